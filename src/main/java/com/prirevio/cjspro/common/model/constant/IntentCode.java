/*
 * String keys for Intent extras. PicMgr uses INTENT_IMAGE_URL to hand the picture URL to
 * ImgBrowseActivity and IS_ABLUM to pass its isUseAblum flag to CameraActivity.
 */
package com.prirevio.cjspro.common.model.constant;

public class IntentCode {

    public static final String INTENT_QUES_INFO = "intent_ques_info";
    public static final String INTENT_IMAGE_URL = "intent_image_url";

    public static final String BATCH_TYPE = "batch_type";

    public static final String IS_PIC = "is_pic";
    public static final String IS_ABLUM = "is_ablum";

    //webVieiw页面
    public static final String WEBVIEW_URL = "webview_url";
    public static final String WEBVIEW_TITLE = "webview_title";
    public static final String SEARCH_ITEM_BEAN = "search_item_bean";
    public static final String Service_Code = "service_code";
}
