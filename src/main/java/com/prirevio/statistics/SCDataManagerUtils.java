/*
 * Wraps the Sensors Analytics SDK. initSCDataManager starts the SDK and turns on crash tracking
 * plus auto-tracking of app start, end, screen views and clicks. The other static methods reach
 * the SDK's shared instance to send custom events or switch the logged-in user, so they expect the
 * SDK to have been started first. The trackCustomScData overloads build a property map, turn it
 * into a JSONObject and send it under CUSTOMER_EVENT_NAME unless an event name is given.
 * trackCustomScCrash sends the same shape of map under CUSTOMER_EVENT_APP_CRASH.
 */
package com.prirevio.statistics;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>描述：神策数据管理 </p>
 */
public class SCDataManagerUtils {
    /**
     * Public and non-final, so reassigning it changes the event name used by every overload that
     * takes no event name.
     */
    public static String CUSTOMER_EVENT_NAME = "AppLog";
    public static String CUSTOMER_EVENT_APP_CRASH = "AppCrashed";

    /**
     * 初始化神策管理
     *
     * @param enableLog     是否开启调试
     */
    public static void initSCDataManager(Context application, String SA_SERVER_URL, boolean enableLog) {
        SAConfigOptions options = new SAConfigOptions(SA_SERVER_URL);
        // Crash tracking is set on the options before startWithConfigOptions, which receives the
        // configured options.
        options.enableTrackAppCrash();
        SensorsDataAPI.startWithConfigOptions(application, options);
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
        // Called only after startWithConfigOptions, because it goes through sharedInstance(),
        // which the start call sets up with the given options.
        SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);//全埋点打开
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();//Fragment 全埋点打开
        SensorsDataAPI.sharedInstance().enableLog(enableLog);//是否开启调试
    }

    /**
     * 自定义数据采集
     */
    public static void trackCustomScData(Map<String, Object> modelList, String EVENT_NAME) {
        // Each map entry becomes one property of the event, keyed by the map key.
        JSONObject jsonObject = new JSONObject(modelList);
        SensorsDataAPI.sharedInstance().track(EVENT_NAME, jsonObject);
    }

    /**
     * 神策自定义数据上传
     */
    public static void trackCustomScData(Map<String, Object> modelList) {
        trackCustomScData(modelList, CUSTOMER_EVENT_NAME);
    }

    /**
     * 神策拦截器数据上传
     */
    public static void trackCustomScData(String application_name, String module_name, String page_name) {
        Map<String, Object> modelList = new HashMap<>();
        // For example, ("shop", "cart", "list") sends an AppLog event with $application_name=shop,
        // $module_name=cart and $page_name=list.
        modelList.put("$application_name", application_name);
        modelList.put("$module_name", module_name);
        modelList.put("$page_name", page_name);
        trackCustomScData(modelList, CUSTOMER_EVENT_NAME);
    }

    /**
     * 上传详情
     */
    public static void trackCustomScData(String application_name, String module_name, String page_name, String log_detail) {
        Map<String, Object> modelList = new HashMap<>();
        modelList.put("$application_name", application_name);
        modelList.put("$module_name", module_name);
        modelList.put("$page_name", page_name);
        modelList.put("log_detail", log_detail);
        trackCustomScData(modelList, CUSTOMER_EVENT_NAME);
    }

    /**
     * 上传日志
     */
    public static void trackCustomScData(String log_detail) {
        Map<String, Object> modelList = new HashMap<>();
        // Unlike the other overloads, log_detail is stored without a "$" prefix.
        modelList.put("log_detail", log_detail);
        trackCustomScData(modelList, CUSTOMER_EVENT_NAME);
    }

    /**
     * 上传崩溃日志
     */
    public static void trackCustomScCrash(String log_detail) {
        Map<String, Object> modelList = new HashMap<>();
        modelList.put("log_detail", log_detail);
        // Sent as its own AppCrashed event, apart from the crash tracking that the SDK itself
        // enables in initSCDataManager.
        trackCustomScData(modelList, CUSTOMER_EVENT_APP_CRASH);
    }

    /**
     * 登陆账号
     */
    public static void login(String distinctId) {
        // Later events are attributed to distinctId until loginOut is called.
        SensorsDataAPI.sharedInstance().login(distinctId);
    }

    /**
     * 登陆账号,支持传入属性
     */
    public void login(String distinctId, JSONObject loginProperties) {
        // Unlike the other members this one is not static, so callers need an SCDataManagerUtils
        // instance.
        SensorsDataAPI.sharedInstance().login(distinctId, loginProperties);
    }

    /**
     * 登出账号
     */
    public static void loginOut() {
        SensorsDataAPI.sharedInstance().logout();
    }
}
