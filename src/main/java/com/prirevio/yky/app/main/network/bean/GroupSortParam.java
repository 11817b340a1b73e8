package com.prirevio.yky.app.main.network.bean;

import java.util.List;

/**
 * Body of doGroupSort: the groups in their new order.
 */
public class GroupSortParam {
    public List<String> appGroupCodeList;
}
