package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of getMessageCount.
 */
public class MessageCountParam {
}
