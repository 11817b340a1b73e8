// Stand-in for Tencent Shadow's com.tencent.shadow.dynamic.host.PluginProcessService (not served by any registry here).
// Plug-ins run in the host's own process in this build, so the service only has to exist and be declarable.
package com.tencent.shadow.dynamic.host;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PluginProcessService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
