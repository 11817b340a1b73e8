/*
 * Three int status fields alongside the constants 0, 2 and 3; no constant is named for 1, and each
 * field starts at 0, equal to Not_Updata.
 */
package com.peldedor.yjf.model;

/**
 *
 * 用于判断是不是全部更新了
 */
public class OutLineIsUpdataBean {
    public static final int Need_Updata=2;
    public static final int Not_Updata=0;
    public static final int Need_Upload=3;
    public int normal_jiaofu;//全部完成
    public int one_check;//分层单元完成
    public int one_room;//单套完成
}
