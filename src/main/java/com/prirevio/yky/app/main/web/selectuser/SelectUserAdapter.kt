/*
 * Shows users grouped under an initial letter, and each group row holds its own nested list built
 * by SelectUserItemAdapter. Every nested adapter gets the same selectUser list of orgUsrUuid
 * values, so a tap in any group updates one shared selection. In single mode a tap replaces the
 * selection; otherwise it toggles the tapped ID. After each change the whole list is redrawn and
 * the listener receives the new selection size.
 */
package com.prirevio.yky.app.main.web.selectuser

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R

class SelectUserAdapter(context: Context, datas: MutableList<WebUserEntity>?, val isSingle: Boolean) : BaseRVAdapter<WebUserEntity>(context, datas) {
    /**
     * IDs of the chosen users. The activity reads and fills this same instance with clear and
     * addAll, so it stays the one list shared with the nested adapters.
     */
    var selectUser = mutableListOf<String>()
    fun setChildListener(listener: itemClick) {
        this.listener = listener
    }

    var listener: itemClick? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_h5_select_user
    }

    override fun bindData(holder: BaseViewHolder, data: WebUserEntity, position: Int) {
        Log.i("Dev", "bindData: selectUser = ${selectUser.size}")
        holder.setText(R.id.tvName, data.userFirstWord)
        val rvChild = holder.getView(R.id.rvChild) as RecyclerView
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvChild.layoutManager = linearLayoutManager
        // A new nested adapter is built on every bind, so the shared list is attached again each
        // time the parent redraws.
        val selectUserItemAdapter = SelectUserItemAdapter(mContext, data.list)
        selectUserItemAdapter.selectUser = this.selectUser
        selectUserItemAdapter.setOnItemClickListner(object : BaseRVAdapter.OnItemClickListner2<WebUserListBean>() {
            override fun onItemClickListner(v: View?, position: Int, userData: WebUserListBean) {
                if (isSingle) {
                    this@SelectUserAdapter.selectUser.clear()
                    this@SelectUserAdapter.selectUser.add(userData.orgUsrUuid)
                    notifyDataSetChanged()
                } else {
                    // The loop checks every entry and keeps the last matching index. If it stays
                    // -1 the ID is absent and is added; otherwise that entry is removed.
                    var delete = -1
                    (0 until this@SelectUserAdapter.selectUser.size).forEach {
                        if (StringUtils.equalsStr(userData.orgUsrUuid, this@SelectUserAdapter.selectUser[it])) {
                            delete = it
                        }
                    }

                    if (delete != -1) {
                        this@SelectUserAdapter.selectUser.removeAt(delete)
                    } else {
                        this@SelectUserAdapter.selectUser.add(userData.orgUsrUuid)
                    }

                    notifyDataSetChanged()
                }
                // The size is reported after the change. For example, if two users are chosen and
                // a third is tapped in multi mode, the listener gets 3.
                listener?.childClick(this@SelectUserAdapter.selectUser.size)

            }
        })
        rvChild.adapter = selectUserItemAdapter

    }

    interface itemClick {
        fun childClick(size: Int)
    }
}
