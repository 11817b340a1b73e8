/*
 * Profile data returned by getUserShortInfo, with a helper that reads the sex code.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import java.io.Serializable;

/**
 * 个人信息返回值
 */
public class UserShortInfo implements Serializable {

    /**
     * 用户UUID
     */
    public String userUuid;
    /**
     * 用户姓名
     */
    public String userName;
    /**
     * 用户性别
     */
    public String userSex;
    /**
     * 用户生日
     */
    public String userBirthday;
    /**
     * 用户手机号
     */
    public String userMobile;
    /**
     * 用户头像
     */
    public String userHeadImg;

    /**
     * Returns null for a null userSex, true for "1", and false for any other value, such as "2" or
     * "".
     */
    public Boolean isGentleman() {
        return userSex == null ? null : "1".equals(userSex);
    }
}
