/*
 * Declares each plug-in opened through Shadow as one singleton of a sealed class, so the set is
 * closed and a when over it needs no else branch. Each object fixes the zip cache name, the
 * partKey, the entry Activity's class name, the AppEnum, the display name and the route. The
 * business code handed on to ShadowPluginApp is read from appEnum rather than given separately.
 * appEnum and route are the two values kept in this class; the rest go to ShadowPluginApp.
 */
package com.prirevio.yky.pluginsManage

/**
 * @desc   :   以 shadow 方式打开的插件：zip 缓存名、partKey、入口 Activity、业务码与路由
 *
 * A route yky://app/<name>... opens the plug-in whose route it contains. Only yjf and cjspro are
 * in this build; the others' entry activities are their own PluginSplashActivity, shipped in their
 * zips.
 */
sealed class PrireVioShadowPluginApp(
    pluginName: String,
    partKey: String,
    startActivity: String,
    val appEnum: AppEnum,
    appName: String,
    val route: String,
) : ShadowPluginApp(pluginName, partKey, startActivity, appEnum.businessCode, appName) {

    /**
     * Most entries follow one pattern: the zip name is plugin-<partKey>-release, and the entry
     * class is PluginSplashActivity in a package ending in the partKey, as bsbx here.
     */
    object ReportRepair : PrireVioShadowPluginApp(
        "plugin-bsbx-release", "bsbx", "com.peldedor.bsbx.PluginSplashActivity",
        AppEnum.REPORT_REPAIR, "报事报修", "yky://app/reportRepair"
    )

    object HouseDeliver : PrireVioShadowPluginApp(
        "plugin-yjf-release", "yjf", "com.peldedor.yjf.PluginSplashActivity",
        AppEnum.HOUSE_DELIVER, "优交付", "yky://app/houseDeliver"
    )

    object RiskManager : PrireVioShadowPluginApp(
        "plugin-fkgl-release", "fkgl", "com.peldedor.fkgl.PluginSplashActivity",
        AppEnum.RISK_MANAGER, "风控管理", "yky://app/riskManager"
    )

    object DeliverOnline : PrireVioShadowPluginApp(
        "plugin-zxjf-release", "zxjf", "com.peldedor.zxjf.PluginSplashActivity",
        AppEnum.DELIVER_ONLINE, "在线交付", "yky://app/deliverOnline"
    )

    object PropertyPayment : PrireVioShadowPluginApp(
        "plugin-wyjf-release", "wyjf", "com.peldedor.wyjf.PluginSplashActivity",
        AppEnum.PROPERTY_PAYMENT, "物业缴费", "yky://app/propertyPayment"
    )

    object EquipmentCheck : PrireVioShadowPluginApp(
        "plugin-sbxj-release", "sbxj", "com.peldedor.sbxj.PluginSplashActivity",
        AppEnum.EQUIPMENT_CHECK, "设备巡检", "yky://app/equipmentCheck"
    )

    object PatrolPlan : PrireVioShadowPluginApp(
        "plugin-zhxl-release", "zhxl", "com.peldedor.zhxl.PluginSplashActivity",
        AppEnum.PATROL_PLAN, "综合巡逻", "yky://app/patrolPlan"
    )

    object QualityCheck : PrireVioShadowPluginApp(
        "plugin-pzhc-release", "pzhc", "com.peldedor.pzhc.PluginSplashActivity",
        AppEnum.QUALITY_CHECK, "品质核查", "yky://app/qualityCheck"
    )

    object StockManager : PrireVioShadowPluginApp(
        "plugin-kcgl-release", "kcgl", "com.peldedor.kcgl.PluginSplashActivity",
        AppEnum.STOCK_MANAGER, "库存管理", "yky://app/stockManager"
    )

    object EnergyManager : PrireVioShadowPluginApp(
        "plugin-nygl-release", "nygl", "com.peldedor.nygl.PluginSplashActivity",
        AppEnum.ENERGY_MANAGER, "能源管理", "yky://app/energyManager"
    )

    object DecorationManager : PrireVioShadowPluginApp(
        "plugin-zxgl-release", "zxgl", "com.peldedor.zxgl.PluginSplashActivity",
        AppEnum.DECORATION_MANAGER, "装修管理", "yky://app/decorationManager"
    )

    /**
     * The partKey visitor_invite does not appear in the entry class's package, which ends in fkyq,
     * so the class name cannot be built from the partKey.
     */
    object VisitorInvitation : PrireVioShadowPluginApp(
        "plugin-visitor_invite-release", "visitor_invite", "com.peldedor.fkyq.PluginSplashActivity",
        AppEnum.VISITOR_INVITATION, "访客邀约", "yky://app/visitorInvitation"
    )

    /**
     * This entry breaks the pattern too: the partKey and zip name use cjsxt, while the activity's
     * package ends in cjspro.
     */
    object ContractorCoordination : PrireVioShadowPluginApp(
        "plugin-cjsxt-release", "cjsxt", "com.prirevio.cjspro.PluginSplashActivity",
        AppEnum.CONTRACTOR_COORDINATION, "承建商协同", "yky://app/contractorCoordination"
    )

    object CustomerManager : PrireVioShadowPluginApp(
        "plugin-khgl-release", "khgl", "com.peldedor.khgl.PluginSplashActivity",
        AppEnum.CUSTOMER_MANAGER, "客户管理", "yky://app/customerManager"
    )
}
