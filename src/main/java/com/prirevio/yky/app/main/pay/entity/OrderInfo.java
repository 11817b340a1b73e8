package com.prirevio.yky.app.main.pay.entity;

/**
 * An order to pay (getOrderInfo).
 */
public class OrderInfo {
}
