/*
 * Holds the views of the list's header row at adapter position 0. The constructor looks them up
 * once by ID. The adapter uses them for the plan image area, the no-data placeholder, the image
 * paging controls and the question count title.
 */
package com.peldedor.yjf.ui.room_detail.fragment.normal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldedor.yjf.R;

/**
 * 整房的头部
 */

public class HeadHolder
        extends RecyclerView.ViewHolder {
    public LinearLayout llNodata;
    public LinearLayout llImg;
    public TextView tvQuesCount;
    public View viewEmpty;
    /**
     * Container for ivBefor, ivNext and tvCount. The adapter shows it only when there is more than
     * one plan image.
     */
    public LinearLayout llOperate;
    public ImageView ivBefor;
    public ImageView ivNext;
    public TextView tvCount;

    public HeadHolder(View itemView) {
        super(itemView);
        llNodata = (LinearLayout) itemView.findViewById(R.id.llNodata);
        llImg = (LinearLayout) itemView.findViewById(R.id.llImg);
        tvQuesCount = (TextView) itemView.findViewById(R.id.tvQuesCount);
        // Filler view that the adapter shows, in white, only when the question list is empty.
        viewEmpty = itemView.findViewById(R.id.viewEmpty);
        llOperate = (LinearLayout) itemView.findViewById(R.id.ll_operate);
        ivBefor = (ImageView) itemView.findViewById(R.id.tv_befor);
        ivNext = (ImageView) itemView.findViewById(R.id.tv_next);
        tvCount = (TextView) itemView.findViewById(R.id.tvCount);
    }

}
