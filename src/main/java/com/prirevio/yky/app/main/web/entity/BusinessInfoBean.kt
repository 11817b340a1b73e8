/*
 * Serializable holder for a company's registration details; every field is nullable and starts as
 * null.
 */
package com.prirevio.yky.app.main.web.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class BusinessInfoBean : Serializable {
    var enterpriseName: String? = null
    var enterpriseSocialImage: String? = null
    var enterpriseSocialCode: String? = null
    var enterpriseAddress: String? = null
    var enterpriseEstablishTime: String? = null
    var enterpriseLegalName: String? = null
}
