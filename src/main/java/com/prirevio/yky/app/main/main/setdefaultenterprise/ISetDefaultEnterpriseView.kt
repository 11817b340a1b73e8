/*
 * Screen callbacks: one receives an enterprise list that may be null, the other a uuid once
 * entering an enterprise succeeds.
 */
package com.prirevio.yky.app.main.main.setdefaultenterprise

import com.cg.baseproject.base.BaseView
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseList

/**
 * Description :企业列表
 */

interface ISetDefaultEnterpriseView : BaseView {

    fun onEnterpriseResult(result: EnterpriseList?)

    fun intoSuccess(enterpriseUuid: String)


}
