// Stand-in for Tencent Shadow's com.tencent.shadow.dynamic.host.PluginManagerUpdater (not served by any registry here).
package com.tencent.shadow.dynamic.host;

import java.io.File;
import java.util.concurrent.Future;

/** Keeps the plug-in manager's own file up to date. */
public interface PluginManagerUpdater {
    boolean wasUpdating();

    Future<File> update();

    File getLatest();

    Future<Boolean> isAvailable(File file);
}
