package com.prirevio.yky.app.main.enterprise.entity;

/**
 * An enterprise category (getCategory).
 */
public class Category {
    public String categoryCode;
    public String categoryName;
}
