/*
 * Shows a list of Picture entries as image rows in a RecyclerView and loads each url through Glide
 * as a 600x400 bitmap. The adapter works on the caller's own list. A confirmed delete removes the
 * Picture from that list, redraws every row and then reports the removed item to the INotify
 * callback. Taps on an image go to an optional OnViewClickListener. The canDelete flag decides, at
 * bind time, whether the delete icon shows.
 */
package com.prirevio.cjspro.common.model.pic;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.baseproject.utils.android.DialogUtils;
import com.prirevio.cjspro.R;

import java.util.List;

public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.UriViewHolder> {
    /**
     * Held by reference, so a delete here also shrinks the list the caller passed in.
     */
    private List<Picture> list;
    private OnViewClickListener<Picture> onViewClickListener;
    private Context context;
    private LayoutInflater inflater;
    private INotify iNotify;
    private boolean canDelete = true;//加入是否可编辑的标记

    public RecyclerViewImageAdapter(Context context, List<Picture> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }


    @Override
    public UriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UriViewHolder(inflater.inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(UriViewHolder holder, int position) {
        final Picture picture = list.get(position);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.app_loading);
        RequestOptions requestOptions2 = new RequestOptions()
                .override(600,400);
        // A recycled holder may still have a load pending for its earlier position; clearing its
        // old target first stops that bitmap from landing in this row.
        Glide.with(context).clear(holder.target);
        // The bitmap is decoded at 600x400 (override plus the target size) and put on img by hand
        // in onResourceReady; the target is kept in the holder so the next bind can clear it.
        holder.target = Glide.with(context)
                .asBitmap()
                .load(picture.url)
                .apply(requestOptions2)
                .into(new SimpleTarget<Bitmap>(600, 400) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if(null != bitmap){
                            holder.img.setImageBitmap(bitmap);
                        }
                    }
                });

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onClick(v, picture);
                }
            }
        });
        // Read on every bind, so a recycled row picks up the current flag.
        if (canDelete)
            holder.imgDelete.setVisibility(View.VISIBLE);
        else {
            holder.imgDelete.setVisibility(View.GONE);
        }
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlert(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove uses equals, which Picture does not override, so this drops the
                        // exact object bound to the row. The list changes before INotify is
                        // called, so the callback already sees the list without the item.
                        list.remove(picture);
                        notifyDataSetChanged();
                        if (iNotify != null) {
                            iNotify.notify(picture);
                        }
                    }
                });

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }

    public void setiNotify(INotify iNotify) {
        this.iNotify = iNotify;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    /**
     * Only stores the flag; rows already on screen keep their icon state until they are bound
     * again.
     */
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    static class UriViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public ImageView imgDelete;
        /**
         * Glide target of the last load started for this holder, cleared on the next bind.
         */
        SimpleTarget<Bitmap> target;

        UriViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            imgDelete = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * Only the confirm button runs the listener, and it passes a null View, so a listener must not
     * use its View argument. The cancel handler runs no code.
     */
    protected void showAlert(final View.OnClickListener listener) {
        DialogUtils.showAlert(context, "提示", "确定删除", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }
}
