package com.prirevio.yky.app.main.pay.entity;

/**
 * A payment channel (queryPayMode).
 */
public class PayMode {
    public String payChannelCode;
    public String payChannelName;
}
