/*
 * View callbacks that receive one level of the organ tree and the currently selected organs.
 */
package com.prirevio.yky.app.main.web.selectorgan

import com.cg.baseproject.base.BaseView

interface IWebSelectOrganView : BaseView {
    fun getOrganListResult(data: WebOrganEntity?)
    fun getSelectedOrganListResult(data: List<WebSelectOrganListBean>?)
}
