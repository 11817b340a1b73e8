/*
 * Long permission-code constants, all declared in one statement; declaration order is not numeric
 * order (ZSJF ends in 103 but comes before FHYS, which ends in 102), so sort by value if order
 * matters.
 */
package com.peldedor.yjf.model;

public class UserPermisionCode {
    //每个权限
    public static final long ZXJC = 155010101, ZSJF = 155010103, FHYS = 155010102, GDKF = 155010104, SXBL = 155010105, ZXJF =
            155010106, GDGL = 155010201, XZGD = 155010202, YHYD = 155010203, GGGL = 155010204, FKGL = 155010205,
            YZRZSH = 155010206, FWXXSH = 155010207, YZBGSH = 155010208, GDYQSH = 155010209, HDGL = 155010210, WJDC =
            155010211, KFGJ = 155010212, YKT = 155010213, FXJC = 155010214, FXWT = 155010215, GQBX = 155010216, WLSH =
            155010217;


}
