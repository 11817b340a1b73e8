/*
 * Stores per-login load flags and last-update timestamps as a JSON list of LoadStateInfo records
 * under one SharedPreferences key, one record per user id and project id pair. Each getter parses
 * the whole list, picks the record of the user and project UserMgr currently holds, and maps
 * stateIndex 1 to 5 onto one of five fields. Each setter reads the list, edits or creates that
 * record, moves it to the end and writes the whole list back as JSON.
 */
package com.prirevio.cjspro.common.controler;

import android.content.Context;

import com.cg.baseproject.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.utils.JsonHelper;
import com.prirevio.cjspro.utils.ListUtils;
import com.prirevio.cjspro.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来管理 存储读取本地加载状态（存储于 SharedPreferences）
 * 依据 用户Id 和 项目Id 来区分
 */
public class LoadMgr {

    /**
     * A single key for all users and projects, so clearCache wipes every record at once.
     */
    private static String LoadState_Key = "gcxt_loadstate";
    private static LoadMgr loadMgr;

    private LoadMgr() {}

    public static synchronized LoadMgr getInstance() {
        if (loadMgr == null) {
            loadMgr = new LoadMgr();
        }
        return loadMgr;
    }

    /**
     * 获取加载状态
     *
     * @param stateIndex 1~5
     * @return
     */
    public int getLoadState(int stateIndex) {
        // Returns 0 when nothing is stored or the list is empty, and the fresh record's 0 when no
        // record matches the current user and project. An index outside 1 to 5 returns -1 only
        // when the list is not empty: with stored data stateIndex 6 gives -1, with none it gives
        // 0.
        if (StringUtils.isNotEmpty((String) SharedPreferencesUtils.getParam(LoadState_Key, ""))) {
            List<LoadStateInfo> infos = getInfo();
            if (ListUtils.isNotEmpty(infos)) {

                LoadStateInfo loadStateInfo = new LoadStateInfo();
                // If more than one record matches, the last one in the list wins.
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).userId == UserMgr.getInstance().getUserId()
                            && infos.get(i).projectId == UserMgr.getInstance().getProjectId()) {
                        loadStateInfo = infos.get(i);
                    }
                }

                if (stateIndex == 1) {
                    return loadStateInfo.aloneCheck;
                } else if (stateIndex == 2) {
                    return loadStateInfo.aloneReceive;
                } else if (stateIndex == 3) {
                    return loadStateInfo.normalReceive;
                } else if (stateIndex == 4) {
                    return loadStateInfo.siteOpen;
                } else if (stateIndex == 5) {
                    return loadStateInfo.fwwb;
                }
                return -1;
            }
        }
        return 0;
    }

    /**
     * 设置加载状态
     *
     * @param stateIndex 1~5
     */
    public void setLoadState(int stateIndex, int des) {

        // The fresh record is the fallback; a matching stored record is edited in place instead.
        LoadStateInfo loadStateInfo = new LoadStateInfo();

        List<LoadStateInfo> infos = getInfo();
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).userId == UserMgr.getInstance().getUserId()
                    && infos.get(i).projectId == UserMgr.getInstance().getProjectId()) {
                loadStateInfo = infos.get(i);
            }
        }

        // userId 0 marks the fresh fallback, which is then given the current user and project ids.
        if (loadStateInfo.userId == 0) {
            loadStateInfo.userId = UserMgr.getInstance().getUserId();
            loadStateInfo.projectId = UserMgr.getInstance().getProjectId();
        }

        // An index outside 1 to 5 changes no field, but the record is still removed, re-appended
        // and saved.
        if (stateIndex == 1) {
            loadStateInfo.aloneCheck = des;
        } else if (stateIndex == 2) {
            loadStateInfo.aloneReceive = des;
        } else if (stateIndex == 3) {
            loadStateInfo.normalReceive = des;
        } else if (stateIndex == 4) {
            loadStateInfo.siteOpen = des;
        } else if (stateIndex == 5) {
            loadStateInfo.fwwb = des;
        }
        // Drops the stored record of this user and project so the one appended next replaces it;
        // after a set, the record sits at the end of the list.
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).userId == UserMgr.getInstance().getUserId()
                    && infos.get(i).projectId == UserMgr.getInstance().getProjectId()) {
                infos.remove(i);
            }
        }
        infos.add(loadStateInfo);

        SharedPreferencesUtils.setParam(LoadState_Key, JsonHelper.toJson(infos));
    }

    /**
     * 获取 最新更新时间
     *
     * @param stateIndex
     * @return
     */
    public long getUpdataTime(int stateIndex) {
        // Unlike getLoadState, an index outside 1 to 5 falls through to 0 here. FWWBQuesMgr sends
        // this value as the upload's kfOrderUpdateTime.
        if (StringUtils.isNotEmpty((String) SharedPreferencesUtils.getParam(LoadState_Key, ""))) {
            List<LoadStateInfo> infos = getInfo();
            if (ListUtils.isNotEmpty(infos)) {

                LoadStateInfo loadStateInfo = new LoadStateInfo();
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).userId == UserMgr.getInstance().getUserId()
                            && infos.get(i).projectId == UserMgr.getInstance().getProjectId()) {
                        loadStateInfo = infos.get(i);
                    }
                }

                if (stateIndex == 1) {
                    return loadStateInfo.aloneCheckUpdataTime;
                } else if (stateIndex == 2) {
                    return loadStateInfo.aloneReceiveUpdataTime;
                } else if (stateIndex == 3) {
                    return loadStateInfo.normalReceiveUpdataTime;
                } else if (stateIndex == 4) {
                    return loadStateInfo.siteOpenUpdataTime;
                } else if (stateIndex == 5) {
                    return loadStateInfo.fwwbUpdataTime;
                }
            }
        }
        return 0;
    }

    /**
     * 设置 更新时间
     *
     * @param stateIndex
     * @param upDataTime
     */
    public void setUpdataTime(int stateIndex, long upDataTime) {
        // Same read, edit, replace and write-back sequence as setLoadState, applied to the
        // timestamp fields.
        LoadStateInfo loadStateInfo = new LoadStateInfo();

        List<LoadStateInfo> infos = getInfo();
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).userId == UserMgr.getInstance().getUserId()
                    && infos.get(i).projectId == UserMgr.getInstance().getProjectId()) {
                loadStateInfo = infos.get(i);
            }
        }

        if (loadStateInfo.userId == 0) {
            loadStateInfo.userId = UserMgr.getInstance().getUserId();
            loadStateInfo.projectId = UserMgr.getInstance().getProjectId();
        }

        if (stateIndex == 1) {
            loadStateInfo.aloneCheckUpdataTime = upDataTime;
        } else if (stateIndex == 2) {
            loadStateInfo.aloneReceiveUpdataTime = upDataTime;
        } else if (stateIndex == 3) {
            loadStateInfo.normalReceiveUpdataTime = upDataTime;
        } else if (stateIndex == 4) {
            loadStateInfo.siteOpenUpdataTime = upDataTime;
        } else if (stateIndex == 5) {
            loadStateInfo.fwwbUpdataTime = upDataTime;
        }
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).userId == UserMgr.getInstance().getUserId()
                    && infos.get(i).projectId == UserMgr.getInstance().getProjectId()) {
                infos.remove(i);
            }
        }
        infos.add(loadStateInfo);

        SharedPreferencesUtils.setParam(LoadState_Key, JsonHelper.toJson(infos));
    }

    /**
     * 清除缓存
     *
     * @param context
     */
    public void clearCache(Context context) {
        SharedPreferencesUtils.remove(context, LoadState_Key);
    }

    /**
     * 获取数据
     *
     * @return
     */
    private List<LoadStateInfo> getInfo() {
        // A missing or empty value yields a new empty list that the setters can append to;
        // otherwise the stored JSON is parsed with a Gson TypeToken.
        String loadStateStr = (String) SharedPreferencesUtils.getParam(LoadState_Key, "");
        return StringUtils.isNotEmpty(loadStateStr) ?
                JsonHelper.fromJson(loadStateStr, new TypeToken<List<LoadStateInfo>>() {
                }.getType())
                : new ArrayList<>();
    }

    /**
     * One record per user id and project id pair; every state field and timestamp stays 0 until a
     * setter changes it.
     */
    class LoadStateInfo {
        public int userId;
        public long projectId;

        public int aloneCheck = 0;       // 独户验收
        public int aloneReceive = 0;     // 独户提房
        public int normalReceive = 0;    // 正常提房
        public int siteOpen = 0;         // 现场开荒
        public int fwwb = 0;             // 房务维保

        public long aloneCheckUpdataTime = 0;
        public long aloneReceiveUpdataTime = 0;
        public long normalReceiveUpdataTime = 0;
        public long siteOpenUpdataTime = 0;
        public long fwwbUpdataTime = 0;
    }
}
