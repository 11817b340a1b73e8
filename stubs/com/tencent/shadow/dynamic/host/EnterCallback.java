// Stand-in for Tencent Shadow's com.tencent.shadow.dynamic.host.EnterCallback (not served by any registry here).
package com.tencent.shadow.dynamic.host;

import android.view.View;

/** Told by a PluginManager how entering a plug-in goes. */
public interface EnterCallback {
    void onShowLoadingView(View view);

    void onCloseLoadingView();

    void onEnterComplete();
}
