package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of toCreateEnterprise: the name, the chosen category, area (the last level's code) and
 * second-level industry.
 */
public class CreateParam {
    public String enterpriseName;
    public String categoryCode;
    public String areaCode;
    public String industryId;
}
