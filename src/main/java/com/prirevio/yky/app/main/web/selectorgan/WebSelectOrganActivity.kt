/*
 * Lets the user browse an organization tree one level at a time and pick organizations, then hands
 * the picks back to the web page that opened the screen. The IDs of the chosen organizations live
 * in selectId. The presenter turns them into named entries for the selected strip, and the organ
 * list reads the same list to show check marks. stepList is a breadcrumb of the levels drilled
 * into, and param.orgOrganId always holds the parent whose children are being requested. Tapping a
 * breadcrumb, drilling down, or pressing back changes both, then reloads the list.
 */
package com.prirevio.yky.app.main.web.selectorgan

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.hl.uikit.onClick
import com.prirevio.yky.R
import com.prirevio.yky.app.main.MainJumpUtils
import com.prirevio.yky.app.main.web.QfySdkImpl
import com.prirevio.yky.app.main.web.entity.H5SelectOrganEntity
import com.prirevio.yky.app.main.web.entity.H5TransOrganEntity
import com.prirevio.yky.app.main.web.selectuser.organ.OrganStepAdapter
import com.prirevio.yky.app.main.web.selectuser.organ.WebOrganStepData
import com.prirevio.yky.base.BaseActivity
import com.prirevio.yky.common.model.EventMessage
import kotlinx.android.synthetic.main.activity_web_select_organ.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebSelectOrganActivity : BaseActivity<WebSelectOrganPresenter>(), IWebSelectOrganView {
    /**
     * Holds the request parameters shared by every list load; only orgOrganId changes during
     * navigation, while the contractor and nature filters are set once in execute.
     */
    val param = WebOrganParam()
    /**
     * Breadcrumb with one entry per level drilled into; its last entry is the level whose children
     * are currently listed.
     */
    val stepList = mutableListOf<WebOrganStepData>()
    lateinit var stepAdapter: OrganStepAdapter
    lateinit var selectedOrganAdapter: SelectedOrganAdapter
    lateinit var selectOrganEntity: H5SelectOrganEntity
    /**
     * This same list instance is handed to the organ adapter below, so changes made here show up
     * as check marks after notifyDataSetChanged.
     */
    var selectId = mutableListOf<String>()
    /**
     * Backing list of selectedOrganAdapter, refilled only from lookup results or cleared locally
     * when nothing is selected.
     */
    val selectedOrganList = mutableListOf<WebSelectOrganListBean>()
    val adapter = OrganAdapter(this, mutableListOf())
    override fun getLayoutId(): Int {
        return R.layout.activity_web_select_organ
    }

    override fun createPresenter(): WebSelectOrganPresenter {
        return WebSelectOrganPresenter()
    }

    override fun getData(intent: Intent): Boolean {
        // The cast has no fallback, so an intent without this extra makes the screen fail here.
        selectOrganEntity = intent.getSerializableExtra("select_organ_entity") as H5SelectOrganEntity
        return true
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun initView() {
        setTitleString("选择组织")
        setMenuSrc(R.mipmap.icon_h5_user_menu_search)
        rvStep.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        stepAdapter = OrganStepAdapter(this, stepList)
        rvStep.setAdapter(stepAdapter)
        stepAdapter.setOnItemClickListner(object : BaseRVAdapter.OnItemClickListner2<WebOrganStepData>() {
            override fun onItemClickListner(v: View?, position: Int, data: WebOrganStepData) {
                // The last breadcrumb is the level already on screen, so tapping it does nothing.
                if (position == stepList.size - 1) {
                    return
                } else {
                    // Keeps the steps up to the tapped one, then loads the tapped step's
                    // children. Example: tapping index 1 of [A, B, C] leaves [A, B] and loads B's
                    // list.
                    val templist: MutableList<WebOrganStepData> = mutableListOf()
                    for (i in 0..position) {
                        templist.add(stepList.get(i))
                    }
                    stepList.clear()
                    stepList.addAll(templist)
                    stepAdapter.notifyDataSetChanged()
                    param.orgOrganId = data.id
                    presenter.getOrganList(this@WebSelectOrganActivity, param)
                }
            }
        })
        // Starts the selection from the IDs the web page passed in.
        selectOrganEntity.organList.let { selectId.addAll(it) }
        revOrgan.setAdapter(adapter)
        adapter.selectOrgan = selectId
        adapter.setitemClickListener(object : OrganAdapter.itemClick {
            override fun check(data: WebOrganListBean) {
                // Single-select mode replaces the whole selection with the tapped organization
                // instead of toggling it.
                if (selectOrganEntity.maxSelectCount == 1) {
                    selectId.clear()
                    selectId.add(data.orgOrganId)
                    presenter.getSelectedOrganList(this@WebSelectOrganActivity, selectId)
                    adapter.notifyDataSetChanged()
                } else {
                    // Multi-select toggles the tapped ID: it is removed if already present and
                    // appended if not. For example, with [a, b], tapping b leaves [a] and tapping
                    // c gives [a, b, c].
                    var index = -1
                    selectId.indices.forEach {
                        if (StringUtils.equalsStr(data.orgOrganId, selectId[it])) {
                            index = it
                        }
                    }
                    if (index != -1) {
                        selectId.removeAt(index)
                    } else {
                        selectId.add(data.orgOrganId)
                    }
                    adapter.notifyDataSetChanged()
                    // With no IDs left there is nothing to look up, so the strip is cleared
                    // locally instead of sending a request.
                    if (ListUtils.isNotEmpty(selectId)) {
                        presenter.getSelectedOrganList(this@WebSelectOrganActivity, selectId)
                    } else {
                        selectedOrganList.clear()
                        selectedOrganAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun nextLevel(data: WebOrganListBean) {
                // Drilling down appends a breadcrumb and makes the step bar visible again, since
                // stepBack hides it at the top level.
                stepList.add(WebOrganStepData(data.orgOrganName, data.orgOrganId))
                rvStep.setVisibility(View.VISIBLE)
                stepAdapter.notifyDataSetChanged()
                param.orgOrganId = data.orgOrganId
                presenter.getOrganList(this@WebSelectOrganActivity, param)
            }
        })
        selectedOrganAdapter = SelectedOrganAdapter(this, selectedOrganList)
        rvSelect.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        rvSelect.setAdapter(selectedOrganAdapter)
        selectedOrganAdapter.setOnItemClickListner(object : BaseRVAdapter.OnItemClickListner2<WebSelectOrganListBean>() {
            override fun onItemClickListner(v: View?, position: Int, data: WebSelectOrganListBean) {
                // Tapping an entry in the selected strip deselects it; the organ list is refreshed
                // as well so its check mark disappears.
                selectId.remove(data.orgOrganId)
                if (ListUtils.isNotEmpty(selectId)) {
                    presenter.getSelectedOrganList(this@WebSelectOrganActivity, selectId)
                } else {
                    selectedOrganList.clear()
                    selectedOrganAdapter.notifyDataSetChanged()
                }
                adapter.notifyDataSetChanged()
            }
        })
        tvOperate.onClick {
            // Confirming requires at least one selected ID.
            if (ListUtils.isEmpty(selectId)) {
                ToastUtils.showShort("请选择组织")
                return@onClick
            }
            val data = mutableListOf<H5TransOrganEntity>()
            // The result is built from the strip's resolved entries, because they carry the uuid
            // and name that the bare IDs in selectId lack.
            selectedOrganAdapter.datas?.forEach {
                val organEntity = H5TransOrganEntity()
                organEntity.organUuid = it.organUuid
                organEntity.organId = it.orgOrganId
                organEntity.organName = it.organName
                data.add(organEntity)
            }
            // The result goes both to the SDK bridge and out as event 10114 before the screen
            // closes.
            QfySdkImpl.selectOrganResult(data)
            EventBus.getDefault().post(EventMessage(10114, data))
            finish()
        }
    }

    override fun execute() {
        // The first load asks for the children of parent ID "0" with the filters taken from the
        // web request.
        param.orgOrganId = "0"
        param.busContractorId = selectOrganEntity.busContractorId
        param.filterOrganNature = selectOrganEntity.filterOrganNature
        presenter.getOrganList(this, param)
        // Looks up preselected IDs right away so the strip shows them before the user taps
        // anything.
        if (ListUtils.isNotEmpty(selectId)) {
            presenter.getSelectedOrganList(this, selectId)
        }
    }

    override fun onMenuClick() {
        // Opens search with the current selection; onReceiveEvent applies the selection update
        // carried by event 10115.
        MainJumpUtils.jumpToWebSearchOrganActivity(this, selectOrganEntity, selectId)
    }

    /**
     * 页面返回
     */
    fun stepBack() {
        // index is the position of the parent breadcrumb. An empty list gives -2 and closes the
        // screen. One step gives -1 and returns to the top level. For example, [A, B, C] gives 1,
        // trims the list to [A, B] and reloads B's children.
        val index = stepList.size - 2
        if (index < -1) {
            finish()
        } else if (index == -1) {
            stepList.clear()
            stepAdapter.notifyDataSetChanged()
            rvStep.setVisibility(View.GONE)
            // An empty parent ID reloads the top-level list.
            param.orgOrganId = ""
            presenter.getOrganList(this, param)
        } else {
            if (ListUtils.isNotEmpty(stepList)) {
                val templist: MutableList<WebOrganStepData> = mutableListOf()
                for (i in 0..index) {
                    templist.add(stepList.get(i))
                }
                stepList.clear()
                stepList.addAll(templist)
                stepAdapter.notifyDataSetChanged()
                param.orgOrganId = templist.last().id
                presenter.getOrganList(this, param)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var handed = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is routed to stepBack instead of the superclass, so it climbs one level and
            // only closes the screen once no breadcrumb is left.
            stepBack()
        } else {
            handed = super.onKeyDown(keyCode, event)
        }
        return handed
    }

    override fun getOrganListResult(data: WebOrganEntity?) {
        // Shows the children of whatever parent was last requested.
        revOrgan.setList(data?.descendantList)
    }

    override fun getSelectedOrganListResult(data: List<WebSelectOrganListBean>?) {
        // A null result leaves the strip showing its previous entries.
        if (data != null) {
            selectedOrganList.clear()
            selectedOrganList.addAll(data)
            selectedOrganAdapter.notifyDataSetChanged()
        }
    }

    //更新选中状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            10115 -> {
                // Replaces the whole selection with the ID list carried by the event, updates the
                // check marks, then resolves the new IDs for the strip.
                val data = event.data as MutableList<String>
                selectId.clear()
                selectId.addAll(data)
                adapter.selectOrgan.clear()
                adapter.selectOrgan.addAll(data)
                adapter.notifyDataSetChanged()
                presenter.getSelectedOrganList(this, selectId)
            }
        }
    }
}
