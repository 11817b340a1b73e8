/*
 * Message-detail query for one app, with zero flags and a fresh page.
 */
package com.prirevio.yky.app.main.main.message.bean;

public class MessageDetailListParam {
    public String appUuid;
    public int dailyGroupFlag = 0;
    public int needStatusCount = 0;
    public PageParam page = new PageParam();
}
