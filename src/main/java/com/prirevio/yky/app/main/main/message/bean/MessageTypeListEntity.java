/*
 * Per-app message summary row, with the time, content and count kept as strings.
 */
package com.prirevio.yky.app.main.main.message.bean;

public class MessageTypeListEntity {

    public String appUuid;
    public String appName;
    public String appIconUrl;
    public String latestMsgTime;
    public String latestMsgContent;
    public String msgCount;

}
