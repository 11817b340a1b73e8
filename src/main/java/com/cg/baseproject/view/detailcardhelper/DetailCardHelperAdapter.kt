/*
 * RecyclerView adapter behind DetailCardHelper's list mode: each Detail row fills the holder's
 * card view with that row's DetailCard list and sends its clicks to one adapter-level listener.
 * Holders come from a fixed item layout through BaseRecycleAdapter's getLayoutId and
 * onSetUpViewHolder hooks, and the divider is hidden on the last row.
 */
package com.cg.baseproject.view.detailcardhelper

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.R
import com.cg.baseproject.model.FileBean

class DetailCardHelperAdapter(ctx: Context) : BaseRecycleAdapter<Detail, DCHViewHolder>(ctx) {

    private var mDetailCardItemClickListener: DetailCardItemClickListener? = null

    fun setDetailCardItemClickListener(detailCardItemClickListener: DetailCardItemClickListener) {
        mDetailCardItemClickListener = detailCardItemClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_view_detail_card_helper_adapter_item
    }

    override fun onSetUpViewHolder(itemView: View?): RecyclerView.ViewHolder {
        // A null itemView throws here.
        return DCHViewHolder(itemView!!)
    }

    override fun onBindView(holder: DCHViewHolder?, data: Detail, position: Int) {
        holder?.run {
            // A Detail whose data is null is shown as an empty card, not skipped.
            mDetailCardView?.setDetailCard(data.data ?: mutableListOf())
            // 最后一项不显示分割线
            if (position == this@DetailCardHelperAdapter.data!!.size - 1) {
                mDriver?.visibility = View.GONE
            } else {
                mDriver?.visibility = View.VISIBLE
            }
            // A new relay is attached on each bind; it forwards to the adapter listener as read at
            // click time.
            mDetailCardView?.setDetailCardItemClickListener(object : DetailCardItemClickListener {
                override fun onDetailCardItemClick(detailCard: DetailCard, fileBean: FileBean?) {
                    mDetailCardItemClickListener?.onDetailCardItemClick(detailCard, fileBean)
                }
            })
        }
    }

}
