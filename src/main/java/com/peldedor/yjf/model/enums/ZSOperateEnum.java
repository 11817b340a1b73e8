/*
 * Operation types, each with an int code and a display name; valueName maps a name back to its
 * constant.
 */
package com.peldedor.yjf.model.enums;

import com.cg.baseproject.utils.StringUtils;

/**
 * 基础枚举数据:
 */
public enum ZSOperateEnum {

    SHOU_LOU(1, "收楼"),

    JFXX(2, "交付信息"),

    ZAN_BU_SHOU_LOU(3, "暂不收楼信息"),

    WTGL(4, "问题清单"),

    CXJC(5, "重新检查");

    int code;
    String name;

    ZSOperateEnum(int code, String name) {
        this.code = code;
        this.name = name;

    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose name matches by
     * StringUtils.equalsStr, or null when none does, so callers must check for null.
     */
    public static ZSOperateEnum valueName(String name) {
        ZSOperateEnum[] ts = ZSOperateEnum.values();
        for (int i = 0; i < ts.length; i++) {
            if (StringUtils.equalsStr(ts[i].getName(), name)) {
                return ts[i];
            }
        }
        return null;
    }
}
