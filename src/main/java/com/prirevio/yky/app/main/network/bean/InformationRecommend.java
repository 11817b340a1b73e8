package com.prirevio.yky.app.main.network.bean;

/**
 * A recommended news item (getHomeInformationRecommend).
 */
public class InformationRecommend {
}
