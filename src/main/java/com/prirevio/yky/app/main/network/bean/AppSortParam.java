package com.prirevio.yky.app.main.network.bean;

/**
 * Body of doAppSort.
 */
public class AppSortParam {
}
