/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.OcrRequestParams), which no registry
 * here serves: what to recognise.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
