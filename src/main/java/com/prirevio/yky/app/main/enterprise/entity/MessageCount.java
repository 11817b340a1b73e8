package com.prirevio.yky.app.main.enterprise.entity;

/**
 * An unread count (getMessageCount).
 */
public class MessageCount {
}
