package com.prirevio.yky.pluginsManage

/**
 * @desc  定义 app 下所有服务
 *
 */

enum class AppEnum(val businessCode: String) {
    /**
     * getPrireVioShadowPluginAppByBusinessCode matches these codes by value. They are not sequential,
     * so never rely on declaration order.
     */
    REPORT_REPAIR("pkg1"),
    PROPERTY_PAYMENT("pkg2"),
    HOUSE_DELIVER("pkg3"),
    EQUIPMENT_CHECK("pkg4"),
    STOCK_MANAGER("pkg10"),
    PATROL_PLAN("pkg11"),
    QUALITY_CHECK("pkg12"),
    ENERGY_MANAGER("pkg13"),
    RISK_MANAGER("pkg14"),
    DECORATION_MANAGER("pkg15"),
    VISITOR_INVITATION("pkg17"),
    DELIVER_ONLINE("pkg8"),
    CONTRACTOR_COORDINATION("pkg26"),
    CUSTOMER_MANAGER("pkg27"),
}
