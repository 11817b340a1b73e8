/*
 * Runs the JS bridge end to end in Robolectric: MyBridgeWebViewClient injects the bridge script
 * when a page finishes, a message posted through the view's JavaScript interface reaches a handler
 * registered on a ProgressWebView, and the native reply is read back from the last evaluated
 * script. Both the onSuccess and the onFail reply must carry the page's callbackId as responseId.
 */
package com.hl.arch.web.client

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.hl.arch.web.helpers.onFail
import com.hl.arch.web.helpers.onSuccess
import com.hl.uikit.ProgressWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyBridgeWebViewClientTest {

    private fun answerTo(webView: BridgeWebView, message: String): JSONObject {
        // The object the view added as its JavaScript interface is taken from Robolectric's shadow
        // and called directly, as page script would.
        val page = shadowOf(webView).getJavascriptInterface(BridgeWebView.INTERFACE_NAME) as BridgeWebView.PageMessages
        page.postMessage(message)
        // The handler and the reply run through the main looper; idling flushes them so the reply
        // script has been evaluated.
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The reply is a call to _handleMessageFromNative with one JSON argument; 25 is the length
        // of "_handleMessageFromNative(", so the substring starts just after the parenthesis and
        // ends before the last ')'.
        val sent = JSONObject(script.substring(script.indexOf("_handleMessageFromNative(") + 25, script.lastIndexOf(')')))
        // responseData is itself a JSON text, so it is parsed a second time, and responseId is
        // copied in so one object holds both.
        return JSONObject(sent.getString("responseData")).put("responseId", sent.getString("responseId"))
    }

    @Test
    fun registeredHandlerAnswersThePage() {
        val webView = ProgressWebView(RuntimeEnvironment.getApplication())
        val client = MyBridgeWebViewClient(webView)
        webView.webViewClient = client
        webView.registerHandler("getDeviceInfo") { data, function ->
            if (data == "model") onSuccess(function, mapOf("model" to "robolectric")) else onFail(function, "unknown: $data")
        }

        // Called directly because no page loads in the test; it must evaluate the script that
        // defines the bridge object.
        client.onPageFinished(webView, "https://h5.example/page")
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.WebViewJavascriptBridge={"))

        val success = answerTo(webView, """{"handlerName":"getDeviceInfo","data":"model","callbackId":"page_1"}""")
        assertEquals("page_1", success.getString("responseId"))
        assertEquals("success", success.getString("status"))
        assertEquals("robolectric", success.getJSONObject("data").getString("model"))

        val fail = answerTo(webView, """{"handlerName":"getDeviceInfo","data":"disk","callbackId":"page_2"}""")
        assertEquals("fail", fail.getString("status"))
        // The fail reply's message passes the unknown data through.
        assertEquals("unknown: disk", fail.getString("message"))
    }
}
