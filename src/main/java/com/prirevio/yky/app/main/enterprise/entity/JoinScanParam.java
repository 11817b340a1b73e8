package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of toScanJoinEnterprise.
 */
public class JoinScanParam {
}
