/*
 * Permission codes built by appending two decimal digits per level. A group such as JiaoFu is
 * 12301, each module adds two digits (1230101), and each action adds two more (123010101).
 * getItemPermision looks these values up in the saved functionList.
 */
package com.prirevio.cjspro.common.model;

public class UserPermisionCode {

    /*****交付组******************************************************************/
    public final static long JiaoFu = 12301L;//交付组

    //质效检查
    public final static long JiaoFu_Zxjc = 1230101L;
    /**
     * 123010101 = 1230101 × 100 + 1; the Look, Back and ZhengGai actions end in 01, 02 and 03 for
     * every module.
     */
    public final static long JiaoFu_Zxjc_Look = 123010101L;
    public final static long JiaoFu_Zxjc_Back = 123010102L;//回退
    public final static long JiaoFu_Zxjc_ZhengGai = 123010103L;//整改

    //分户验收
    public final static long JiaoFu_Fhys = 1230102L;
    public final static long JiaoFu_Fhys_Look = 123010201L;
    public final static long JiaoFu_Fhys_Back = 123010202L;//回退
    public final static long JiaoFu_Fhys_ZhengGai = 123010203L;//整改

    //质速稽费
    public final static long JiaoFu_Zsjf = 1230103L;
    public final static long JiaoFu_Zsjf_Look = 123010301L;
    public final static long JiaoFu_Zsjf_Back = 123010302L;//回退
    public final static long JiaoFu_Zsjf_ZhengGai = 123010303L;//整改

    //供地客付
    public final static long JiaoFu_Gdkf = 1230104L;
    public final static long JiaoFu_Gdkf_Look = 123010401L;
    public final static long JiaoFu_Gdkf_Back = 123010402L;//回退
    public final static long JiaoFu_Gdkf_ZhengGai = 123010403L;//整改



    /*****客服组******************************************************************/
    public final static long KeFu = 12302L;//客服组

    //服务维保
    public final static long KeFu_FWWB = 1230201L;
    /**
     * KeFu's single module follows the same layout under group 12302.
     */
    public final static long KeFu_FWWB_Look = 123020101L;
    public final static long KeFu_FWWB_Back = 123020102L;//回退
    public final static long KeFu_FWWB_ZhengGai = 123020103L;//整改

}
