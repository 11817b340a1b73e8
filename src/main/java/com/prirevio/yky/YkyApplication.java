package com.prirevio.yky;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cg.baseproject.configs.AppConfig;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.hl.utils.BaseUtil;
import com.prirevio.yky.common.ChannelHelper;

import java.io.File;

/**
 * The host app: sets up what the code reads before first use. The server address comes from the
 * channel (ChannelHelper); the logs go to XLog under the external files folder, where the settings
 * page zips them from.
 */
public class YkyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseUtil.INSTANCE.setApp(this);
        Utils.init(this);
        AppConfig.init(getFilesDir().getAbsolutePath(), ChannelHelper.getBaseUrl(this), "yky", true);
        XLog.init(new LogConfiguration.Builder().logLevel(LogLevel.ALL).tag("yky").build(),
                new AndroidPrinter(),
                new FilePrinter.Builder(new File(getExternalFilesDir(null), "XLog").getPath()).build());
    }
}
