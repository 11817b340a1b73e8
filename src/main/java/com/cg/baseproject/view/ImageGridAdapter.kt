/*
 * Binds a list of ImageGrid entries to grid cells, where each entry is either a photo loaded
 * through GlideUtil or a camera tile. Tapping the camera tile calls takePic on the optional click
 * callback, and tapping a photo opens ImagePagerActivity with the URLs of all non-camera entries.
 * The delete icon removes the entry from the adapter's data list and redraws the grid. It then
 * passes the shortened list to the optional observer.
 */
package com.cg.baseproject.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.R
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.view.detailcardhelper.BaseRecycleAdapter
import com.cg.baseproject.view.pictureviewer.ImagePagerActivity
import com.cg.baseproject.view.pictureviewer.PictureConfig

class ImageGridAdapter(ctx: Context) : BaseRecycleAdapter<ImageGrid, ImageGridAdapter.ImageGridVH>(ctx) {

    private var observer: OnImageHelperAdapterObserver? = null
    private var adapterClick:OnImageHelperAdapterClick?= null

    fun setImageGridAdapterObserver(observer: OnImageHelperAdapterObserver) {
        this.observer = observer
    }

    fun setOnImageHelperAdapterClick(adapterClick: OnImageHelperAdapterClick) {this.adapterClick = adapterClick}


    override fun getLayoutId(): Int = R.layout.layout_view_image_grid_helper_item

    override fun onSetUpViewHolder(view: View?): ImageGridVH = ImageGridVH(view!!)

    /**
     * Every view state is set on each bind, so a recycled cell never keeps another entry's camera
     * or delete state.
     */
    override fun onBindView(vh: ImageGridVH?, t: ImageGrid, position: Int) {
        vh?.let {
            it.mImage?.visibility = View.GONE
            it.mImage?.let {
                it.scaleType = t.scaleType
            }
            if (t.isCamera.not()) {
                it.mImage?.visibility = View.VISIBLE
                it.mImage?.let {
                    GlideUtil.load(ctx, t.imageUrl ?: "", it)
                }
            }
            it.mCamera?.let {
                it.visibility = if (t.isCamera) View.VISIBLE else View.GONE
            }

            if (t.isCamera) {
                it.mDelete?.visibility = View.GONE
            } else {
                // A photo that cannot be deleted keeps an invisible delete icon, so its space
                // stays reserved and the click guard below can tell it apart.
                it.mDelete?.visibility = if (t.isCanDelete) View.VISIBLE else View.INVISIBLE
            }

            it.itemView.setOnClickListener {
                if (t.isCamera) {
                    adapterClick?.takePic()
                } else {
                    data?.let {
                        // The camera tile is not part of the picture viewer's list
                        val listData = ArrayList<String>()
                        for (bean in it) {
                            if (bean.isCamera.not()) {
                                listData.add(bean.imageUrl ?: "")
                            }
                        }
                        // Camera tiles are left out of listData, so an adapter position can run
                        // past it. For example, with the camera at index 0 and photos at 1 to 3,
                        // tapping position 3 against a size of 3 opens at 0.
                        val builder = PictureConfig.Builder()
                            .setListData(listData)
                            .setPosition( if (position >= listData.size) 0 else position)
                            .setDownloadPath("pictureviewer")
                            .setIsShowNumber(true)
                            .needDownload(true)
                            .setPlacrHolder(R.mipmap.loading_img_small)
                            .build()
                        ImagePagerActivity.startActivity(ctx, builder)
                    }
                }
            }

            it.mDelete?.setOnClickListener {
                // Taps on a hidden icon for a non-deletable photo are ignored.
                if (it.visibility == View.INVISIBLE) return@setOnClickListener
                data?.removeAt(position)

                // The grid is redrawn before the observer hears of the removal.
                refreshView(data)
                observer?.onDelete(data!!)
            }
        }
    }

    class ImageGridVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImage: RoundImageView? = itemView.findViewById(R.id.image_grid_helper_image)

        var mCamera: RelativeLayout? = itemView.findViewById(R.id.image_grid_helper_camera)
        var mDelete: ImageView? = itemView.findViewById(R.id.image_grid_helper_delete)
    }
}
