// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (not served by any registry here).
package com.github.lzyzsd.jsbridge;

/** Native side of a named bridge call: gets the page's data and answers through the function. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
