/*
 * Identifies the order to load by platform number and business UUID.
 */
package com.prirevio.yky.app.main.pay.entity;

/**
 * Body of getOrderInfo.
 */
public class OrderInfoParam {
    public String platformOrderNumber;
    public String businessOrderUuid;
}
