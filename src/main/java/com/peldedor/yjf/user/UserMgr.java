/*
 * Keeps the current user's session in SharedPreferences: the whole UserInfo is saved as one JSON
 * string under a single key, and every getter reads and parses that string again instead of
 * caching it. A separate boolean key holds the login flag. The selected warehouse is saved under a
 * key built from userId plus projectId, so it depends on the stored profile. Callers reach it
 * through a lazily created singleton that holds no fields of its own.
 */
package com.peldedor.yjf.user;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.utils.android.SharedPreferencesUtils;
import com.google.gson.Gson;

/**
 * 用户管理类
 */

public class UserMgr {
    /**
     * Inside this class, the bare name UserInfo used as a value means this key string, while
     * UserInfo.class and new UserInfo() refer to the type.
     */
    private static final String UserInfo = AppConfig.APP_NAME + "_user_info";

    public static final String IS_LOGIN = AppConfig.APP_NAME + "_is_login";
    /**
     * Prefix for warehouse keys; the number from getUIdAndProjectId is appended directly, e.g.
     * prefix followed by 1042.
     */
    public static final String OPERATE_INFO = AppConfig.APP_NAME + "operate_info";

    private static UserMgr userMgr = null;

    private UserMgr() {
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both create an instance.
     */
    public synchronized static UserMgr getInstance() {
        if (userMgr == null) {
            userMgr = new UserMgr();
        }
        return userMgr;
    }

    /**
     * 获得用户信息
     */
    public UserInfo getUserInfo() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");
        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        // With nothing stored, the default "" parses to null, so a blank UserInfo is returned and
        // this method never returns null.
        if (ui == null) {
            ui = new UserInfo();
        }
        return ui;
    }

    /**
     * app 本地存储用户信息
     *
     * @param info 用户信息
     */
    public boolean setUserInfo(UserInfo info) {
        if (getUserInfo() != null) {
            // Carries the saved token over when the incoming info has none, so saving a profile
            // without a token keeps the current session.
            if (!TextUtils.isEmpty(getUserInfo().token) && null != info && TextUtils.isEmpty(info.token)) {
                info.token = getUserInfo().token;
            }
        }
        // Returns the storage call's result; a null info is written as the JSON text "null", which
        // later reads back as a blank profile.
        return SharedPreferencesUtils.setParam(UserInfo, new Gson().toJson(info));
    }

    /**
     * 得到token
     *
     * @return token
     */
    public String getToken() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");

        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        // Returns "" only when nothing is stored; a stored profile without a token yields null.
        return ui == null ? "" : ui.token;
    }

    public long getProjectId() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");

        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        // Returns -1 when nothing is stored, but 0 when a saved profile lacks projectId.
        return ui == null ? -1 : ui.projectId;
    }

    public String getProjectIdStr() {
        return getProjectId() + "";
    }

    public long getUIdAndProjectId() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");

        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        // Adds the two ids as a long, e.g. userId 7 and projectId 1035 give 1042; returns 0 when
        // nothing is stored.
        return ui == null ? 0 : (ui.userId + ui.projectId);
    }

    public String getProjectName() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");
        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        return ui == null ? "" : ui.projectName;
    }


    public String getUserName() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");
        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        return ui == null ? "" : ui.userName;
    }

    public String getLoginName() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");
        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        return ui == null ? "" : ui.loginName;
    }

    public String getMobile() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");
        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        return ui == null ? "" : ui.mobile;
    }


    /**
     * 是否为业务员
     */
    public boolean isBusiness() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");
        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        // Returns false when no profile is stored.
        return ui == null ? false : ui.isBuiness;
    }

    /**
     * 判断是否已经登录
     *
     * @return 是否登录
     */
    public boolean isLogin() {
        // Defaults to false when the flag was never saved; the null check covers a null return
        // from the helper.
        Object object = SharedPreferencesUtils.getParam(IS_LOGIN, false);
        if (object == null) {
            return false;
        } else {
            return (boolean) object;
        }
    }

    public boolean setIsLogin(boolean isLogin){
        // Ignores the helper's result and reports true in every case.
        SharedPreferencesUtils.setParam(IS_LOGIN, isLogin);
        return true;
    }

    /**
     * 得到设备的 Android ID
     */
    public String getAndroidId(Context context) {
        // Reads the ANDROID_ID setting through the context's content resolver, so context must be
        // non-null.
        return Settings.System.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }

    public int getUserId() {
        Object object = SharedPreferencesUtils.getParam(UserInfo, "");
        Gson gson = new Gson();
        UserInfo ui = gson.fromJson((String) object, UserInfo.class);
        // Parses orgUserId, not the int userId field; returns 0 with no stored profile, and throws
        // NumberFormatException when a stored orgUserId is null or not numeric.
        return ui == null ? 0 : Integer.parseInt(ui.orgUserId);
    }

    public String getUserIdStr() {
        return getUserId() + "";
    }

    public String getSelectWareHouse() {

        // The key changes with user and project, so each pair keeps its own selection; returns ""
        // when none was saved.
        Object object = SharedPreferencesUtils.getParam(OPERATE_INFO + getUIdAndProjectId(), "");
        return object == null ? "" : (String) object;
    }

    public void setSelectWareHouse(String operateDeptIdStr) {
        // Call after the profile is stored so this key matches the one getSelectWareHouse builds
        // later.
        SharedPreferencesUtils.setParam(OPERATE_INFO + getUIdAndProjectId(), operateDeptIdStr);
    }
}
