/*
 * Binds each DetailCard row by first hiding every optional widget and then showing only the one
 * that matches the card's type. Type 0 shows clickable text, type 1 shows an image list, type 2
 * shows a star mark, and type 3 shows a nested file list, or "-" when there are no files. The key
 * label and the optional key image are bound for every type. Clicks on the text or on a file are
 * passed to the registered listener together with the card, and with the FileBean for file clicks.
 */
package com.cg.baseproject.view.detailcardhelper

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.R
import com.cg.baseproject.model.FileBean
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter

class DetailCardViewAdapter(ctx: Context) : BaseRecycleAdapter<DetailCard, DCViewHolder>(ctx) {

    private var mDetailCardItemClickListener: DetailCardItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_view_detail_card_item
    }

    fun setDetailCardItemClickListener(detailCardItemClickListener: DetailCardItemClickListener) {
        mDetailCardItemClickListener = detailCardItemClickListener
    }

    override fun onSetUpViewHolder(view: View?): RecyclerView.ViewHolder {
        return DCViewHolder(view!!)
    }

    /**
     * Rows are recycled, so every widget is reset before its type decides what to show. Any other
     * type value leaves only the key visible.
     */
    override fun onBindView(vh: DCViewHolder?, currentData: DetailCard, position: Int) {
        if (vh == null) {
            return
        }

        // A keyImage of -1 means the card has no image, and any other value is used as a drawable
        // resource id.
        if(currentData.keyImage == -1) {
            vh.mCardImage?.setVisibility(View.GONE);
        } else {
            vh.mCardImage?.setVisibility(View.VISIBLE);
            vh.mCardImage?.setBackgroundResource(currentData.keyImage);
        }
        vh.mCardKey?.setText(StringUtils.nullToBar(currentData.key))
        vh.mCardValue?.setVisibility(View.GONE)
        vh.mImageHelper?.setVisibility(View.GONE)
        vh.mStarView?.setVisibility(View.GONE)
        vh.mRvFile?.setVisibility(View.GONE)
        vh.mStarView?.setEnabled(false);
        // This clears a click handler left over from an earlier bind, so only type-0 rows stay
        // clickable.
        vh.mCardValue?.setOnClickListener(null)

        if(currentData.type == 0){
            vh.mCardValue?.setVisibility(View.VISIBLE)
            vh.mCardValue?.setText(StringUtils.nullToBar(currentData.value));
            // A colorResId of 0 leaves the text color unchanged.
            if(currentData.colorResId != 0){
                vh.mCardValue?.setTextColor(ctx.resources.getColor(currentData.colorResId))
            }
            vh.mCardValue?.setOnClickListener(View.OnClickListener {
                mDetailCardItemClickListener?.onDetailCardItemClick(currentData,null);
            })
        }

        if(currentData.type == 1){
            vh.mImageHelper?.setVisibility(View.VISIBLE)
            vh.mImageHelper?.setImageList(currentData.imageUrls, currentData.imageScaleType)
        }

        // The value is the star count as text: "4" gives setMark(4), and a null or empty value
        // gives 0. A non-numeric value makes parseInt throw NumberFormatException.
        if(currentData.type == 2){
            vh.mStarView?.setVisibility(View.VISIBLE)
            if (StringUtils.isEmpty(currentData.value)) {
                vh.mStarView?.setMark(0)
            } else {
                vh.mStarView?.setMark(Integer.parseInt(currentData.value!!))
            }
        }

        if(currentData.type == 3) {
            if(ListUtils.isEmpty(currentData.imageFiles)){
                vh.mCardValue?.setVisibility(View.VISIBLE)
                vh.mCardValue?.setText("-")
            }
            else {
                // A new layout manager and DetailCardFileAdapter are created on every bind of a
                // type-3 row with files.
                vh.mRvFile?.setVisibility(View.VISIBLE)
                vh.mRvFile?.setLayoutManager(LinearLayoutManager(ctx, RecyclerView.VERTICAL, false))
                val imageFiles = currentData.imageFiles
                val adapter = DetailCardFileAdapter(ctx, imageFiles!!)
                vh.mRvFile?.setAdapter(adapter)
                adapter.setOnItemClickListner(object :
                    BaseRVAdapter.OnItemClickListner2<FileBean>() {
                    // Reports the tapped file along with the card that owns it, so the listener
                    // can tell which row the file came from.
                    override fun onItemClickListner(v: View?, position: Int, data: FileBean) {
                        if (mDetailCardItemClickListener != null) {
                            mDetailCardItemClickListener!!.onDetailCardItemClick(currentData,data)
                        }
                    }

                })


            }
        }


    }


}
