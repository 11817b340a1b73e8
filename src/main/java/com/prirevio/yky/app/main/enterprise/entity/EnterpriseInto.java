package com.prirevio.yky.app.main.enterprise.entity;

/**
 * An enterprise's detail (getScanEnterpriseInfo).
 */
public class EnterpriseInto {
}
