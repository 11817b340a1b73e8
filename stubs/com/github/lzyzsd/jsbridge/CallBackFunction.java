// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (not served by any registry here).
package com.github.lzyzsd.jsbridge;

/** Carries the answer of a bridge call back to whoever made it. */
public interface CallBackFunction {
    void onCallBack(String data);
}
