/*
 * Lets the user search organs by keyword and pick one or several, keeping the picked ids in
 * selectId. execute starts a search filtered by contractor and organ nature from the intent. If
 * ids were passed in, it also asks the presenter for their details to fill a horizontal selected
 * bar. Results return through getOrganListResult and getSelectedOrganListResult, and each tap in
 * either list edits selectId. Confirming posts the ids on EventBus with code 10115 and finishes.
 */
package com.prirevio.yky.app.main.web.selectorgan.search

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.RecyclerEmptyView
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.hl.uikit.onClick
import com.prirevio.yky.R
import com.prirevio.yky.app.main.web.entity.H5SelectOrganEntity
import com.prirevio.yky.app.main.web.selectorgan.SelectedOrganAdapter
import com.prirevio.yky.app.main.web.selectorgan.WebOrganListBean
import com.prirevio.yky.app.main.web.selectorgan.WebSelectOrganListBean
import com.prirevio.yky.base.BaseActivity
import com.prirevio.yky.common.model.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * @用途: h5搜索组织
 */
class WebSearchOrganActivity : BaseActivity<WebSearchOrganPresenter>(), IWebSearchOrganView {

    override fun createPresenter(): WebSearchOrganPresenter = WebSearchOrganPresenter()

    val param = WebSearchOrganParam()
    lateinit var organEntity: H5SelectOrganEntity
    /**
     * Filled from the intent in getData, then shared by reference with the search adapter. It must
     * be edited in place, never reassigned, or the checkmarks stop following it.
     */
    var selectId: MutableList<String> = arrayListOf()
    /**
     * Backing list of selectedOrganAdapter. Its contents are replaced whenever the presenter
     * returns the details of the selected ids.
     */
    val selectedOrganList: MutableList<WebSelectOrganListBean> = arrayListOf()
    lateinit var selectedOrganAdapter: SelectedOrganAdapter


    override fun getData(intent: Intent): Boolean {
        // Both extras are cast to non-null types, so a missing or wrongly typed extra throws here.
        // initView and execute rely on these fields being set.
        organEntity = intent.getSerializableExtra("select_organ_entity") as H5SelectOrganEntity
        selectId = intent.getSerializableExtra("selected_organ_entity_list") as MutableList<String>
        return true
    }

    override fun initView() {
        setTitleString("选择组织")
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            onSearchAction(v, actionId, event)
        }

        val adapter = SearchOrganAdapter(this, arrayListOf())
        findViewById<RecyclerEmptyView>(R.id.revOrgan).adapter = adapter
        // From here on, adapter.selectOrgan and selectId are the same list object.
        adapter.selectOrgan = selectId
        adapter.setOnItemClickListner(object:BaseRVAdapter.OnItemClickListner2<WebOrganListBean>(){
            override fun onItemClickListner(v: View?, position: Int, data: WebOrganListBean) {

                //单选逻辑
                if(organEntity.maxSelectCount == 1){
                    // Single-select replaces the contents in place, so the adapter still sees the
                    // list. This branch does not request the selected bar.
                    selectId.clear()
                    selectId.add(data.orgOrganId)
                    adapter.notifyDataSetChanged()
                }else{ //多选逻辑

                    // find ends as the index of the last matching id. Example: with ["a","b"],
                    // tapping "b" gives find=1 and leaves ["a"], while tapping "c" appends it,
                    // giving ["a","b","c"].
                    var find = -1
                    for(i in selectId.indices){
                        if(StringUtils.equalsStr(data.orgOrganId, selectId[i])){
                            find = i
                        }
                    }
                    //已选中的组织再次点击则取消选中，否则加入选中列表
                    if(find != -1){
                        selectId.removeAt(find)
                    }else{
                        selectId.add(data.orgOrganId)
                    }

                    adapter.notifyDataSetChanged()
                    // An empty id list is never sent to the server; the bar is cleared locally
                    // instead.
                    if(ListUtils.isNotEmpty(selectId)){
                        presenter.getSelectedOrganList(this@WebSearchOrganActivity, selectId)
                    }else {
                        selectedOrganList.clear()
                        selectedOrganAdapter.notifyDataSetChanged()
                    }

                }
            }
        })

        // Wraps selectedOrganList directly, so updates to that list plus notifyDataSetChanged
        // refresh the bar.
        selectedOrganAdapter = SelectedOrganAdapter(this, selectedOrganList)
        findViewById<RecyclerView>(R.id.rvSelect).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvSelect).adapter = selectedOrganAdapter
        selectedOrganAdapter.setOnItemClickListner(object: BaseRVAdapter.OnItemClickListner2<WebSelectOrganListBean>(){
            override fun onItemClickListner(v: View?, position: Int, data: WebSelectOrganListBean) {
                // Removing a chip deselects its organ. The selected bar is reloaded and the
                // checkmarks redrawn so both lists agree.
                selectId.remove(data.orgOrganId)
                if(ListUtils.isNotEmpty(selectId)){
                    presenter.getSelectedOrganList(this@WebSearchOrganActivity, selectId)
                }else {
                    selectedOrganList.clear()
                    selectedOrganAdapter.notifyDataSetChanged()
                }
                adapter.notifyDataSetChanged()
            }
        })

        val tvOperate = findViewById<TextView>(R.id.tvOperate)
        tvOperate.onClick {
            // Reads the shared selectId list through the adapter, so an empty selection blocks
            // confirmation with a toast.
            if(ListUtils.isEmpty(adapter.selectOrgan)){
                ToastUtils.showShort("请选择组织")
            }else{
                // The posted payload is the live selection list itself.
                EventBus.getDefault().post(EventMessage(10115, adapter.selectOrgan))
                finish()
            }
        }
    }

    /**
     * Only the search IME action starts a query. It returns true to consume the action, and
     * returns false for every other action so it is not consumed. Just the keyword is updated; the
     * filters set in execute stay in param.
     */
    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            param.keyword =  findViewById<EditText>(R.id.etSearch).text.toString()
            presenter.getOrganList(this@WebSearchOrganActivity, param)
            return true

        }
        return false
    }

    override fun execute() {
        // The filters are set once here. Later keyword searches reuse this same param object.
        param.busContractorId = organEntity.busContractorId
        param.filterOrganNature = organEntity.filterOrganNature

        presenter.getOrganList(this@WebSearchOrganActivity, param)

        if(ListUtils.isNotEmpty(selectId)){
            presenter.getSelectedOrganList(this, selectId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_search_organ
    }

    /**
     * 获取组织列表返回值
     *
     * @param data 结果
     */
    override fun getOrganListResult(data: WebSearchOrganData?) {
        // A null response keeps whatever list is currently shown.
        if(data != null){
            findViewById<RecyclerEmptyView>(R.id.revOrgan).setList(data.organList)
        }

    }

    /**
     * 获取选中组织列表返回值
     *
     * @param data 选中组织列表
     */
    override fun getSelectedOrganListResult(data: List<WebSelectOrganListBean>?) {
        // A null response keeps the bar unchanged. Otherwise the contents are swapped in place
        // because the adapter holds this list object.
        if(data != null){
            selectedOrganList.clear()
            selectedOrganList.addAll(data)
            selectedOrganAdapter.notifyDataSetChanged()
        }
    }
}
