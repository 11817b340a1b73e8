/*
 * Maps a house type id to its image string, tagged with the account value captured at
 * construction.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

public class HouseTypeTabInfo extends LitePalSupport {
    public long id;

    public long onlyId = UserMgr.getInstance().getUIdAndProjectId();//当前登录账号
    public long houseTypeId;

    public String houseTypeImg;

}
