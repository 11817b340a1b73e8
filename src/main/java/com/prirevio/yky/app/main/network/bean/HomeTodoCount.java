package com.prirevio.yky.app.main.network.bean;

/**
 * The home page's to-do counts (getHomeTodoCount).
 */
public class HomeTodoCount {
}
