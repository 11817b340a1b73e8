package com.prirevio.yky.app.main.workspace.entity;

import android.content.Context;
import android.text.TextUtils;

import com.prirevio.yky.app.main.web.WebViewFragmentKt;

/**
 * An app's jump link (getJumpAppLink): the page the app opens with.
 */
public class AppLink {

    public String jumpLink;

    /**
     * Opens the app's page; without a link nothing opens.
     */
    public void toJump(Context context) {
        if (!TextUtils.isEmpty(jumpLink)) {
            WebViewFragmentKt.navigateToWeb(context, jumpLink, "", false);
        }
    }
}
