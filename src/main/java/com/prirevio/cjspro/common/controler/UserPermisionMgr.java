/*
 * Keeps the user's permission data as one JSON string in shared preferences and answers queries
 * from it. setData writes the whole UserPermisionInfo, and each getter reads and parses that
 * string again on every call. All three use the static Permision_Key, which refreshSaveKey
 * rewrites to include the current user id, so call it before reading or writing for a given user.
 */
package com.prirevio.cjspro.common.controler;

import com.cg.baseproject.utils.StringUtils;
import com.prirevio.cjspro.common.model.UserPermisionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.utils.JsonHelper;
import com.prirevio.cjspro.utils.ListUtils;
import com.prirevio.cjspro.utils.SharedPreferencesUtils;

import java.util.List;

public class UserPermisionMgr {

    private static UserPermisionMgr userMgr;

    //获取单例
    public synchronized static UserPermisionMgr getInstance() {
        if (null == userMgr) {
            return new UserPermisionMgr();
        }
        return userMgr;
    }

    private UserPermisionMgr() {
    }

    /**
     * Starts as the bare prefix. After refreshSaveKey for user 42 it becomes "gcxt_permision42",
     * so each user's data sits under its own key.
     */
    private static String Permision_Key = "gcxt_permision";

    public void setData(UserPermisionInfo infos){
        SharedPreferencesUtils.setParam(Permision_Key, JsonHelper.toJson(infos));
    }

    public List<UserPermisionInfo.ModuleListBean> getMainPermision(){
        String json = (String) SharedPreferencesUtils.getParam(Permision_Key,"");
        if (StringUtils.isNotEmpty(json)){
            return JsonHelper.fromJson(json,UserPermisionInfo.class).moduleList;
        }
        // Returns null, not an empty list, when nothing is saved under the current key.
        return null;
    }

    public boolean getItemPermision(long code){
        String json = (String) SharedPreferencesUtils.getParam(Permision_Key,"");
        if (StringUtils.isNotEmpty(json)){
            List<Long> info = JsonHelper.fromJson(json,UserPermisionInfo.class).functionList;
            if (ListUtils.isNotEmpty(info)){
                for (int i=0;i<info.size();i++){
                    if (info.get(i).longValue() == code) return true;
                }
            }
        }
        return false;
    }

    //刷新存储key,按用户区分
    public void refreshSaveKey(){
        Permision_Key = "gcxt_permision" + UserMgr.getInstance().getUserId();
    }
}
