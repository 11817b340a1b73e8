/*
 * Maps each organisation level code, 1 through 5, to a display name.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

enum class OrganType(var statusCode: Int, var statusName: String) {
    JT(1, "集团"),

    GS(2, "公司"),

    BM(3, "部门"),

    GW(4, "岗位"),

    YH(5, "用户"),
}
