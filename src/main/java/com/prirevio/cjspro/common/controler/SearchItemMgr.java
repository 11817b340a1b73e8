package com.prirevio.cjspro.common.controler;

import com.cg.baseproject.utils.StringUtils;
import com.prirevio.cjspro.common.model.SearchItemInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.utils.JsonHelper;
import com.prirevio.cjspro.utils.SharedPreferencesUtils;

public class SearchItemMgr {

    private static SearchItemMgr userMgr;
    private String SearchItem_Key;


    public static synchronized SearchItemMgr getInstance(int type) {
        // The key is built on every call and kept by the returned manager, so setData and getData
        // use the key for its own type. For user 7, project 3 and type 2 it is "gcxt_searchitem732".
        String key = "gcxt_searchitem" + UserMgr.getInstance().getUserId() + UserMgr.getInstance().getProjectId() + type;
        if (userMgr == null) {
            SearchItemMgr mgr = new SearchItemMgr();
            mgr.SearchItem_Key = key;
            return mgr;
        }
        userMgr.SearchItem_Key = key;
        return userMgr;
    }

    private SearchItemMgr() {

    }

    public void setData(SearchItemInfo value) {
        SharedPreferencesUtils.setParam(SearchItem_Key, JsonHelper.toJson(value));
    }

    /**
     * Returns null when nothing has been stored under the current key.
     */
    public SearchItemInfo getData() {
        String str = (String) SharedPreferencesUtils.getParam(SearchItem_Key, "");
        if (StringUtils.isNotEmpty(str)) {
            return JsonHelper.fromJson(str, SearchItemInfo.class);
        }
        return null;
    }

}
