/*
 * Lets the user search users by keyword and pick them, one at a time or several depending on
 * maxSelectCount, then posts the chosen uuids over EventBus. Launch extras fill selectUserEntity
 * and selectId in getData, initView wires up search, clicks and confirm, and execute runs the
 * first query with the entity's contractor and nature filters. selectId is the same list object
 * the adapter reads, so edits to it change checkbox state after a redraw.
 */
package com.prirevio.yky.app.main.web.selectuser.search

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.hl.uikit.onClick
import com.prirevio.yky.R
import com.prirevio.yky.app.main.MainJumpUtils
import com.prirevio.yky.app.main.web.entity.H5SelectUserEntity
import com.prirevio.yky.base.BaseActivity
import com.prirevio.yky.common.model.EventMessage
import kotlinx.android.synthetic.main.activity_web_search_user.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *web搜索 用户
 */
class WebSearchUserActivity : BaseActivity<WebSearchUserPresenter>(), IWebSearchUserView {
  val param: WebSearchUserParam = WebSearchUserParam()
  val adapter = SearchUserAdapter(this, mutableListOf())
  /**
   * Both lateinit fields are filled in getData from intent extras, and reading them before that
   * throws.
   */
  lateinit var selectUserEntity: H5SelectUserEntity
  lateinit var selectId: MutableList<String>

  override fun createPresenter(): WebSearchUserPresenter {
    return WebSearchUserPresenter()
  }

  override fun isUseEventBus(): Boolean {
    return true
  }

  override fun getData(intent: Intent): Boolean {

    selectUserEntity = intent.getSerializableExtra("select_user_entity") as H5SelectUserEntity
    selectId = intent.getSerializableExtra("selected_user_id_list") as MutableList<String>


    return true
  }

  override fun initView() {
    setTitleString("选择用户")
    tvSelected.text = "已选${selectId.size}人"

    etSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
      override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // Keyword searches keep the contractor and nature filters set in execute, because the
          // same param object is reused.
          param.keyWord = etSearch.text.toString()
          presenter.getUserList(this@WebSearchUserActivity, param)
          return  true
        }
        return  false
      }
    })

    revContent.adapter = this.adapter
    // Shares the selectId reference, so the click handler's in-place edits show up after
    // notifyDataSetChanged.
    this.adapter.selectUser = selectId
    this.adapter.setOnItemClickListner(object :BaseRVAdapter.OnItemClickListner2<WebSearchUserListBean>(){
      override fun onItemClickListner(v: View?, position: Int, data: WebSearchUserListBean) {
          //单选如果选择另外一个用户
          if (selectUserEntity.maxSelectCount == 1){
            selectId.clear()
            selectId.add(data.organUsrUuid)
            adapter.notifyDataSetChanged()
          }
        //多选
        else {
            //判断并获取 用户id在 selectId中的位置
            var hasIndex = -1
            // The last matching index is kept, so each tap removes only one copy of a uuid.
            for (index in selectId.indices) {
              if (StringUtils.equalsStr(data.organUsrUuid, selectId[index])) {
                hasIndex = index
              }
            }
            //说明已经存在，取消选择
            if (hasIndex != -1) {
              selectId.removeAt(hasIndex)
            }
            //新增选择
            else {
              selectId.add(data.organUsrUuid)
            }
            adapter.notifyDataSetChanged()
          }
          tvSelected.text = "已选${selectId.size}人"
      }
    })
    tvSelected.onClick {
      // Passes the live selectId list to the selected-users screen.
      MainJumpUtils.jumpToSelectedUserActivity(this, selectId)
    }
    tvConfirm.onClick {
      if (ListUtils.isEmpty(selectId)) {
        ToastUtils.showShort("请选择人员")
      } else {
        //10113: 已选用户结果
        EventBus.getDefault().post(EventMessage(10113, selectId))
        finish()
      }
    }
  }

  override fun execute() {
    param.busContractorId = selectUserEntity.busContractorId
    param.filterOrganNature = selectUserEntity.filterOrganNature
    presenter.getUserList(this, param)

  }

  /**
   * A null result clears the list rather than leaving old results on screen.
   */
  override fun getUserListResult(data: WebSearchUserData?) {
    if (data != null) {
      revContent.setList(data.userList)
    }else {
      revContent.setList(ArrayList<WebSearchUserListBean>())
    }
  }


  /**
   * 接收已选用户结果
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveEvent(event: EventMessage<*>) {
    //10112: 取消选择, 10113: 已选用户结果
    if (event.code == 10112)
      finish()
    else if (event.code == 10113) {
      val addSelectId = event.data as MutableList<String>
      //先复制，事件数据可能就是 selectId 本身
      val newSelectId = addSelectId.toList()
      selectId.clear()
      selectId.addAll(newSelectId)
      // Reassigning goes through the adapter setter, which redraws every row.
      adapter.selectUser = selectId
      tvSelected.text = "已选${selectId.size}人"
    }

  }

  override fun getLayoutId(): Int {
    return R.layout.activity_web_search_user
  }
}
