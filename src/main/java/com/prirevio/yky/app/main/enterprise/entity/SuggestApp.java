package com.prirevio.yky.app.main.enterprise.entity;

/**
 * A suggested app (onSuggestApp).
 */
public class SuggestApp {
}
