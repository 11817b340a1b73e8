package com.prirevio.yky.app.main.pay.entity;

/**
 * What the payment channel needs (getPayInfo).
 */
public class PayInfo {
    public String payChannelCode;
    /** what the channel's provider is handed to take the payment */
    public String payParams;
}
