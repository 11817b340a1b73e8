/*
 * Pairs a nullable base URL with a nullable token string, both null by default.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class ScanToSignParam(
    var baseUrl: String? = null, //服务基础路径
    var token: String? = null    //登录token值
)
