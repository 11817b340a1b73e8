// Stand-in for Tencent Shadow's com.tencent.shadow.dynamic.host.PluginManager (not served by any registry here).
package com.tencent.shadow.dynamic.host;

import android.content.Context;
import android.os.Bundle;

/** A plug-in manager: enters a plug-in described by the bundle. */
public interface PluginManager {
    void enter(Context context, long fromId, Bundle bundle, EnterCallback callback);
}
