package com.prirevio.yky.app.main.scan.entity;

/**
 * Answer of a scanned login code (onScanRequest).
 */
public class ScanResult {
}
