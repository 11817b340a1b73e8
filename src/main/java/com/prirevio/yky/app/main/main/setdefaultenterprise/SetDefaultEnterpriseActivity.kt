/*
 * Lets the user pick one enterprise from a list and make it the default. execute asks the
 * presenter for the list, and onEnterpriseResult puts it into the RecyclerEmptyView. Row taps
 * rewrite every item's defaultFlag in the shared adapter, so after any tap only items matching the
 * tapped uuid are selected. Confirm reads that choice back through getSelectData and sends it to
 * the presenter, whose success callback posts an event and closes the screen.
 */
package com.prirevio.yky.app.main.main.setdefaultenterprise

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.RecyclerEmptyView
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.hl.uikit.onClick
import com.prirevio.yky.R
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseList
import com.prirevio.yky.base.BaseActivity
import com.prirevio.yky.common.model.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * 描述：设置默认企业
 */
class SetDefaultEnterpriseActivity : BaseActivity<SetDefaultEnterprisePresenter>(), ISetDefaultEnterpriseView {

    var enterpriseAdapter: EnterpriseAdapter = EnterpriseAdapter(this, arrayListOf())

    override fun createPresenter() = SetDefaultEnterprisePresenter()

    override fun getLayoutId() = R.layout.activity_set_default_enterprise

    override fun getData(intent: Intent): Boolean {
        return true
    }

    override fun initView() {
        setTitleString("设置默认企业")
        findViewById<RecyclerEmptyView>(R.id.revContent).setAdapter(enterpriseAdapter)
        enterpriseAdapter.setOnItemClickListner(object : BaseRVAdapter.OnItemClickListner2<EnterpriseList.BeJoin>() {
            override fun onItemClickListner(v: View?, position: Int, t: EnterpriseList.BeJoin) {
                // Clears every flag except on items whose uuid matches the tapped one: with A
                // flagged and B tapped, A becomes 0 and B becomes 1, and the full refresh redraws
                // both rows.
                for ((index, _) in enterpriseAdapter.datas.withIndex()) {
                    val list = enterpriseAdapter.datas[index]
                    list.defaultFlag = if (StringUtils.equalsStr(list.enterpriseUuid, t.enterpriseUuid)) 1 else 0
                }
                enterpriseAdapter.notifyDataSetChanged()
            }
        })
        findViewById<TextView>(R.id.tvConfirm).onClick {
            // With nothing flagged, getSelectData returns an empty string, so a toast asks the
            // user to choose instead of calling the presenter.
            if (StringUtils.isNotEmpty(enterpriseAdapter.getSelectData())) {
                val enterpriseIntoParam = EnterpriseIntoParam()
                enterpriseIntoParam.apply {
                    enterpriseUuid = enterpriseAdapter.getSelectData()
                    defaultFlag = 1
                }
                // The !! throws if no presenter is attached when confirm is tapped.
                presenter!!.intoEnterprise(enterpriseIntoParam)
            } else {
                ToastUtils.showShort("请选择企业")
            }
        }
    }

    override fun execute() {
        presenter!!.onEnterpriseList()
    }

    /**
     * 企业列表结果回调
     */
    override fun onEnterpriseResult(result: EnterpriseList?) {
        findViewById<RecyclerEmptyView>(R.id.revContent).setList(result?.myList)
    }

    /**
     * Posts an event with code 2006 on the default EventBus, then finishes this screen.
     */
    override fun intoSuccess(enterpriseUuid: String) {
        EventBus.getDefault().post(EventMessage<Any>(2006))
        finish()
    }


}
