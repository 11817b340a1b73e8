/*
 * Lets the user walk down an organization tree and pick users, then hands the chosen users to
 * QfySdkImpl and to EventBus listeners before closing. getData reads the request and the ids
 * already chosen, and execute loads the first level. Each result from the presenter is split into
 * a list of sub-organizations and a list of users. Tapping an organization goes one level deeper
 * and adds a breadcrumb step, while tapping a breadcrumb or pressing back goes up. selectId is
 * shared with the user adapter and can be replaced by event 10113. Confirm asks the presenter for
 * full user details and finishes in getSelectedUserListResult.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.hl.uikit.onClick
import com.prirevio.yky.R
import com.prirevio.yky.app.main.MainJumpUtils
import com.prirevio.yky.app.main.web.QfySdkImpl
import com.prirevio.yky.app.main.web.entity.H5SelectUserEntity
import com.prirevio.yky.app.main.web.entity.H5TransUserEntity
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserEntity
import com.prirevio.yky.base.BaseActivity
import com.prirevio.yky.common.model.EventMessage

import kotlinx.android.synthetic.main.activity_web_organ_user.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 添加用户界面
 */

class WebOrganUserActivity : BaseActivity<WebOrganUserPresenter>(), IWebOrganUserView {


    /**
     * One param object is reused for every request: execute sets the contractor and nature filters
     * once, and later calls only change orgOrganId.
     */
    val param = WebOrganUserParam()
    lateinit var stepAdapter: OrganStepAdapter
    lateinit var selectUserEntity: H5SelectUserEntity
    /**
     * The same list instance is given to adapter.selectUser, so changes made here show up after
     * notifyDataSetChanged without being assigned again.
     */
    lateinit var selectId: MutableList<String>
    /**
     * Breadcrumb path from the root to the current level; index 0 is the root step "集团" with an
     * empty id, and the last entry is the level on screen.
     */
    val stepList: MutableList<WebOrganStepData> = mutableListOf()
    val adapter = OrganUserAdapter(this, mutableListOf())
    override fun createPresenter(): WebOrganUserPresenter = WebOrganUserPresenter()


    /**
     * Both extras are cast without a check, so a missing or wrongly typed extra throws here
     * instead of returning false.
     */
    override fun getData(intent: Intent): Boolean {
        selectUserEntity =
            intent.getSerializableExtra("select_user_entity") as H5SelectUserEntity
        selectId = intent.getSerializableExtra("selected_user_id_list") as MutableList<String>
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_web_organ_user


    override fun initView() {
        setTitleString("选择用户")
        setMenuSrc(R.mipmap.icon_h5_user_menu_search)
        tvSelected.text = "已选${selectId.size}人"
        stepList.add(WebOrganStepData("集团", ""))
        rvStep.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        stepAdapter = OrganStepAdapter(this, stepList)
        rvStep.adapter = stepAdapter
        stepAdapter.setOnItemClickListner(object :
            BaseRVAdapter.OnItemClickListner2<WebOrganStepData>() {
            override fun onItemClickListner(
                v: View?,
                position: Int,
                data: WebOrganStepData
            ) {
                // The last step is the level already shown, so tapping it does not reload.
                if (position == stepList.size - 1) {
                    return
                }
                // Keeps the steps up to and including the tapped one, for example [集团, A, B] with
                // position 1 becomes [集团, A] and A's users are loaded.
                val list = mutableListOf<WebOrganStepData>()
                for (index in 0..position) {
                    list.add(stepList[index])
                }
                stepList.clear()
                stepList.addAll(list)
                stepAdapter.notifyDataSetChanged()
                // Tapping the root step sends its empty id as orgOrganId.
                param.orgOrganId = data.id
                presenter.getUserList(this@WebOrganUserActivity, param)
            }
        })
        val organAdapter = OrganAdapter(this, mutableListOf())
        revOrgan.setAdapter(organAdapter)
        organAdapter.setOnItemClickListner(object :
            BaseRVAdapter.OnItemClickListner2<WebOrganUserListBean>() {
            override fun onItemClickListner(
                v: View?,
                position: Int,
                data: WebOrganUserListBean
            ) {
                // Opening a sub-organization loads its children and adds it as the new last
                // breadcrumb step, using an empty label when the name is null.
                param.orgOrganId = data.organUserId
                presenter.getUserList(this@WebOrganUserActivity, param)
                stepList.add(WebOrganStepData(data.organUserName ?: "", data.organUserId))
                stepAdapter.notifyDataSetChanged()
            }
        })
        revUser.setAdapter(adapter)
        adapter.selectUser = selectId
        adapter.setOnItemClickListner(object :
            BaseRVAdapter.OnItemClickListner2<WebOrganUserListBean>() {
            override fun onItemClickListner(
                v: View?,
                position: Int,
                data: WebOrganUserListBean
            ) {
                // With maxSelectCount 1 a tap replaces the whole selection, so at most one id
                // stays selected.
                if (selectUserEntity.maxSelectCount == 1) {
                    selectId.clear()
                    selectId.add(data.organUserUuid)
                    adapter.notifyDataSetChanged()
                } else {
                    // Multi-select toggles: the loop keeps the last matching index, and only that
                    // one occurrence is removed; otherwise the uuid is added.
                    var index = -1
                    for (i in selectId.indices) {
                        if (StringUtils.equalsStr(data.organUserUuid, selectId[i])) {
                            index = i
                        }
                    }
                    if (index != -1) {
                        selectId.removeAt(index)
                    } else {
                        selectId.add(data.organUserUuid)
                    }
                    adapter.notifyDataSetChanged()
                }
                tvSelected.text = "已选${selectId.size}人"
            }

        })
        tvSelected.onClick {
            MainJumpUtils.jumpToSelectedUserActivity(this, selectId)
        }
        tvConfirm.onClick {
            // Confirm needs at least one selected id before it asks for user details.
            if (ListUtils.isEmpty(selectId)) {
                ToastUtils.showShort("请选择人员")
            } else {
                presenter.getSelectedUserList(this, selectId)
            }

        }
    }

    override fun execute() {
        param.busContractorId = selectUserEntity.busContractorId
        param.filterOrganNature = selectUserEntity.filterOrganNature
        presenter.getUserList(this, param)
    }

    override fun onMenuClick() {
        MainJumpUtils.jumpToWebSearchUserActivity(this, selectUserEntity, selectId)
    }

    /**
     * Goes up one breadcrumb level, or closes the screen when only the root is left. With 3 steps,
     * position is 1, so [0..1] is kept and step 1's id is reloaded; with 1 step, position is -1
     * and the screen finishes.
     */
    fun stepBack() {
        val position = stepList.size - 2
        if (position < 0) {
            finish()
            return
        }
        if (ListUtils.isNotEmpty(stepList)) {
            val list = mutableListOf<WebOrganStepData>()
            for (index in 0..position) {
                list.add(stepList[index])
            }
            stepList.clear()
            stepList.addAll(list)
            stepAdapter.notifyDataSetChanged()
            param.orgOrganId = list.last().id
            presenter.getUserList(this, param)
        }
    }

    /**
     * Back goes to stepBack instead of super.onKeyDown, so it moves up the tree before it leaves
     * the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            stepBack()
            false
        } else
            super.onKeyDown(keyCode, event)
    }


    /**
     * A null result leaves both lists as they are. Entries of type YH go to the user list and all
     * others to the organization list, and a null descendantList clears both.
     */
    override fun getUserListResult(data: WebOrganUserData?) {
        if (data != null) {
            revUser.setList(data.descendantList?.filter {
                it.type == OrganType.YH.statusCode
            } ?: mutableListOf<WebOrganUserListBean>())
            revOrgan.setList(data.descendantList?.filter {
                it.type != OrganType.YH.statusCode
            } ?: mutableListOf<WebOrganUserListBean>())
        }
    }

    /**
     * Turns each detail into the form H5 expects (userLoginName becomes organUserName), sends the
     * list to QfySdkImpl, posts it as code 10112 and closes; a null list sends an empty one.
     */
    override fun getSelectedUserListResult(data: List<SelectedUserEntity>?) {
        val list = mutableListOf<H5TransUserEntity>()
        data?.forEach {
            val userEntity = H5TransUserEntity()
            userEntity.organUserUuid = it.userUuid
            userEntity.organUserId = it.id
            userEntity.organUserName = it.userLoginName
            userEntity.userRoleDesc = it.userRoleDesc
            userEntity.userOrganDesc = it.userOrganDesc
            userEntity.headImage = it.userHeadFilePath
            list.add(userEntity)
        }
        QfySdkImpl.selectUserResult(list)
        EventBus.getDefault().post(EventMessage(10112, list))
        finish()
    }

    /**
     * 订阅 EventBus 事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // 10112 is the selection-complete code this class posts, so any screen that posts it
            // also closes this one.
            10112 -> {
                finish()
            }
            10113 -> {
                // 10113 brings a replacement id list; it is copied into selectId in place so that
                // the adapter keeps the same list instance.
                val list = event.data as MutableList<String>
                selectId.clear()
                selectId.addAll(list)
                adapter.selectUser = selectId
                tvSelected.text = "已选${selectId.size}人"
            }
        }
    }

    override fun isUseEventBus(): Boolean = true

}
