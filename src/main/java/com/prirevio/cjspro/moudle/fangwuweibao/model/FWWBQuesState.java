/*
 * Question states, each pairing a numeric status with a display label. @SerializedName lets Gson
 * map a JSON status string, such as "11", to its constant. The presenters store getStatus()
 * values, for example 11 for a send-back and 12 for a completed fix.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.model;

import com.google.gson.annotations.SerializedName;

public enum FWWBQuesState {
    /**
     * Mapped from the empty string, with status -1.
     */
    @SerializedName("")
    UNKNOW(-1, "未知类型"),
    @SerializedName("0")
    All(0, "全部"),
    // 问题状态
    @SerializedName("10")
    FAXING(10, "待整改"),
    @SerializedName("11")
    BUILDER_BACK(11, "承建商退回"),
    @SerializedName("12")
    FAXED(12, "已整改"),
    @SerializedName("13")
    BACK(13, "被退回"),
    @SerializedName("14")
    FINSH(14, "已完成");
    private int status;
    private String name;

    private FWWBQuesState(int status, String name) {
        this.status = status;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
