package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of intoEnterprise and setDefaultEnterprise: the enterprise, and defaultFlag 1 to make it the default.
 */
public class EnterpriseIntoParam {
    public int defaultFlag;
    public String enterpriseUuid;
}
