// Stand-in for VasDolly's com.tencent.vasdolly.helper.ChannelReaderUtil (not served by any registry here).
// VasDolly reads a channel that a packaging step writes into the signed APK; this build writes none, so there is no
// channel and callers take their own fallback.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /** The channel written into the installed APK, or null when it has none (always, in this build). */
    public static String getChannel(Context context) {
        return null;
    }
}
