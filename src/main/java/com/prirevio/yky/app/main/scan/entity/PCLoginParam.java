package com.prirevio.yky.app.main.scan.entity;

/**
 * Body of onScanPcLogin.
 */
public class PCLoginParam {
}
