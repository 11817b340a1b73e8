package com.prirevio.yky.app.main.pay.entity;

/**
 * What the payment channel needs (getPayInfo).
 */
public class PayInfo {
}
