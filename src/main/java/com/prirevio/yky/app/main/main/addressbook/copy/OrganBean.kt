/*
 * Plain data holders for an address-book organisation, with a conversion into the repository's
 * Organ type.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import com.prirevio.repository.bean.Organ

data class OrganBean(
        var lastStageFlag: Boolean,
        var organName: String,
        var organUuid: String,
        var userCount: Int,
) {
    /**
     * Builds a new Organ from the given bean's four fields, not from the receiver's own.
     */
    fun toOrgan(bean: OrganBean): Organ {
        return Organ().apply {
            lastStageFlag = bean.lastStageFlag
            organName = bean.organName
            organUuid = bean.organUuid
            userCount = bean.userCount
        }
    }
}
