/*
 * Asks for the pay info of one order through one channel.
 */
package com.prirevio.yky.app.main.pay.entity;

/**
 * Body of getPayInfo.
 */
public class PayInfoParam {
    public String platformOrderNumber;
    public String payChannelCode;
}
