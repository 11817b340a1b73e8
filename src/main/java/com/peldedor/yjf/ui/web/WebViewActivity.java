/*
 * Hosts an H5 page in a bridge-enabled WebView, loading the URL and title that jumpToWebView put
 * in the intent extras. execute configures the WebView settings and installs the page and chrome
 * clients. It then registers four JS bridge handlers (user info, device info, nav-bar visibility
 * and back navigation), clears cookies and cache, and only then loads the URL. Page titles reach
 * the activity title as an EventBus message with code 10020, which onReceiveEvent handles on the
 * main thread; hideTitleBar, set from the page, stops the chrome client from posting them. The
 * back key walks the WebView history before leaving the activity.
 */
package com.peldedor.yjf.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.forward.androids.utils.LogUtil;

import com.cg.baseproject.manager.WebViewManager;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.loading.CommonLoading;
import com.elvishew.xlog.XLog;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.hl.uikit.ProgressWebView;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {
    /**
     * Passing this view to MyBridgeWebViewClient and calling registerHandler on it requires it to
     * be a BridgeWebView.
     */
    ProgressWebView webView;
    private ProgressBar progressBar;

    private String webViewUrl;
    /**
     * Shown when each page starts loading and closed when it finishes, by MyBridgeWebViewClient.
     */
    private CommonLoading mCommonLoading;
    private WebViewManager webViewMgr;
    private String titleString;
    /**
     * Written by the setNavigationBar handler. The chrome client reads this outer field, not its
     * own constructor copy, so later changes take effect.
     */
    private boolean hideTitleBar = false;

    /**
     * 跳转到网页
     */
    public static void jumpToWebView(Context ctx, String url, String name) {
        Intent intent = new Intent();
        // These keys must match the ones getData reads.
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_name", name);
        intent.setClass(ctx, WebViewActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected boolean getData(Intent data) {
        webViewUrl = data.getStringExtra("webview_url");
        titleString = data.getStringExtra("webview_name");
        // The launch is accepted whether or not either extra is present.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected TongJiPresenter createPresenter() {
        return new TongJiPresenter();
    }

    private void initViewBinding() {
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);
        mCommonLoading = new CommonLoading(this, "加载中。。。");
    }

    @Override
    protected void initView() {
        initViewBinding();
        // This title applies until the page's own title arrives through a 10020 event.
        setTitleString(StringUtils.nullToBar(titleString));
    }

    @Override
    protected void execute() {

        webViewMgr = new WebViewManager(webView);
        webViewMgr.enableJavaScript();
        webViewMgr.enableZoom();
        webViewMgr.enableJavaScriptOpenWindowsAutomatically();
        WebSettings webSettings = webView.getSettings();

        // The page sees the default user agent with "-jsbridge" appended, which it can check to
        // detect the native bridge.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "-jsbridge");

        // DOM storage must be on for pages that use localStorage or sessionStorage.
        webSettings.setDomStorageEnabled(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //启用数据库
        webSettings.setDatabaseEnabled(true);

        // 适应屏幕大小
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, the page first loads zoomed out so its full width fits
        // the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        // LOAD_DEFAULT follows the HTTP cache headers when choosing between the cache and the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 关闭记住密码
        webSettings.setSavePassword(false);

        webView.setWebViewClient(new MyBridgeWebViewClient(webView));
        // This passes the flag's value at this moment, which is false unless a handler has already
        // changed it.
        webView.setWebChromeClient(new MyWebChromeClient(hideTitleBar));

        //获取用户信息
        webView.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // The callback is made only if every put succeeds. Any exception is swallowed,
                    // and the page then gets no reply.
                    UserInfo userInfo = UserMgr.getInstance().getUserInfo();

                    JSONObject returnJson = new JSONObject();
                    returnJson.put("status", "success");
                    returnJson.put("message", "");


                    JSONObject dataJson = new JSONObject();
                    JSONObject userInfoJson = new JSONObject();
                    userInfoJson.put("userName", userInfo.userName);
                    userInfoJson.put("userAvatar", userInfo.userHeadImage);
                    // The token comes from the UserMgr in the common package, not from the one
                    // imported here.
                    userInfoJson.put("token", com.peldedor.common.user.UserMgr.getInstance().getToken());
                    userInfoJson.put("phone", userInfo.mobile);

                    dataJson.put("userInfo", userInfoJson);
                    returnJson.put("data", dataJson);
                    // The reply shape is
                    // {"status":"success","message":"","data":{"userInfo":{"userName","userAvatar","token","phone"}}}.
                    function.onCallBack(returnJson.toString());
                } catch (Exception e) {
                }
            }
        });

        //获取设备信息
        webView.registerHandler("getDeviceInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {

                    JSONObject returnJson = new JSONObject();
                    returnJson.put("status", "success");
                    returnJson.put("message", "");

                    JSONObject deviceInfoJson = new JSONObject();
                    // This is a pixel value from getStatusBarHeight, and it is 0 when the platform
                    // resource is not found.
                    deviceInfoJson.put("statusBarHeight", getStatusBarHeight(WebViewActivity.this));

                    JSONObject dataJson = new JSONObject();
                    dataJson.put("deviceInfo", deviceInfoJson);

                    returnJson.put("data", dataJson);
                    function.onCallBack(returnJson.toString());
                } catch (Exception e) {
                }
            }
        });

        //设置标题是否可见
        webView.registerHandler("setNavigationBar", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // The page sends a JSON object such as {"hiddenNavBar":true}. Text that is not
                    // JSON throws and is silently ignored.
                    JSONObject dataJson = new JSONObject(data);
                    if (dataJson.has("hiddenNavBar")) {
                        boolean hiddenNavBar = dataJson.getBoolean("hiddenNavBar");
                        // Stored so that onReceivedTitle stops forwarding page titles while the
                        // bar is hidden.
                        hideTitleBar = hiddenNavBar;
                        if (hiddenNavBar) {
                            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                            // Pulls the WebView up by about 5dp. For example, at density 3 this
                            // gives 3*5+0.5 = 15.5, cast to 15, so the margin is -15px.
                            mLayoutParams.topMargin = 0 - (int) (getResources().getDisplayMetrics().density * 5.0F + 0.5F);
                            setTitleVisible(View.GONE);
                        } else {
                            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                            mLayoutParams.topMargin = 0;
                            setTitleVisible(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        //返回
        webView.registerHandler("navigateBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // With {"step":2}, each pass goes back one history entry if possible,
                    // otherwise it finishes the activity. A missing step, or a step of 0, does
                    // nothing.
                    JSONObject dataJson = new JSONObject(data);
                    if (dataJson.has("step")) {
                        int inTotal = dataJson.getInt("step");
                        for (int i = 0; i < inTotal; i++) {
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });


        // 清除cookie
        CookieSyncManager.createInstance(getApplicationContext());
        // Removing all cookies, syncing, and then calling clearCache(true), which also deletes
        // disk files, makes every opening start with no earlier cookies or cached resources.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // 清除webview的缓存
        webView.clearCache(true);

        XLog.d("加载 H5 地址 ---------> " + webViewUrl);
        // The load comes last, so the clients and all bridge handlers are in place before the page
        // can call them.
        webView.loadUrl(webViewUrl);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history. Only when there is none left does the
        // activity handle it and close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {

        int result = 0;
        int defaulHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_50);
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when no such resource exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {

            // The result is in pixels for the current display density.
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 定制Web视图。
     */
    class MyWebChromeClient extends WebChromeClient {
        private boolean hideTitleBar;

        public MyWebChromeClient(boolean hideTitleBar) {
            super();
            this.hideTitleBar = hideTitleBar;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // While the page has hidden the navigation bar, page titles are not turned into 10020
            // events.
            if (WebViewActivity.this.hideTitleBar) {
                return;
            }

            // 10020: web page title changed
            EventBus.getDefault().post(new EventMessage(10020, title));
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);
        }
    }

    public class AndroidtoJs {
        //定义JS需要调用的方法
        //被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public String getToken() {

            return UserMgr.getInstance().getToken();
        }

        @JavascriptInterface
        public void setTitle(boolean flag, String title) {

            EventBus.getDefault().post(new EventMessage(10020, title));
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

        switch (event.code) {
            case 10020: {
                try {
                    // The data is cast to String. Data of any other type throws
                    // ClassCastException, which is logged, and the title stays unchanged; a null
                    // title goes through nullToBar.
                    setTitleString(StringUtils.nullToBar((String) event.data));
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
            break;
        }
    }

    class MyBridgeWebViewClient extends com.hl.arch.web.client.MyBridgeWebViewClient {
        /**
         * A separate reference is kept so onPageFinished can call the page's JS handlers.
         */
        private BridgeWebView webView;

        public MyBridgeWebViewClient(BridgeWebView webView) {
            super(webView);
            this.webView = webView;
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mCommonLoading.showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            System.out.println(" onH5Load  load is " + url);
            mCommonLoading.closeLoading();

            // After each page finishes, the page's "onH5Load" handler is called with the loaded
            // URL, and its reply is ignored.
            webView.callHandler("onH5Load", url, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        }
    }
}
