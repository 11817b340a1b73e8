package com.prirevio.yky.app.main.network.bean;

import java.util.List;

/**
 * Body of doAppSort: a group's apps in their new order.
 */
public class AppSortParam {
    public String appGroupCode;
    public List<String> appUuidList;
}
