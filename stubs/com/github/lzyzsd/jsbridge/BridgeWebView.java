// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (not served by any registry here). Own code: the
// page talks to native through a JavaScript interface, native talks to the page through evaluateJavascript, and
// callFromPage(...) does what a page's WebViewJavascriptBridge.callHandler does (the way in where no JS runs, as
// under Robolectric).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    /** Name under which the page finds the native side (window.JsBridgeAndroid). */
    public static final String INTERFACE_NAME = "JsBridgeAndroid";

    /** The page side: window.WebViewJavascriptBridge {callHandler, registerHandler, init}. */
    static final String PAGE_SIDE = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},answers={},defaultHandler=null,next=0;"
            + "function text(d){return d===undefined||d===null||typeof d==='string'?d:JSON.stringify(d);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(fn){defaultHandler=fn;},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,answer){"
            + "if(typeof data==='function'){answer=data;data=null;}"
            + "var m={handlerName:name,data:text(data)};"
            + "if(answer){m.callbackId='page_'+(++next);answers[m.callbackId]=answer;}"
            + "window." + INTERFACE_NAME + ".postMessage(JSON.stringify(m));},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var a=answers[m.responseId];delete answers[m.responseId];if(a){a(m.responseData);}return;}"
            + "var h=handlers[m.handlerName]||defaultHandler;"
            + "if(h){h(m.data,function(r){if(m.callbackId){window." + INTERFACE_NAME + ".respond(m.callbackId,text(r));}});}"
            + "}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /** Native calls waiting for the page's answer, by callback id. */
    private final Map<String, CallBackFunction> pendingAnswers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long lastCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageMessages(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** A later handler of the same name takes the place of the earlier one. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the handler the page registered under handlerName; the page's answer comes to answer. */
    public void callHandler(String handlerName, String data, CallBackFunction answer) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (answer != null) {
                String callbackId = "native_" + (++lastCallbackId);
                pendingAnswers.put(callbackId, answer);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendToPage(message);
    }

    /**
     * What the page does through WebViewJavascriptBridge.callHandler(handlerName, data, answer): runs the native
     * handler with the data, and the handler's answer (now or later) goes to answer. False when no handler has
     * that name.
     */
    public boolean callFromPage(String handlerName, String data, CallBackFunction answer) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            Log.w(TAG, "no handler registered for " + handlerName);
            return false;
        }
        handler.handler(data, answer != null ? answer : ignored -> { });
        return true;
    }

    void injectPageSide() {
        evaluateJavascript(PAGE_SIDE, null);
    }

    private void answerPage(String callbackId, String data) {
        JSONObject message = new JSONObject();
        try {
            message.put("responseId", callbackId);
            message.put("responseData", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendToPage(message);
    }

    private void sendToPage(JSONObject message) {
        String script = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative("
                + message + ");";
        runOnMain(() -> evaluateJavascript(script, null));
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Reached by the page as window.JsBridgeAndroid; the WebView calls it on its own thread. */
    public final class PageMessages {
        /** A page's call: {"handlerName": ..., "data": ..., "callbackId": ...}. */
        @JavascriptInterface
        public void postMessage(String json) {
            try {
                JSONObject message = new JSONObject(json);
                String handlerName = message.getString("handlerName");
                String data = message.isNull("data") ? null : message.optString("data");
                String callbackId = message.isNull("callbackId") ? null : message.optString("callbackId");
                runOnMain(() -> callFromPage(handlerName, data,
                        callbackId == null ? null : answer -> answerPage(callbackId, answer)));
            } catch (JSONException e) {
                Log.w(TAG, "bad message from page: " + json, e);
            }
        }

        /** The page's answer to a callHandler from native. */
        @JavascriptInterface
        public void respond(String callbackId, String data) {
            runOnMain(() -> {
                CallBackFunction answer = pendingAnswers.remove(callbackId);
                if (answer != null) {
                    answer.onCallBack(data);
                }
            });
        }
    }
}
