package com.prirevio.yky.app.main.enterprise.entity;

/**
 * A second-level industry (getLevel2Classify).
 */
public class IndustryLevel2 {
}
