package com.prirevio.yky.app.main.enterprise.entity;

/**
 * Recommended apps (getRecommendApp).
 */
public class RemApp {
}
