package com.prirevio.yky.app.main.scan.entity;

/**
 * Body of onScanPcLogin: the scanned login code, confirmed from this device.
 */
public class PCLoginParam {
    public String qrcodeUuid;
    public String deviceImei;
}
