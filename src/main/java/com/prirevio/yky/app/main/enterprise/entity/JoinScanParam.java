package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of toScanJoinEnterprise: the enterprise of the scanned code.
 */
public class JoinScanParam {
    public String enterpriseUuid;
}
