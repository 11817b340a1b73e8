/*
 * Generic RecyclerView adapter base that holds one list of items and uses one item layout.
 * Subclasses supply the layout id, build the holder and bind each item. refreshView must be given
 * a list before items are read, since getItem and onBindViewHolder dereference it. When attached
 * under a GridLayoutManager, it makes the first position a two-span header.
 */
package com.cg.baseproject.view.detailcardhelper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.utils.GlideUtil

abstract class BaseRecycleAdapter<T, VH : RecyclerView.ViewHolder>(protected var ctx: Context) : RecyclerView.Adapter<VH>() {

    /**
     * 数据
     */
    protected var data: MutableList<T>? = null


    /**
     * 刷新
     * @param data
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshView(data: List<T>?) {
        // Keeps the caller's list itself, not a copy, so later changes to that list and clear()
        // act on the same object.
        this.data = data as MutableList<T>?
        notifyDataSetChanged()
    }

    /**
     * 清空
     */
    @Suppress("UNCHECKED_CAST")
    fun clear() {
        // Null or empty data needs neither a change nor a notify.
        if (isEmpty(data)) {
            return
        }
        (data!! as MutableList<T>).clear()
        notifyDataSetChanged()
    }

    /**
     * 获取数据
     * @param position
     * @return
     */
    fun getItem(position: Int): T {
        return data!![position]
    }

    override fun getItemCount(): Int {
        return if (isEmpty(data)) 0 else data!!.size
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The holder from onSetUpViewHolder is cast to VH without a check, so a subclass must
        // return its own VH type.
        return onSetUpViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindView(holder, data!![position], position)
    }

    /**
     * 获取 LayoutId
     * @return
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 创建 ViewHolder
     */
    protected abstract fun onSetUpViewHolder(view: View?): RecyclerView.ViewHolder

    /**
     * 绑定事件
     */
    protected abstract fun onBindView(holder: VH?, item: T, position: Int)

    /**
     * 解决网格状态下标题 item 占两行问题
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Other layout managers keep their default spans. The manager must already be set on the
        // RecyclerView when the adapter is attached, or no lookup is installed.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = getSpanSizeLookup()
        }
    }

    private fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return initSpanSize(position)
            }
        }
    }

    /**
     * 设置 Span Size
     * @param position
     * @return
     */
    fun initSpanSize(position: Int): Int {
        // Position 0 takes two spans and every other item takes one; with two columns, the first
        // item fills its whole row.
        return if (position == 0) 2 else 1
    }

    fun loadImage(imageView: ImageView, imageUrl: String?, error: Int) {
        GlideUtil.load(imageView.context, imageUrl, imageView, error)
    }

    private fun isEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    /**
     * Ids are positions, so an item's id changes when items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
