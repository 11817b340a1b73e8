/*
 * Holds the views of one question row in the room detail list. The constructor looks each view up
 * once by ID, so the adapter's bind step can fill the fields directly when rows are recycled. The
 * adapter sets the visibility, text, colour and image of these views on every bind.
 */
package com.peldedor.yjf.ui.room_detail.fragment.normal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldedor.yjf.R;
import com.peldedor.yjf.widget.NiceImageView;

public class ContentHolder extends RecyclerView.ViewHolder {
    public TextView tvNo;//序号
    public ImageView ivUrgent;
    /**
     * Badge container that the adapter shows only when the question's backNum is non-zero.
     * tvBackCount shows the number, capped as "99+" above 99.
     */
    public RelativeLayout rlBack;
    public TextView tvBackCount;
    /**
     * Badge container that the adapter shows when the repair timeout value is zero or more.
     * tvOverCount holds that value, capped the same way.
     */
    public RelativeLayout rlOver;
    public TextView tvOverCount;
    public TextView tvStatus;
    public NiceImageView nivPic;
    public TextView tvPart;
    public TextView tvCheckItem;
    public TextView tvRoom;
    public TextView tvPerson;
    /**
     * The label for tvTime. The adapter picks both the label and the timestamp that follows it
     * from the question's status.
     */
    public TextView tvTimeTip;
    public TextView tvTime;

    public ContentHolder(View itemView) {
        super(itemView);
        tvNo = (TextView) itemView.findViewById(R.id.tvNo);
        ivUrgent = (ImageView) itemView.findViewById(R.id.ivUrgent);
        rlBack = (RelativeLayout) itemView.findViewById(R.id.rlBack);
        tvBackCount = (TextView) itemView.findViewById(R.id.tvBackCount);
        rlOver = (RelativeLayout) itemView.findViewById(R.id.rlOver);
        tvOverCount = (TextView) itemView.findViewById(R.id.tvOverCount);
        tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
        nivPic = (NiceImageView) itemView.findViewById(R.id.nivPic);
        tvPart = (TextView) itemView.findViewById(R.id.tvPart);
        tvCheckItem = (TextView) itemView.findViewById(R.id.tvCheckItem);
        tvRoom = (TextView) itemView.findViewById(R.id.tvRoom);
        tvPerson = (TextView) itemView.findViewById(R.id.tvPerson);
        tvTimeTip = (TextView) itemView.findViewById(R.id.tvTimeTip);
        tvTime = (TextView) itemView.findViewById(R.id.tvTime);
    }
}
