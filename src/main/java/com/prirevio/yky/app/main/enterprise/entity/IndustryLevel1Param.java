package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of getLevel1Classify.
 */
public class IndustryLevel1Param {
}
