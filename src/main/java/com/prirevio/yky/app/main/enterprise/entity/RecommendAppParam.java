package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Body of getRecommendApp.
 */
public class RecommendAppParam {
}
