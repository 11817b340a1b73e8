/*
 * Integer batch-type ids 1 to 5, one per business module, which the Chinese comments name.
 */
package com.prirevio.cjspro.common.model.constant;

public class BatchType {

    //    1=质效检查
    //    2=分户验收
    //    3=质速稽费
    //    4=供地客付
    public final static int ZXJC = 1;
    public final static int FHYS = 2;
    public final static int ZSJF = 3;
    public final static int GDKF = 4;
    //5=服务维保
    public final static int FWWB = 5;

}
