package com.prirevio.yky.app.main.pay.entity;

/**
 * Body of queryPayMode.
 */
public class PayModeParam {
    public String platformOrderNumber;
}
