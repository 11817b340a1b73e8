/*
 * Wraps a payload of any type with the current user's token and the construction time in
 * milliseconds.
 */
package com.prirevio.cjspro.httpparam;

import com.prirevio.cjspro.common.user.UserMgr;

public class BaseHttpParam<T> {

    private String sign;        // 请求暗号
    private String token;       // 请求参数token
    private long currentTime;   // 当前时间,毫秒
    public  T data;

    /**
     * Token and timestamp are read once, when the object is built.
     */
    public BaseHttpParam(T data){
        token = UserMgr.getInstance().getToken();
        currentTime = System.currentTimeMillis();
        this.data = data;
    }
}
