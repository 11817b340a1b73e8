/*
 * Binds each searched user row's avatar, name, role and department, and shows a checked box when
 * the user's uuid appears in selectUser. Assigning a new selectUser list redraws every row.
 */
package com.prirevio.yky.app.main.web.selectuser.search

import android.content.Context
import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R

class SearchUserAdapter(context: Context, datas: MutableList<WebSearchUserListBean>?) :
    BaseRVAdapter<WebSearchUserListBean>(context, datas) {

  /**
   * 已选用户
   */
  var selectUser: MutableList<String> = mutableListOf()
    set(value) {
      // Redraw on assignment because checkbox state is worked out only while binding; changing the
      // list in place needs an explicit notifyDataSetChanged.
      field = value
      notifyDataSetChanged()
    }

  override fun bindData(holder: BaseViewHolder, data: WebSearchUserListBean, position: Int) {
    GlideUtil.load(
      mContext, data.headImage,
      holder.getView(R.id.iv_head) as ImageView,
      R.mipmap.icon_default_head_image
    )
    holder.setText(R.id.tv_name, data.orgUserName)
    holder.setText(R.id.tv_job, data.userRoleDesc)
    holder.setText(R.id.tv_department, data.userOrganDesc)
    //是否选中
    val ivSelect = holder.getView(R.id.iv_select) as ImageView
    // Linear scan of selectUser comparing uuids with StringUtils.equalsStr; any match marks the
    // row checked.
    var isSelect = false
    selectUser.forEach {
      if (StringUtils.equalsStr(it, data.organUsrUuid)) {
        isSelect = true
      }
    }
    if (isSelect) {
      ivSelect.setImageResource(R.drawable.checkbox_true)
    } else {
      ivSelect.setImageResource(R.drawable.checkbox)
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.layout_h5_select_user_item
  }

}
