/*
 * Hosts a BridgeWebView in a vertical layout, under a title bar for external pages, and sets it up
 * in onViewCreated. The setup extends the user agent with the provider's text, registers both SDKs
 * by reflection, and adds back handling that steps back through the page history before it
 * finishes the activity. It then loads the URL from the arguments. navigateToWeb packs url, title
 * and isExternal into those arguments and starts the container activity with this class's name.
 * Bridge handlers that need another screen's answer go through launchIntent, whose request codes
 * map back to their callbacks in onActivityResult. The callback broadcast receiver stays
 * registered for the fragment's whole life, from onCreate to onDestroy.
 */
package com.prirevio.yky.app.main.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.hl.arch.web.sdk.ISdk
import com.hl.arch.web.sdk.ISdkImplProvider
import com.hl.utils.activityResult.OnActivityResult
import com.prirevio.yky.R
import com.prirevio.yky.app.main.web.receiver.CallBackFunctionHandlerReceiver
import java.lang.reflect.Modifier

/**
 * A web page with the JS bridge: the page's calls reach the handlers of the standard and the
 * project SDK (MyISdkImplProvider). An external page (one not made for this app) gets a title bar
 * with a back button; the app's own pages draw their own.
 */
class WebViewFragment : Fragment() {

    /**
     * Created in onCreateView, so reading it before the view exists throws; other classes can read
     * it, but only this fragment sets it.
     */
    lateinit var bridgeWebView: BridgeWebView
        private set
    /**
     * Set only by titleBar, so it stays null on the app's own pages and page titles are dropped
     * there.
     */
    private var titleView: TextView? = null
    /**
     * Callbacks waiting for a result, keyed by the request code launchIntent gave them;
     * onActivityResult removes each one when its result arrives.
     */
    private val pendingResults = mutableMapOf<Int, OnActivityResult>()
    /**
     * Grows by one per launch and is never reset, so the first code is 1 and no two waiting
     * callbacks share a code.
     */
    private var lastRequestCode = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Without arguments the page counts as not external, gets no title and loads no URL.
        val args = arguments ?: Bundle()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        if (args.getBoolean(KEY_IS_EXTERNAL)) {
            root.addView(titleBar(context, args.getString(KEY_TITLE)))
        }
        bridgeWebView = BridgeWebView(context)
        // Height 0 with weight 1 lets the web view fill whatever height the title bar leaves.
        root.addView(bridgeWebView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val provider: ISdkImplProvider = MyISdkImplProvider()
        val settings = bridgeWebView.settings
        // Pages that use localStorage or sessionStorage need DOM storage turned on.
        settings.domStorageEnabled = true
        // The provider's text is appended after a space: a default agent "Mozilla/5.0 …" becomes
        // "Mozilla/5.0 … X" for a provided "X".
        settings.userAgentString = "${settings.userAgentString} ${provider.provideUserAgent()}"
        bridgeWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The page's own title fills the bar only when no title was passed in; a passed
                // title stays.
                if (arguments?.getString(KEY_TITLE).isNullOrEmpty()) {
                    titleView?.text = title
                }
            }
        }
        // The project SDK comes last, so its handlers win where both register a name.
        registerSdk(provider.provideStandSdkImpl(this, bridgeWebView))
        registerSdk(provider.provideProjectSdkImpl(this, bridgeWebView))
        // Tied to viewLifecycleOwner, so the callback goes away with the view; the bar's back
        // button reaches it too, through the dispatcher.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (bridgeWebView.canGoBack()) {
                    bridgeWebView.goBack()
                } else {
                    requireActivity().finish()
                }
            }
        })
        // Loaded only after both SDKs are registered, so the handlers exist before the page
        // starts.
        arguments?.getString(KEY_URL)?.let { bridgeWebView.loadUrl(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CallBackFunctionHandlerReceiver is a single object, so this registration and the
        // unregister in onDestroy must stay paired.
        val filter = IntentFilter("com.hl.arch.ACTION_CALL_BACK")
        // From API 33 the not-exported flag keeps broadcasts from other apps out; older versions
        // have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(CallBackFunctionHandlerReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(CallBackFunctionHandlerReceiver, filter)
        }
    }

    override fun onDestroy() {
        // Undoes the registration from onCreate before the fragment is torn down.
        requireContext().unregisterReceiver(CallBackFunctionHandlerReceiver)
        super.onDestroy()
    }

    /**
     * Each method of sdk's bridge interfaces registers the handler it holds; the page calls it by
     * the method's name.
     */
    private fun registerSdk(sdk: ISdk) {
        for (sdkInterface in bridgeInterfaces(sdk.javaClass)) {
            for (method in sdkInterface.declaredMethods) {
                // Only instance methods taking exactly one String count, and each is called with
                // its own name: a method scan(String) is invoked as scan("scan"). Static and
                // synthetic methods are skipped.
                if (!Modifier.isStatic(method.modifiers) && !method.isSynthetic
                    && method.parameterTypes.contentEquals(arrayOf(String::class.java))
                ) {
                    method.invoke(sdk, method.name)
                }
            }
        }
    }

    /**
     * Walks the class and its superclass chain and collects every interface that extends ISdk but
     * is not ISdk itself. Each super-interface comes before the interface that extends it.
     * linkedSetOf keeps that order and drops repeats, so an interface reached twice registers only
     * once.
     */
    private fun bridgeInterfaces(type: Class<*>): Set<Class<*>> {
        val found = linkedSetOf<Class<*>>()
        for (sdkInterface in type.interfaces) {
            if (ISdk::class.java.isAssignableFrom(sdkInterface) && sdkInterface != ISdk::class.java) {
                found.addAll(bridgeInterfaces(sdkInterface))
                found.add(sdkInterface)
            }
        }
        // A superclass's interfaces come after the class's own.
        type.superclass?.let { found.addAll(bridgeInterfaces(it)) }
        return found
    }

    /**
     * Starts intent; its result goes to callback.
     */
    fun launchIntent(intent: Intent, callback: OnActivityResult) {
        val requestCode = ++lastRequestCode
        // Stored before the activity starts, so the code is known by the time its result arrives.
        pendingResults[requestCode] = callback
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Codes that did not come from launchIntent, or were already answered, stop here after the
        // base handling. The callback is removed whatever the result code, so a result other than
        // OK or CANCELED reaches no callback.
        val callback = pendingResults.remove(requestCode) ?: return
        when (resultCode) {
            Activity.RESULT_OK -> callback.onResultOk(data)
            Activity.RESULT_CANCELED -> callback.onResultCanceled(data)
        }
    }

    private fun titleBar(context: Context, title: String?): View {
        // Sizes are dp scaled by density and truncated: at density 2.75 the 48dp bar is 132px and
        // the 16dp padding is 44px.
        val density = context.resources.displayMetrics.density
        val bar = LinearLayout(context)
        bar.gravity = Gravity.CENTER_VERTICAL
        val back = TextView(context)
        back.text = "返回"
        back.setTextColor(ContextCompat.getColor(context, R.color.text_color_3D80FC))
        back.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
        back.gravity = Gravity.CENTER
        // Goes through the dispatcher instead of finishing directly, so the callback from
        // onViewCreated first steps back in the page history.
        back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        bar.addView(back, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val titleText = TextView(context)
        titleText.text = title
        titleText.textSize = 17f
        titleText.setTextColor(ContextCompat.getColor(context, R.color.host_text_main))
        titleText.maxLines = 1
        bar.addView(titleText)
        // Kept so onReceivedTitle can change the text later.
        titleView = titleText
        bar.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt())
        return bar
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_IS_EXTERNAL = "isExternal"

        /**
         * Opens url as a page of its own.
         */
        fun startNewPage(activity: FragmentActivity, url: String, title: String, isExternal: Boolean) {
            // The activity is an Activity, so navigateToWeb adds no new-task flag.
            activity.navigateToWeb(url, title, isExternal)
        }
    }
}

/**
 * Opens url as a web page (title for its bar; isExternal for a page not made for this app).
 */
@JvmOverloads
fun Context.navigateToWeb(url: String?, title: String? = "", isExternal: Boolean = false) {
    // The title defaults to an empty string, which onReceivedTitle treats as no title, so the
    // page's own title is shown.
    val args = Bundle()
    args.putString(WebViewFragment.KEY_URL, url)
    args.putString(WebViewFragment.KEY_TITLE, title)
    args.putBoolean(WebViewFragment.KEY_IS_EXTERNAL, isExternal)
    val intent = Intent(this, FragmentContainerActivity::class.java)
        .putExtra(com.hl.arch.base.FragmentContainerActivity.KEY_FRAGMENT_CLASS, WebViewFragment::class.java.name)
        .putExtra(com.hl.arch.base.FragmentContainerActivity.KEY_FRAGMENT_ARGS, args)
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/**
 * Opens url as a web page from the view's screen.
 */
fun View.navigateToWeb(url: String?, title: String? = "", isExternal: Boolean = false) {
    // The view's context decides whether the new-task flag is added.
    context.navigateToWeb(url, title, isExternal)
}
