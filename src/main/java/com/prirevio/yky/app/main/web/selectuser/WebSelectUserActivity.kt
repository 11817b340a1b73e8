/*
 * Lets the user pick people from a grouped list, starting from the request passed in the intent,
 * and returns the picked people. getData reads the request, initView wires the views, and execute
 * asks the presenter for the list. getUserListResult then fills the list, preselects the requested
 * users and builds the letter index. Confirm sends the chosen orgUsrUuid values to the presenter,
 * and getSelectedUserListResult converts the reply, passes it to QfySdkImpl, posts it on EventBus
 * and closes. onReceiveEvent can also close the screen or replace the selection.
 */
package com.prirevio.yky.app.main.web.selectuser

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.utils.ListUtils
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
import kotlinx.android.synthetic.main.activity_web_select_user.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebSelectUserActivity : BaseActivity<WebSelectUserPresenter>(), IWebSelectUserView {
    override fun isUseEventBus() = true

    override fun getLayoutId(): Int {
        return R.layout.activity_web_select_user
    }

    override fun createPresenter(): WebSelectUserPresenter {
        return WebSelectUserPresenter()
    }

    override fun getData(intent: Intent): Boolean {
        // The extra is cast without a null check, so the screen needs it to be present. getData
        // always returns true.
        selectUserEntity = (intent.getSerializableExtra("select_user_entity") as H5SelectUserEntity)

        return true
    }

    lateinit var selectUserEntity: H5SelectUserEntity
    override fun initView() {
        setTitleString("选择用户")
        setMenuSrc(R.mipmap.icon_h5_user_menu_search)

        // This first count comes from the IDs in the request, before the list has loaded.
        tvSelected.text = "已选${selectUserEntity.userList.size}人"
        // A maximum of 1 puts the adapter in single-choice mode. Any other value allows toggling
        // many users.
        adapter = SelectUserAdapter(this, mutableListOf(), selectUserEntity.maxSelectCount == 1)
        revContent.setAdapter(adapter)
        adapter.setChildListener(object : SelectUserAdapter.itemClick {
            override fun childClick(size: Int) {
                tvSelected.text = "已选${size}人"
            }
        })

        tvGoOrgan.onClick {
            MainJumpUtils.jumpToWebOrganUserActivity(this, selectUserEntity, adapter.selectUser)
        }
        tvSelected.onClick {
            MainJumpUtils.jumpToSelectedUserActivity(this, adapter.selectUser)
        }
        tvConfirm.onClick {
            // If nothing is chosen, confirming only shows a hint and sends no request.
            if (ListUtils.isEmpty(adapter.selectUser)) {
                ToastUtils.showShort("请选择人员")
            } else {
                presenter.getSelectedUserList(this, adapter.selectUser)
            }

        }
    }

    override fun onMenuClick() {
        MainJumpUtils.jumpToWebSearchUserActivity(this, selectUserEntity, adapter.selectUser)
    }

    override fun execute() {
        val param = WebUserParam()
        param.busContractorId = (selectUserEntity.busContractorId)
        param.filterOrganNature = (selectUserEntity.filterOrganNature)
        presenter.getUserList(this, param)
    }

    lateinit var adapter: SelectUserAdapter
    override fun getUserListResult(data: List<WebUserEntity>?) {
        revContent.setList(data)

        // One letter is added per group, in group order, so tapping index row N scrolls the
        // content list to group N.
        val listChar = mutableListOf<String>()
        data?.forEach {
            listChar.add(it.userFirstWord)
            it.list?.forEach {
                // Request IDs are matched against orgUserId, but the code stores orgUsrUuid, which
                // is the key the adapters and the confirm request use.
                selectUserEntity.userList?.forEach { selectId ->
                    if (it.orgUserId == selectId) {
                        adapter.selectUser.add(it.orgUsrUuid)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        val userCharAdapter = UserCharAdapter(this, listChar)
        rvChar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvChar.adapter = userCharAdapter
        userCharAdapter.setOnItemClickListner(object : BaseRVAdapter.OnItemClickListner2<String>() {
            override fun onItemClickListner(v: View?, position: Int, t: String?) {
                smoothMoveToPosition(revContent.getContentRV(), position)
            }
        })
    }

    override fun getSelectedUserListResult(data: List<SelectedUserEntity>?) {
        val listH5Entity = mutableListOf<H5TransUserEntity>()
        data?.forEach {
            // Field names differ between the two entities. For example, userUuid becomes
            // organUserUuid and id becomes organUserId.
            val h5UserEntity = H5TransUserEntity()
            h5UserEntity.organUserUuid = it.userUuid
            h5UserEntity.organUserId = it.id
            h5UserEntity.organUserName = it.userNickName
            h5UserEntity.userRoleDesc = it.userRoleDesc
            h5UserEntity.userOrganDesc = it.userOrganDesc
            h5UserEntity.headImage = it.userHeadFilePath
            listH5Entity.add(h5UserEntity)
        }

        QfySdkImpl.Factory.selectUserResult(listH5Entity)
        // onReceiveEvent also reacts to code 10112 by finishing.
        EventBus.getDefault().post(EventMessage(10112, listH5Entity))
        finish()
    }


    /*---------------recyclerView滑动到指定行---------------*/
    private var mToPosition: Int = 0
    /**
     * Together with mToPosition, this marks a scroll that is still pending, so the listener below
     * runs the move again once the list stops.
     */
    private var mShouldScroll: Boolean = false

    /**
     * 滑动到指定位置
     *
     * @param mRecyclerView RecyclerView
     * @param position      将要移动的位置
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1))
        // Example: with rows 3 to 8 attached, a target of 1 scrolls directly. A target of 5
        // scrolls by the top of child 2, so row 5 lands at the top. A target of 12 first scrolls
        // until row 12 appears, then repeats the move.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            val movePosition = position - firstItem
            // This bounds check keeps getChildAt from being called with an offset outside the
            // attached children.
            if (movePosition in 0 until mRecyclerView.getChildCount()) {
                val top = mRecyclerView.getChildAt(movePosition).top
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position)
            mToPosition = position
            mShouldScroll = true
            // When the list reaches the idle state, the listener removes itself and calls this
            // method again. The target is now attached, so the second branch aligns it to the top.
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.removeOnScrollListener(this)
                        if (mShouldScroll) {
                            mShouldScroll = false
                            smoothMoveToPosition(mRecyclerView, mToPosition)
                        }
                    }
                }
            })
        }
    }

    /*---------------recyclerView滑动到指定行---------------*/

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        // Code 10112 closes this screen. Code 10113 replaces the whole selection with the posted
        // list of IDs and updates the count.
        if (event.code == 10112) {
            finish()
        } else if (event.code == 10113) {
            // The cast is unchecked, so the event data must be a list of strings.
            val list = event.data as MutableList<String>
            adapter?.selectUser?.clear()
            adapter?.selectUser?.addAll(list)
            adapter?.notifyDataSetChanged()
            tvSelected.text = "已选${list.size}人"
        }
    }
}
