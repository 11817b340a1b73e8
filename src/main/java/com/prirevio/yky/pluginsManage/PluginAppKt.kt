/*
 * Lists the Shadow plugin apps and finds one by business code, and the JvmName lets Java callers
 * reach these functions through PluginAppKt.
 */
@file:JvmName("PluginAppKt")

package com.prirevio.yky.pluginsManage

fun getAllPrireVioShadowPluginApp(): List<PrireVioShadowPluginApp> {
    return listOf(
        PrireVioShadowPluginApp.ReportRepair,
        PrireVioShadowPluginApp.HouseDeliver,
        PrireVioShadowPluginApp.RiskManager,
        PrireVioShadowPluginApp.DeliverOnline,
        PrireVioShadowPluginApp.PropertyPayment,
        PrireVioShadowPluginApp.EquipmentCheck,
        PrireVioShadowPluginApp.PatrolPlan,
        PrireVioShadowPluginApp.QualityCheck,
        PrireVioShadowPluginApp.StockManager,
        PrireVioShadowPluginApp.EnergyManager,
        PrireVioShadowPluginApp.DecorationManager,
        PrireVioShadowPluginApp.VisitorInvitation,
        PrireVioShadowPluginApp.ContractorCoordination,
        PrireVioShadowPluginApp.CustomerManager,
    )
}

// 获取 service
fun getPrireVioShadowPluginAppByBusinessCode(businessCode: String): PrireVioShadowPluginApp? {
    // Builds a fresh list on each call and scans it in order. It returns the first entry whose
    // enum code equals businessCode, or null when none does, such as for an unlisted code.
    return getAllPrireVioShadowPluginApp().find { it.appEnum.businessCode == businessCode }
}
