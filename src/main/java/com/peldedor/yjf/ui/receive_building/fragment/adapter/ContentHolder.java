/*
 * Holds one question row's views, found by id once when the holder is built, so binding code can
 * set them through public fields without searching again. It uses the same view ids that
 * QuesListAdapter.bindData looks up, so both bind the same kind of row.
 */
package com.peldedor.yjf.ui.receive_building.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldedor.yjf.R;
import com.peldedor.yjf.widget.NiceImageView;

public class ContentHolder extends RecyclerView.ViewHolder {
    public TextView tvNo;

    public ImageView ivUrgent;
    public RelativeLayout rlBack;
    public TextView tvBackCount;
    public RelativeLayout rlOver;
    public TextView tvOverCount;

    public TextView tvStatus;
    public NiceImageView nivPic;
    public TextView tvPart;
    public TextView tvCheckItem;
    public TextView tvRoom;
    public TextView tvPerson;
    public TextView tvTimeTip;
    public TextView tvTime;

    /**
     * Every id looked up here must exist in itemView; findViewById returns null for an absent id,
     * and that field then stays null.
     */
    public ContentHolder(View itemView) {
        super(itemView);
        tvNo=itemView.findViewById(R.id.tvNo);

        ivUrgent=itemView.findViewById(R.id.ivUrgent);
        rlBack=itemView.findViewById(R.id.rlBack);
        tvBackCount=itemView.findViewById(R.id.tvBackCount);
        rlOver=itemView.findViewById(R.id.rlOver);
        tvOverCount=itemView.findViewById(R.id.tvOverCount);
        tvStatus=itemView.findViewById(R.id.tvStatus);
        nivPic=itemView.findViewById(R.id.nivPic);
        tvPart=itemView.findViewById(R.id.tvPart);
        tvCheckItem=itemView.findViewById(R.id.tvCheckItem);
        tvRoom=itemView.findViewById(R.id.tvRoom);
        tvPerson=itemView.findViewById(R.id.tvPerson);
        tvTimeTip=itemView.findViewById(R.id.tvTimeTip);
        tvTime=itemView.findViewById(R.id.tvTime);
    }
}
