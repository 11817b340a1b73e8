package com.prirevio.yky.app.main.scan.entity;

/**
 * Answer of a scanned login code (onScanRequest): the PC's login code, now waiting for confirmation.
 */
public class ScanResult {
    public String qrcodeUuid;
}
