/*
 * LitePalSupport record for one module entry: its name, icon, URL, module and parent codes, show
 * type and a click count.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.peldedor.yjf.user.UserMgr;

import java.io.Serializable;

public class UserPermisionTab extends LitePalSupport implements Serializable {
    public long id;
    public long cProjectId;
    public int cUserId;
    public String moduleName;
    public String iconName;
    public String moduleHttpUrl;
    public int moduleCode;
    public int parentsModuleCode;
    public int showType;
    public long onlyId;
    public int clickCount;

    /**
     * Stamps cUserId, cProjectId and onlyId from the same UserMgr instance on creation, so a new
     * row carries the ids current at that time.
     */
    public UserPermisionTab() {
        cUserId = UserMgr.getInstance().getUserId();
        cProjectId = UserMgr.getInstance().getProjectId();
        onlyId = UserMgr.getInstance().getUIdAndProjectId();
    }
}
