/*
 * Fixed catalogue of to-do categories, each pairing a string id with a Chinese display name read
 * through getters.
 */
package com.peldedor.yjf.model.enums;

import java.io.Serializable;

public enum DaiBanType implements Serializable {

    All("0", "全部"),
    EQUIP("1", "设备维护"),
    DAIBAN_ORDER("2", "工单管理"),
    DAIBAN_RECORD("3", "设备档案"),
    DAIBAN_DEVICE_REPAIR("4", "设备报修"),
    DAIBAN_AUDIT("5", "物料审核"),
    /**
     * Ids are strings and not contiguous, so match on getId() rather than ordinal().
     */
    DAIBAN_PATROL("603", "综合巡逻"),
    DAIBAN_QUALITY("604", "品质核查"),
    DAIBAN_METER("605", "抄表管理");


    DaiBanType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
