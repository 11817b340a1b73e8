package com.prirevio.yky.app.main.web.selectorgan.search

import com.cg.baseproject.base.BaseView
import com.prirevio.yky.app.main.web.selectorgan.WebSelectOrganListBean

/**
 * @用途: 下级表单搜索接口回调
 */
interface IWebSearchOrganView: BaseView {
    /**
     * 获取组织列表返回值
     * @param data 结果
     */
    fun getOrganListResult(data: WebSearchOrganData?)

    /**
     * 获取选中组织列表返回值
     * @param data 选中组织列表
     */
    fun getSelectedOrganListResult(data: List<WebSelectOrganListBean>?)

}
