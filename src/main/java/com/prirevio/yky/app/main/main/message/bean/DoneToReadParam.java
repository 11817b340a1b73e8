/*
 * Request body holding one app's uuid and the message ids to mark.
 */
package com.prirevio.yky.app.main.main.message.bean;

import java.util.List;

/**
 * 消息已读bean
 */
public class DoneToReadParam {
    public String appUuid;
    public List<String> idList;
}
