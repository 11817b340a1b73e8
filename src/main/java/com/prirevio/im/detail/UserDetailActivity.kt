/*
 * Shows one user's profile and lets the viewer message, call, dial, befriend, unfriend, blacklist
 * or report them. start() packs the lookup keys into the intent, getData() reads them back, and
 * onViewCreated() wires the buttons and hides the contact buttons on one's own page. requestData()
 * asks the presenter for details, and getUserDetailSuccess() stores accId and userPhone and fills
 * the views. The click handlers read accId and userPhone, which stay empty or null until the first
 * successful lookup. Later presenter callbacks and the EventBus handler either reload through
 * requestData() or close the page.
 */
package com.prirevio.im.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.hl.uikit.UIKitToolbar
import com.hl.uikit.gone
import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.hl.uikit.visibleOrGone
import com.hl.uikit.image.UIKitRoundImageView
import com.hl.utils.GlideUtil
import com.hl.utils.showPop
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.popwindow.PopMoreMenu
import com.prirevio.im.popwindow.ReportPop
import com.prirevio.im.utils.MorePopupUtil
import com.prirevio.im.utils.nim.NimCallUtil
import com.prirevio.im.utils.nim.NimFriendUtil
import com.prirevio.repository.bean.OperateBlackListParam
import com.prirevio.repository.bean.ReportReason
import com.prirevio.repository.bean.ReportSubmitParam
import com.prirevio.repository.bean.UserDetailBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户详情页
 */
class UserDetailActivity : BaseActivity<UserDetailPresenter>(), IUserDetailView {


    /**
     * 启动参数中的手机号码
     */
    private var phone: String? = null

    /**
     * IM账号，人员详情备用查询条件
     */
    private var imId: String? = null

    /**
     * 云账号Id，人员详情优先使用的查询条件，查询用户信息成功后更新
     */
    private var userId: String? = null

    /**
     * 查询到的用户手机号，用于拨号
     */
    private var userPhone: String? = null

    /**
     * IM account from the last loaded detail. Messaging, calls, friend actions, blacklist and
     * report all target it, and it starts as an empty string.
     */
    var accId: String = ""

    companion object {

        private const val PHONE = "PHONE"
        private const val IM_ID = "IM_ID"
        private const val USER_ID = "USER_ID"

        /**
         *  跳转到详情页面
         *  @param phone 电话号码
         *  @param imId IM账号
         *  @param  userId  用户账号
         *
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, phone: String? = null, imId: String? = null, userId: String? = null): Unit? {
            // Returns null without starting anything when context is null, otherwise Unit.
            return context?.run {
                val intent = Intent(this, UserDetailActivity::class.java).apply {
                    putExtra(PHONE, phone)
                    putExtra(IM_ID, imId)
                    putExtra(USER_ID, userId)
                }
                startActivity(intent)
            }
        }

    }

    override fun createPresenter(): UserDetailPresenter = UserDetailPresenter()

    override fun getData(intent: Intent?): Boolean {
        intent?.apply {

            phone = getStringExtra(PHONE)
            imId = getStringExtra(IM_ID)
            userId = getStringExtra(USER_ID)
        }
        // Returns true whatever the extras hold. A missing extra just leaves its field null, and
        // phone is stored but never used for the lookup.
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.prirevio_im_activity_user_detail
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {

        initClick()
        // The own-page check compares only against the imId passed at launch, not the accId loaded
        // later.
        updateLayoutForMyAccount()
    }

    /**
     * 点击事件统一封装
     */
    private fun initClick() {
        findViewById<MaterialButton>(R.id.ll_msg).onClick {
            NimUIKit.startP2PSession(this, accId)
        }

        findViewById<MaterialButton>(R.id.ll_voice).onClick {
            startAudioVideoCall(ChannelType.AUDIO)
        }
        findViewById<MaterialButton>(R.id.ll_video).onClick {
            startAudioVideoCall(ChannelType.VIDEO)
        }

        findViewById<MaterialButton>(R.id.ll_call).onClick {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            intent.data = Uri.parse("tel:${userPhone}")
            startActivity(intent)
        }
        findViewById<MaterialButton>(R.id.add_friend).onClick {

            presenter?.addFriend(accId)
        }
        findViewById<MaterialButton>(R.id.delete_friend).onClick {
            presenter?.deleteFriend(accId)
        }
    }

    /**
     * 判断是不是自己的页面，不是自己展示对应的按钮
     */
    private fun updateLayoutForMyAccount() {

        val isMyAccount = NimUIKit.getAccount() == imId

        findViewById<MaterialButton>(R.id.ll_msg).visibleOrGone(!isMyAccount)
        findViewById<MaterialButton>(R.id.ll_voice).visibleOrGone(!isMyAccount)
        findViewById<MaterialButton>(R.id.ll_video).visibleOrGone(!isMyAccount)
        findViewById<MaterialButton>(R.id.ll_call).visibleOrGone(!isMyAccount)
    }

    /**
     * 音视频通话统一调用的方法
     */
    private fun startAudioVideoCall(avChatType: ChannelType) {
        NimCallUtil.startAudioVideoCall(this, avChatType, accId)
    }

    /**
     * 请求用户详情
     */
    override fun requestData() {
        //   若userId赋过值，优先使用
        userId?.let {
            // After the first success userId is overwritten from the response, so every reload
            // goes by userId even when the page was opened with imId alone.
            presenter?.getUserDetail(userId = it)
        } ?: presenter?.getUserDetail(imId = imId)
    }

    /**
     * 查询用户信息成功
     */
    override fun getUserDetailSuccess(data: UserDetailBean) {
        userId = data.userId
        // Must be set before updateLayoutForFriend() below, which looks up friendship by accId.
        accId = data.imAccountId.orEmpty()
        userPhone = data.phone.orEmpty()
        // A null flag hides the gender icon. true shows the male icon and false the female one.
        data.isGentleman?.let {
            findViewById<ImageView>(R.id.iv_gender)
                .setImageResource(if (it) R.drawable.icon_male else R.drawable.icon_female)
        }
            ?: findViewById<ImageView>(R.id.iv_gender).gone()

        // 基本信息
        findViewById<TextView>(R.id.tv_name).text = data.userName
        findViewById<TextView>(R.id.tv_job).text = data.positionName
        findViewById<TextView>(R.id.tv_company).text = data.enterpriseName
        findViewById<TextView>(R.id.tv_phone).text = data.phone
        findViewById<TextView>(R.id.tv_email).text = data.email
        findViewById<TextView>(R.id.tv_user_organ).text = data.userOrgan
        GlideUtil.loadHead(this, data.avatar, findViewById<UIKitRoundImageView>(R.id.iv_head), true)

        // The blacklist state is captured by the toolbar click lambda, so each reload rebuilds the
        // action with the current state.
        updateLayoutForFriend(data.isInBlackList)

    }

    /**
     * 根据页面是不是自己的页面来刷新标题icon
     */
    private fun updateLayoutForFriend(isInBlackList: Boolean) {
        val isMyAccount = NimUIKit.getAccount() == imId
        val isFriend = NimFriendUtil.isMyFriend(accId)
        // Exactly one of add/delete is shown for another user, depending on the local friend list,
        // and neither is shown on one's own page.
        findViewById<MaterialButton>(R.id.add_friend).visibleOrGone(!isMyAccount && !isFriend)
        findViewById<MaterialButton>(R.id.delete_friend).visibleOrGone(!isMyAccount && isFriend)
        if (!isMyAccount) {
            // Inside the lambda, view is the toolbar's action view, which becomes the anchor for
            // the popup.
            findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionIcon(R.drawable.icon_more_dot) { view ->
                view.checkMoreMenu(isInBlackList)
            }

        } else {
            findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionIcon(null)
        }
    }


    /**
     * 展示更多菜单：黑名单操作和举报
     */
    private fun View.checkMoreMenu(isInBlackList: Boolean) {

        // Example: with isInBlackList true, the menu shows the remove icon and "移出黑名单". The same
        // text goes to the presenter, and operateBlackListSuccess() appends "成功" to the
        // description it receives.
        val (resId, text) = (if (isInBlackList) Pair(
            R.drawable.icon_remove_black_list,
            "移出黑名单"
        ) else Pair(R.drawable.icon_add_black_list, "移入黑名单"))

        val removeBlackListBean = PopMoreMenu(resId, text) {
            // "0" is sent when the user is already blacklisted and "1" otherwise.
            val operateType = if (isInBlackList) "0" else "1"
            val param = OperateBlackListParam(accId, operateType = operateType)
            presenter?.operateBlackList(param, text)
        }
        val reportBean = PopMoreMenu(R.drawable.icon_report, "举报用户") {
            presenter?.getReportReasons()
        }
        val moreMenuList = listOf(removeBlackListBean, reportBean)
        MorePopupUtil.showMorePopup(this@UserDetailActivity, this@checkMoreMenu, moreMenuList) {
            // Moves the popup up by 20 relative to its anchor.
            offsetY(-20)
        }
    }

    /**
     * 修改用户信息成功
     */
    override fun updateUserInfoSuccess() {
        // Reloads the details so the views reflect the change.
        requestData()
    }

    /**
     * 添加好友成功
     */
    override fun addFriendSuccess() {
        toast("已成功添加好友")
        // Reloading re-runs updateLayoutForFriend(), which swaps the add button for the delete
        // button.
        requestData()
    }

    /**
     * 删除好友成功
     */
    override fun deleteFriendSuccess() {
        toast("已成功删除好友")
        // post一个删除好友成功的消息
        EventBus.getDefault().post("EVENT_DELETE_USER_SUCCESS")
        // This page closes instead of reloading.
        finish()
    }

    /**
     * 黑名单操作成功
     */
    override fun operateBlackListSuccess(operateDesc: String) {
        // The reload also refreshes the isInBlackList value captured by the more-menu action.
        requestData()
        toast(operateDesc + "成功")
    }

    /**
     * 获取举报原因成功
     */
    override fun getReportReasonsSuccess(reportReasons: List<ReportReason>?) {
        // A null reason list is shown as an empty one.
        val pop = ReportPop(this, reportReasons ?: emptyList())
        pop.setSureAction {

            // Submits the chosen reason's code against accId and closes the dialog right away,
            // without waiting for the result.
            presenter?.reportSubmit(ReportSubmitParam(it.reasonCode, accId))
            pop.dismiss()
        }
        showPop(pop) { }

    }

    /**
     * 举报提交成功
     */
    override fun reportSubmitSuccess() {
        toast("举报成功")
    }

    /**
     * Opts this screen into EventBus so the string subscriber below can receive events.
     */
    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because reloading leads to view updates. Events are plain strings,
     * and any string other than the delete-success one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: String) {

        when (event) {
            "EVENT_DELETE_USER_SUCCESS" -> {
                requestData()
            }
        }

    }


}
