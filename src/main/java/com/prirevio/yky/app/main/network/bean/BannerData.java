package com.prirevio.yky.app.main.network.bean;

/**
 * A banner (getBannerList).
 */
public class BannerData {
}
