package com.prirevio.yky.app.main.network.bean;

/**
 * Body of doGroupSort.
 */
public class GroupSortParam {
}
