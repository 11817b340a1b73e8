/*
 * Stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr.ui.camera.CameraActivity), which
 * no registry here serves. It would photograph a document into the "outputFilePath" extra; this
 * machine has no camera, so the plain screen only says so, and leaving it (back) gives
 * RESULT_CANCELED without a picture.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("没有可用的相机");
        message.setTextColor(Color.WHITE);
        message.setBackgroundColor(Color.BLACK);
        message.setGravity(Gravity.CENTER);
        setContentView(message);
        setResult(RESULT_CANCELED);
    }
}
