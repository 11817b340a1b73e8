/*
 * Empty subclass of Shadow's PluginProcessService, adding no behaviour here.
 */
package com.prirevio.yky.app.main.shadow.pps

import com.tencent.shadow.dynamic.host.PluginProcessService

class SBXJPluginProcessService : PluginProcessService()
