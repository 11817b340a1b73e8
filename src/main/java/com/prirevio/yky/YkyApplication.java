package com.prirevio.yky;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.request.retrofit.ApiServerInterceptor;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.hl.utils.BaseUtil;
import com.prirevio.statistics.SCDataManagerUtils;
import com.prirevio.yky.common.ChannelHelper;

import java.io.File;

import okhttp3.HttpUrl;

/**
 * The host app: sets up what the code reads before first use. The server address comes from the
 * channel (ChannelHelper); the logs go to XLog under the external files folder, where the settings
 * page zips them from; the statistics SDK is started.
 */
public class YkyApplication extends Application {

    /** The host's own app code (AppConfig.APP_NAME turns into a plug-in's once one is opened). */
    public static final String APP_CODE = "yky";

    @Override
    public void onCreate() {
        super.onCreate();
        BaseUtil.INSTANCE.setApp(this);
        Utils.init(this);
        AppConfig.init(getFilesDir().getAbsolutePath(), ChannelHelper.getBaseUrl(this), APP_CODE, true);
        XLog.init(new LogConfiguration.Builder().logLevel(LogLevel.ALL).tag("yky").build(),
                new AndroidPrinter(),
                new FilePrinter.Builder(new File(getExternalFilesDir(null), "XLog").getPath()).build());
        // the statistics server beside the app's other servers (the SDK sends with its own client)
        SCDataManagerUtils.initSCDataManager(this,
                ApiServerInterceptor.redirect(HttpUrl.get(ChannelHelper.getBaseUrl(this) + "sa")).toString(), AppConfig.isDebug);
    }
}
