package com.prirevio.yky.app.main.enterprise.entity;

/**
 * A first-level industry (getLevel1Classify).
 */
public class IndustryLevel1 {
    public String id;
    public String classifyName;
}
