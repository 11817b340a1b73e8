package com.prirevio.yky.app.main.main.message.bean;

/**
 * A page of an app's messages (getMessageDetailList).
 */
public class MessageDetailListEntity {
}
