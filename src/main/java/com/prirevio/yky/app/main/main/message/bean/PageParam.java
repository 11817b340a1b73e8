/*
 * Paging fields, where pageNum defaults to 0 and pageSize to 10.
 */
package com.prirevio.yky.app.main.main.message.bean;

public class PageParam {
    public int pageNum;
    public int pageSize = 10;
}
