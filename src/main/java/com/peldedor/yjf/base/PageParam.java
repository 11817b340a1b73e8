/*
 * Paging values for a request: pageNum starts at 0 and pageSize at 10.
 */
package com.peldedor.yjf.base;

/**
 * 请求分页参数
 *
 */
public class PageParam {

    public int pageNum;
    public int pageSize = 10;

}
