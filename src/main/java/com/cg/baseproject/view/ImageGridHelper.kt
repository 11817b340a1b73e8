/*
 * Shows a grid of image tiles, with an optional camera tile at the end and a text line that
 * appears when there are no images. Settings come from XML attributes in the constructor or from
 * chained setters. The constructor inflates the layout and then calls build(), which applies the
 * span count and text and installs a new adapter. setImageList rebuilds the backing list,
 * addCameraItem appends the camera tile, and the adapter is refreshed with that same list. A
 * delete reported by the adapter re-adds the camera tile if needed, refreshes the grid and is
 * passed on to observer.
 */
package com.cg.baseproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cg.baseproject.R
import com.cg.baseproject.utils.ListUtils

/**
 * description ： 九宫格上传图片
 */
class ImageGridHelper : LinearLayout {

    private lateinit var mNoImage: TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: ImageGridAdapter
    private lateinit var mContext: Context
    var observer: OnImageHelperObserver? = null
        private set

    private var row = 3
    private var imageNoDesc = ""
    private var isCanDelete = false
    private var max = 100
    private var isNeedCamera = false
    /**
     * Backing list handed to the adapter through refreshView. It holds the image tiles in order,
     * followed by at most one camera tile.
     */
    private var data: MutableList<ImageGrid> = ArrayList()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        // Each attribute keeps the field's default when it is absent, and a null imageNoDesc
        // string keeps the empty default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImageGridHelper)
        row = array.getInt(R.styleable.ImageGridHelper_imageRow, row)
        isCanDelete = array.getBoolean(R.styleable.ImageGridHelper_imageCanDelete, isCanDelete)
        isNeedCamera = array.getBoolean(R.styleable.ImageGridHelper_imageNeedCamera, isNeedCamera)
        imageNoDesc = array.getString(R.styleable.ImageGridHelper_imageNoDesc) ?: imageNoDesc
        max = array.getInt(R.styleable.ImageGridHelper_imageNumMax, max)
        array.recycle()
        init()
    }

    private fun init() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_view_image_grid_helper, this)
        mNoImage = view.findViewById(R.id.image_grid_helper_images_no)
        mRecyclerView = view.findViewById(R.id.image_grid_helper_recycler_view)
        build()
    }

    private val isShowNoImageDesc: Boolean
        get() = imageNoDesc.isNotEmpty()

    /**
     * Must run again after setRow or setImageNoDesc for them to show, because the text and span
     * count are applied only here. It replaces mAdapter, so setAdapterClick must be called after
     * the last build().
     */
    fun build(): ImageGridHelper {
        mNoImage.text = imageNoDesc
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(row, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = ImageGridAdapter(mContext)
        mAdapter.setImageGridAdapterObserver(object : OnImageHelperAdapterObserver {
            override fun onDelete(data: List<ImageGrid>) {
                // A delete can bring the list below max, so the camera tile may need to come back;
                // isIncludeCamera keeps it from being added twice.
                addCameraItem()
                mAdapter.refreshView(this@ImageGridHelper.data)
                this@ImageGridHelper.observer?.onDelete(data)
            }
        })
        mRecyclerView.adapter = mAdapter
        mAdapter.refreshView(data)
        return this
    }

    /**
     * isCanDelete is copied into each tile as it is built, so setCanDelete only affects later
     * calls. A null list acts like an empty one.
     */
    fun setImageList(imageUrls: List<String>?, imageScaleType: ImageView.ScaleType) {
        data.clear()
        if (imageUrls != null) {
            for (imageUrl in imageUrls) {
                data.add(ImageGrid().apply {
                    this.imageUrl = imageUrl
                    isCamera = false
                    this.isCanDelete = this@ImageGridHelper.isCanDelete
                    scaleType = imageScaleType
                })
            }
        }
        // Checked before addCameraItem, so the camera tile does not hide the empty description.
        mNoImage.visibility = if (ListUtils.isEmpty(data) && isShowNoImageDesc) View.VISIBLE else View.GONE
        addCameraItem()
        mAdapter.refreshView(data)
    }

    private fun addCameraItem() {
        // max is checked before the tile is added. With max 9, eight URLs give nine entries
        // including the camera, and nine URLs give no camera tile.
        if (isNeedCamera && data.size < max && !isIncludeCamera()) {
            data.add(ImageGrid().apply {
                isCamera = true
                isCanDelete = false
            })
        }
    }

    private fun isIncludeCamera(): Boolean {
        return data.any { it.isCamera }
    }

    fun setRow(row: Int): ImageGridHelper {
        this.row = row
        return this
    }

    fun setCanDelete(canDelete: Boolean): ImageGridHelper {
        this.isCanDelete = canDelete
        return this
    }

    fun setNeedCamera(needCamera: Boolean): ImageGridHelper {
        this.isNeedCamera = needCamera
        return this
    }

    fun setImageNoDesc(imageNoDesc: String): ImageGridHelper {
        this.imageNoDesc = imageNoDesc
        return this
    }

    fun setMax(max: Int): ImageGridHelper {
        this.max = max
        return this
    }

    fun getImageData(): List<String> {
        // The camera tile is dropped and a null URL becomes an empty string, so the result has one
        // entry per image tile.
        return data.filter { !it.isCamera }.map { it.imageUrl ?: "" }
    }

    fun setObserver(observer: OnImageHelperObserver): ImageGridHelper {
        this.observer = observer
        return this
    }

    fun setAdapterClick(adapterClick: OnImageHelperAdapterClick) {
        mAdapter.setOnImageHelperAdapterClick(adapterClick)
    }
}
