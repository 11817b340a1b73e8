package com.prirevio.cjspro.common.controler;

import com.cg.baseproject.utils.StringUtils;
import com.prirevio.cjspro.common.model.SearchItemInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.utils.JsonHelper;
import com.prirevio.cjspro.utils.SharedPreferencesUtils;

public class SearchItemMgr {

    private static SearchItemMgr userMgr;
    private static String SearchItem_Key;


    public static synchronized SearchItemMgr getInstance(int type) {
        // The key is rebuilt on every call, so setData and getData use the key from the latest
        // getInstance call. For user 7, project 3 and type 2 it is "gcxt_searchitem732".
        SearchItem_Key = "gcxt_searchitem" + UserMgr.getInstance().getUserId() + UserMgr.getInstance().getProjectId() + type;
        if (userMgr == null) {
            return new SearchItemMgr();
        }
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
            SearchItemInfo searchItemInfo = JsonHelper.fromJson(str, SearchItemInfo.class);
            return searchItemInfo;
        }
        return null;
    }

}
