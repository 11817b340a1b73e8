/*
 * Turns a plugin part key into a Shadow process plugin manager. The key picks a plugin process
 * service class, the key plus a suffix names the manager, and both go to
 * Shadow.getProcessPluginManager2. A new part key needs its own branch here, or it quietly gets
 * the test service.
 */
package com.prirevio.yky.pluginsManage

import android.content.Context
import com.hl.shadow.Shadow
import com.tencent.shadow.dynamic.host.PluginManager
import com.prirevio.yky.app.main.shadow.pps.BSBXPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.CJSXTPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.FKGLPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.FKYQPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.KCGLPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.KHGLPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.NYGLPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.SBXJPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.TestPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.WYJFPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.YJFPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.YWGPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.ZHXLPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.ZKYPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.ZXGLPluginProcessService
import com.prirevio.yky.app.main.shadow.pps.ZXJFPluginProcessService

/**
 * @desc  ppm:ProcessPluginManager
 *
 */

object ShadowPluginManagerFactory  {

    /**
     * Each call builds the manager again from its arguments, and nothing is cached here.
     */
    fun create(
        context: Context,
        pluginPartKey: String?,
    ): PluginManager {
        // String templating turns a null key into "null-manager", and "zky" gives "zky-manager".
        val ppmName = "$pluginPartKey" + "-manager"
        // Matching is exact and case-sensitive. "visitor_invite" is the only key that is not the
        // lowercase service prefix, and it maps to FKYQPluginProcessService.
        val servicePartName = when (pluginPartKey) {
            "yjf" -> YJFPluginProcessService::class.java.name
            "ywg" -> YWGPluginProcessService::class.java.name
            "zky" -> ZKYPluginProcessService::class.java.name
            "bsbx" -> BSBXPluginProcessService::class.java.name
            "fkgl" -> FKGLPluginProcessService::class.java.name
            "kcgl" -> KCGLPluginProcessService::class.java.name
            "khgl" -> KHGLPluginProcessService::class.java.name
            "nygl" -> NYGLPluginProcessService::class.java.name
            "sbxj" -> SBXJPluginProcessService::class.java.name
            "wyjf" -> WYJFPluginProcessService::class.java.name
            "zhxl" -> ZHXLPluginProcessService::class.java.name
            "zxgl" -> ZXGLPluginProcessService::class.java.name
            "zxjf" -> ZXJFPluginProcessService::class.java.name
            "cjsxt" -> CJSXTPluginProcessService::class.java.name
            "visitor_invite" -> FKYQPluginProcessService::class.java.name

            else -> TestPluginProcessService::class.java.name

        }
        // The manager name and the fully qualified service class name are the only plugin-specific
        // inputs, and null and unknown keys both arrive here with the test service.
        return Shadow.getProcessPluginManager2(context, ppmName, servicePartName)
    }

}
