package com.prirevio.yky.app.main.enterprise.entity;

/**
 * A node of the system's area tree (getAreaTree).
 */
public class AreaTree {
}
