package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of getLevel2Classify.
 */
public class IndustryLevel2Param {
}
