/*
 * Stand-in for the yzq ZXing library (com.yzq.zxinglibrary.android.CaptureActivity), which no
 * registry here serves. The scanner is a camera device this machine lacks, so this plain screen
 * only shows the scan frame in the ZxingConfig's colours with a note that no camera is there. It
 * never decodes a code: leaving it (back) gives RESULT_CANCELED.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yzq.zxinglibrary.bean.ZxingConfig;

public class CaptureActivity extends Activity {
    private static final String EXTRA_CONFIG = "zxingConfig";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new ZxingConfig();
        }
        int frameColor = Color.GREEN;
        if (config.getFrameLineColor() != 0) {
            frameColor = ContextCompat.getColor(this, config.getFrameLineColor());
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        TextView frame = new TextView(this);
        frame.setText("没有可用的相机");
        frame.setTextColor(Color.WHITE);
        frame.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * getResources().getDisplayMetrics().density), frameColor);
        frame.setBackground(border);
        int side = config.isFullScreenScan() ? ViewGroup.LayoutParams.MATCH_PARENT
                : getResources().getDisplayMetrics().widthPixels * 2 / 3;
        root.addView(frame, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
