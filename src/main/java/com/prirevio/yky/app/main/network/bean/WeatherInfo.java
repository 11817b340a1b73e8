package com.prirevio.yky.app.main.network.bean;

/**
 * The weather now (getLocateNowWeather).
 */
public class WeatherInfo {
}
