package com.peldedor.yjf.model;

/**
 * Outcome of a sync step run off the main thread: code 3001 success, 3002 failure with msg.
 */
public class ThreadResultBean {
    public int code;
    public String msg;
}
