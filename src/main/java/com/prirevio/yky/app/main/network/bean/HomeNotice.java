package com.prirevio.yky.app.main.network.bean;

/**
 * A notice of the home page (getHomeNotice).
 */
public class HomeNotice {
}
