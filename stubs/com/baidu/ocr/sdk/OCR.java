/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR), which no registry here serves. The
 * recognition runs on a remote service that can't be reached from here, so every request is
 * answered, on the main thread, with an OCRError saying the service is unavailable.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    /** The code of the error every request gets. */
    public static final int SERVICE_UNAVAILABLE = 503;

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new OCRError(SERVICE_UNAVAILABLE, "文字识别服务不可用")));
    }
}
