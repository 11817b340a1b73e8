package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of getLevel2Classify: the first-level industry.
 */
public class IndustryLevel2Param {
    public String parentId;
}
