/*
 * Groups three nullable string identifiers, each null by default and never checked here.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class ScanToSignEntity(
    var processInstanceId: String? = null, //审批流程id
    var filedUuid: String? = null,         //签字板uuid
    var userId: String? = null             //审批人

)
