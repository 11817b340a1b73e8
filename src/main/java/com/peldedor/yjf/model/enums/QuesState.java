package com.peldedor.yjf.model.enums;

/**
 * Status of a question (QuestionTabInfo.status). The order is that of the question list's tabs,
 * which start at All.
 */
public enum QuesState {
    UNKNOW(-1, "未知类型"),
    All(0, "全部"),
    TOBE_FAX(1, "待派单"),
    FAXING(10, "待整改"),
    FAXED(12, "已整改"),
    FINSH(14, "已通过");

    private final int status;
    private final String name;

    QuesState(int status, String name) {
        this.status = status;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
