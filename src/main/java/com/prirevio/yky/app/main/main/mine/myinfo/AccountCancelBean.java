package com.prirevio.yky.app.main.main.mine.myinfo;

import java.util.List;

/**
 * 账户注销企业列表
 **/

public class AccountCancelBean {

    /**
     * 企业名称
     */
    public List<String> createEnterpriseNameList;
    /**
     * 是否允许可注销
     */
    public boolean availableFlag;
}
