/*
 * Integer tags for event bus messages. Values run from 10001 to 10013 with gaps, and each must
 * stay distinct so receivers can tell events apart.
 */
package com.prirevio.cjspro.common.model.constant;

public interface EventBusTag {
    int UPLOAD_SUCCESS = 10001;
    int CHANGE_PROJECT = 10002;
    int REFRESH_QUESTION = 10003;
    int DELETE_CACHE = 10004;
    int DOWNLOAD_SUCCESS = 10006;
    int FWWB_REFRESH_QUESTION=10008;
    int UPLOAD_APK_SUCCESS = 10009;//app升级成功
    int PIC_SUCCESS = 10010;
    int SEARCH_ITEM_SURE = 10011;
    int WEBVIEW_SET_TITLE = 10012;
    int SEARCH_ITEM_CLICK = 10013;
}
