package com.prirevio.yky.app.main.network.bean;

/**
 * The home page's solutions (getHomePreferredSolution).
 */
public class PreferredSolutionList {
}
