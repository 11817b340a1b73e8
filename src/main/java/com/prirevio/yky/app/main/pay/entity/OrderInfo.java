package com.prirevio.yky.app.main.pay.entity;

/**
 * An order to pay (getOrderInfo).
 */
public class OrderInfo {
    public String platformOrderNumber;
    public String businessOrderUuid;
    /** the order's state: 0 unpaid, 1 paid */
    public int orderStatusCode;
}
