/*
 * A compound LinearLayout that inflates a layout holding a RecyclerView and shows a list of
 * DetailCard rows through a DetailCardViewAdapter. Both constructors run init, which wires the
 * list, its layout manager and the adapter. That has to happen before setDetailCard, which copies
 * the cards into this view's own list and hands it to the adapter. Row and file clicks reported by
 * the adapter are forwarded to the listener registered on this view.
 */
package com.cg.baseproject.view.detailcardhelper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.R
import com.cg.baseproject.model.FileBean

class DetailCardView : LinearLayout {
    /**
     * The view's own list: setDetailCard clears it and refills it, so the adapter always receives
     * this same list instance.
     */
    private val data: MutableList<DetailCard> = ArrayList()
    private lateinit var mContext: Context
    private lateinit var mAdapter: DetailCardViewAdapter
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Stays null until setDetailCardItemClickListener is called, and clicks made before then are
     * dropped.
     */
    private var mDetailCardItemClickListener: DetailCardItemClickListener? = null

    constructor(context: Context?) : super(context, null) {
        mContext = getContext()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        // The styled attributes are obtained and recycled at once, without reading any value.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailCardView)
        typedArray.recycle()
        init()
    }


    private fun init() {
        // With this view as root, the layout is attached directly to the LinearLayout, so v is
        // this view.
        val v = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_view_detail_card, this)
        mRecyclerView = v.findViewById<View>(R.id.custom_detail_card_recycler_view) as RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = DetailCardViewAdapter(mContext)
        mRecyclerView.adapter = mAdapter
        // The outer listener is read when a click happens rather than when it is wired here, so a
        // listener set after construction still receives clicks.
        mAdapter.setDetailCardItemClickListener(object : DetailCardItemClickListener {
            override fun onDetailCardItemClick(detailCard: DetailCard?, fileBean: FileBean?) {

                if (mDetailCardItemClickListener != null) {
                    mDetailCardItemClickListener!!.onDetailCardItemClick(detailCard, fileBean)
                }
            }
        })
    }

    /**
     * Needs mAdapter, which init sets up from either constructor. An empty list clears the
     * displayed rows.
     */
    fun setDetailCard(data: List<DetailCard>) {
        this.data.clear()
        this.data.addAll(data)
        mAdapter.refreshView(this.data)
    }

    fun setDetailCardItemClickListener(detailCardItemClickListener: DetailCardItemClickListener) {
        mDetailCardItemClickListener = detailCardItemClickListener
    }
}
