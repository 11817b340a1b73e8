/*
 * Wraps a payload with the UserMgr token and the creation time in milliseconds, both read once at
 * construction.
 */
package com.peldedor.yjf.model.param;

import com.peldedor.yjf.user.UserMgr;

public class BaseHttpParam<T> {
    private String token;
    private long currentTime;
    private String sign;
    public T data;

    public BaseHttpParam(T data) {
        this.token = UserMgr.getInstance().getToken();
        this.currentTime = System.currentTimeMillis();
        this.data = data;
    }
}
