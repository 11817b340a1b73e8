// Stand-in for NetEase IM's UI kit entry com.netease.nim.uikit.api.NimUIKit (not served by any registry here).
// The IM service can't be had in this build: opening a chat only says so.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class NimUIKit {
    private static final String TAG = "NimUIKit";

    private NimUIKit() {
    }

    /** The IM account signed in on this device: none, as there is no IM sign-in in this build. */
    public static String getAccount() {
        return null;
    }

    /** Opens a one-to-one chat with the account: no IM service here, so the user is told chat is unavailable. */
    public static void startP2PSession(Context context, String account) {
        Log.i(TAG, "chat with " + account + " requested; no IM service in this build");
        Toast.makeText(context, "Chat is not available", Toast.LENGTH_SHORT).show();
    }
}
