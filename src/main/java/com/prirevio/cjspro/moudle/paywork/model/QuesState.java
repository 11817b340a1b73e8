/*
 * Lists question states, each with a numeric code and a display name. The SerializedName values
 * let Gson map a JSON string such as "12" to FAXED. PassWorkPresenter writes FAXED.getStatus()
 * into a question.
 */
package com.prirevio.cjspro.moudle.paywork.model;

import com.google.gson.annotations.SerializedName;

/**
 * 问题状态
 */
public enum QuesState{
    @SerializedName("") UNKNOW(-1, "未知类型"),
    @SerializedName("0") All(0, "全部"),
    @SerializedName("10") FAXING(10, "待整改"),
    @SerializedName("11") BUILDER_BACK(11, "承建商退回"),
    @SerializedName("12") FAXED(12, "已整改"),
    @SerializedName("13") BACK(13, "被退回"),
    @SerializedName("14") FINSH(14, "已通过");

    QuesState(int status, String name){
        this.status = status;
        this.name = name;
    }

    private String name;
    private int status;

    public int getStatus() {
        return status;
    }

    /**
     * Enum constants are process-wide, so a setter call changes the value that every later
     * getStatus or getName call returns.
     */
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
