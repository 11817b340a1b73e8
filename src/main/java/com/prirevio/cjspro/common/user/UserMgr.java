/*
 * Process-wide access point for the signed-in user, built on key-value storage. setUserInfo writes
 * the whole UserInfo as one JSON string, and each getter reads that string back and parses it
 * again with Gson, so no parsed copy is kept between calls. A separate boolean entry records
 * whether the user is logged in. The Version object lives only in memory, and the Android ID is
 * read straight from system settings.
 */
package com.prirevio.cjspro.common.user;

import android.content.Context;
import android.provider.Settings;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.model.Version;
import com.cg.baseproject.utils.android.SharedPreferencesUtils;
import com.google.gson.Gson;

public class UserMgr {
    private Version version;

    /**
     * Storage keys are prefixed with the app name. This constant shares the class's name, but
     * UserInfo.class below still names the type, because a class literal only accepts a type.
     */
    private final static String UserInfo = AppConfig.APP_NAME + "_cjsxt_user_info";
    private final static String IS_LOGIN = AppConfig.APP_NAME + "_cjsxt_is_login";
    private static UserMgr userMgr;

    private UserMgr() {
    }

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each build one.
     */
    public synchronized static UserMgr getInstance() {
        if (userMgr == null) {
            userMgr = new UserMgr();
        }
        return userMgr;
    }

    public Version getVersion() {
        // Returns a fresh empty Version when none was set; that object is not stored, so changes
        // made to it are lost on the next call.
        return version == null ? new Version() : version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public UserInfo getUserInfo() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return null;
        }
        return new Gson().fromJson((String) param, UserInfo.class);
    }

    public String getLoginName() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return "";
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        return info.account;
    }

    public int getUserId() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return 0;
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        if (info == null || info.userInfo == null) {
            return 0;
        }
        return info.userInfo.busUserId;
    }

    public String getUserName() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return "";
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        return info.userInfo.busUserName;
    }

    public long getUidAndProjectId() {
        // Joins the decimal digits of the user ID and the project ID and parses the result, e.g.
        // user 12 and project 345 give "12345" and then 12345.
        return Long.parseLong(getUserId() + "" + getProjectId());
    }


    public boolean setUserInfo(UserInfo userInfo) {
        // Overwrites the whole stored record, so callers must pass a complete UserInfo; returns
        // the storage helper's result.
        return SharedPreferencesUtils.setParam(UserInfo, new Gson().toJson(userInfo));
    }

    public String getToken() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return "";
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        return info.token;
    }

    /**
     * Returns -1 when nothing is stored, unlike getUserId, which falls back to 0.
     */
    public int getProjectId() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return -1;
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        return info.projectInfo.projectId;
    }

    public String getProjectName() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return "";
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        return info.projectInfo.projectName;
    }

    public boolean isPayWorkMustPic() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return false;
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        // Any non-zero yfCompleteQuestion counts as required, so 2 and -1 both give true.
        return info.projectInfo.yfCompleteQuestion != 0;
    }

    public boolean isFWWBMustPic() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return false;
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        return info.projectInfo.kfCompleteQuestionInt != 0;
    }

    public String getMobile() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return "";
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        return info.userInfo.mobile;
    }

    /**
     * Reads a separate flag, not the stored user record, so it can be false while user data is
     * still stored, as after dealNetError clears it.
     */
    public boolean isLogin() {
        Object param = SharedPreferencesUtils.getParam(IS_LOGIN, false);
        if (param == null) {
            return false;
        }
        return (boolean) param;
    }

    public boolean setIsLogin(boolean isLogin) {
        return SharedPreferencesUtils.setParam(IS_LOGIN, isLogin);
    }

    public boolean getKfUseAlbum() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return false;
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        // Only the exact value 1 enables the album, unlike the != 0 checks above, so a stored 2
        // gives false here.
        return info.projectInfo.kfUseAlbum == 1;
    }

    public boolean getYfUseAlbum() {
        Object param = SharedPreferencesUtils.getParam(UserInfo, "");
        if (param == null) {
            return false;
        }
        UserInfo info = new Gson().fromJson((String) param, UserInfo.class);
        return info.projectInfo.yfUseAlbum == 1;
    }

    /**
     * Reads the value stored under the ANDROID_ID key through the context's content resolver.
     */
    public String getAndroidId(Context context) {
        String ANDROID_ID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        return ANDROID_ID;
    }
}
