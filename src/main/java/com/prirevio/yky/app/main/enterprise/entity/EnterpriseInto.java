/*
 * Holds a scanned enterprise's uuid, name and icon.
 */
package com.prirevio.yky.app.main.enterprise.entity;

/**
 * An enterprise's detail (getScanEnterpriseInfo).
 */
public class EnterpriseInto {
    public String enterpriseUuid;
    public String enterpriseName;
    public String enterpriseIcon;
}
