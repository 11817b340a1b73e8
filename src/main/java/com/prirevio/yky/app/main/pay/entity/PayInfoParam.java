package com.prirevio.yky.app.main.pay.entity;

/**
 * Body of getPayInfo.
 */
public class PayInfoParam {
}
