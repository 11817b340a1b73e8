package com.prirevio.yky.app.main.enterprise.entity;

/**
 * A second-level industry (getLevel2Classify, getLevel2Classify2) under its first-level one.
 */
public class IndustryLevel2 extends IndustryLevel1 {
    public String parentId;
    public String parentName;
}
