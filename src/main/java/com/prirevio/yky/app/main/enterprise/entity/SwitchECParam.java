package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of switchEnterprise.
 */
public class SwitchECParam {
}
