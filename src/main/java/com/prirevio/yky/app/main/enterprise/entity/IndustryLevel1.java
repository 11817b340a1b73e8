package com.prirevio.yky.app.main.enterprise.entity;

/**
 * A first-level industry (getLevel1Classify).
 */
public class IndustryLevel1 {
}
