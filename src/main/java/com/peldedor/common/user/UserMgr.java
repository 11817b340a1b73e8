package com.peldedor.common.user;

import android.text.TextUtils;

import com.cg.baseproject.utils.android.SharedPreferencesUtils;
import com.google.gson.Gson;

/**
 * The host's signed-in user and login flag, kept in the app's preferences so that they survive a
 * restart. The keys are fixed: a plug-in running in the same process re-inits AppConfig's app name.
 */
public class UserMgr {

    private static final String USER_INFO = "yky_user_info";
    private static final String IS_LOGIN = "yky_is_login";

    private static UserMgr userMgr;

    private UserMgr() {
    }

    public static synchronized UserMgr getInstance() {
        if (userMgr == null) {
            userMgr = new UserMgr();
        }
        return userMgr;
    }

    /**
     * Never null: with nothing saved an empty UserInfo comes back.
     */
    public UserInfo getUserInfo() {
        UserInfo userInfo = new Gson().fromJson((String) SharedPreferencesUtils.getParam(USER_INFO, ""), UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /**
     * Saves the user; the current user info endpoint may leave the token out, so a saved token is kept
     * when the new info has none.
     */
    public void setUserInfo(UserInfo info) {
        if (info != null && TextUtils.isEmpty(info.token)) {
            info.token = getUserInfo().token;
        }
        SharedPreferencesUtils.setParam(USER_INFO, new Gson().toJson(info));
    }

    public void clearUserInfo() {
        SharedPreferencesUtils.setParam(USER_INFO, "");
    }

    public String getToken() {
        return getUserInfo().token;
    }

    public boolean isLogin() {
        return (Boolean) SharedPreferencesUtils.getParam(IS_LOGIN, false);
    }

    public void setIsLogin(boolean isLogin) {
        SharedPreferencesUtils.setParam(IS_LOGIN, isLogin);
    }

    public boolean isHasDefaultEnterprise() {
        return !TextUtils.isEmpty(getUserInfo().defaultEnterpriseUuid);
    }

    public boolean isOrgAdmin() {
        UserInfo.OrgUserInfo org = getUserInfo().orgUserInfo;
        return org != null && org.adminFlag;
    }

    public String getOrgUserUuid() {
        UserInfo.OrgUserInfo org = getUserInfo().orgUserInfo;
        return org == null ? null : org.userUuid;
    }

    public String getOrgUserName() {
        UserInfo.OrgUserInfo org = getUserInfo().orgUserInfo;
        return org == null ? null : org.userName;
    }

    public String getOrgUserPosition() {
        UserInfo.OrgUserInfo org = getUserInfo().orgUserInfo;
        return org == null || org.position == null ? "" : org.position;
    }

    public String getOrgUserAvatar() {
        UserInfo.OrgUserInfo org = getUserInfo().orgUserInfo;
        return org == null ? null : org.avatar;
    }

    public String getCurrentCompany() {
        UserInfo.OrgUserInfo org = getUserInfo().orgUserInfo;
        return org == null ? null : org.enterpriseName;
    }

    public String getCurrentCompanyLogo() {
        UserInfo.OrgUserInfo org = getUserInfo().orgUserInfo;
        return org == null ? null : org.enterpriseLogo;
    }
}
