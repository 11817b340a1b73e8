/*
 * Shows a list of Picture items as Glide-loaded bitmaps, each with an optional delete button.
 * onBindViewHolder first clears any load still attached to the reused holder, then starts a
 * 600x400 bitmap load into a SimpleTarget that it keeps on the holder, and wires two click
 * handlers. Tapping the image hands the Picture to the view-click listener. Tapping delete goes
 * through showAlert, and on confirmation removes the Picture from the list, rebinds every row and
 * reports the removed Picture through iNotify.
 */
package com.peldedor.yjf.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.peldedor.yjf.R;
import com.peldedor.yjf.helper.INotify;
import com.peldedor.yjf.helper.OnClickListener;
import com.peldedor.yjf.helper.OnViewClickListener;
import com.peldedor.yjf.model.Picture;

import java.util.List;

public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.UriViewHolder> {

    /**
     * Same list object the constructor received, so deletions made here change the caller's list
     * in place.
     */
    private List<Picture> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Read on every bind, so a change only shows on rows bound after it.
     */
    private boolean canDelete=true;
    private OnViewClickListener<Picture> onViewClickListener;
    private INotify iNotify;

    public RecyclerViewImageAdapter(Context context, List<Picture> list){
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.list=list;

    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerViewImageAdapter.UriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UriViewHolder(inflater.inflate(R.layout.item_image,parent,false));
    }

    @Override
    public void onBindViewHolder(final UriViewHolder holder, final int position) {
        final Picture pic = list.get(position);

        // The placeholder is what onLoadStarted puts into the ImageView while the bitmap loads.
        RequestOptions option =new RequestOptions().placeholder(R.mipmap.app_loading);
        option.override(600,400);
        // A recycled holder may still have a load running for its previous position; clearing it
        // stops that older picture from landing in this row later.
        if (holder.target!=null)
            Glide.with(context).clear(holder.target);
        // The target is stored on the holder so the next bind of this holder can clear it.
        holder.target=Glide.with(context).asBitmap().load(pic.getUrl()).apply(option).into(new SimpleTarget<Bitmap>(600,400) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                holder.img.setImageDrawable(placeholder);
            }
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (bitmap!=null){
                    holder.img.setImageBitmap(bitmap);
                }
            }
        });
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener!=null)
                onViewClickListener.onClick(v,pic);

            }
        });
        if (canDelete)
            holder.imgDelete.setVisibility(View.VISIBLE);
        else
            holder.imgDelete.setVisibility(View.GONE);
        // The handler captures pic rather than position, and list.remove(Object) drops the first
        // element equal to pic.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlert(new OnClickListener() {
                    @Override
                    public void onClick(Object item, int position) {
                        list.remove(pic);
                        // Positions after the removed item shift down by one, so every row is
                        // rebound, not just the deleted one.
                        RecyclerViewImageAdapter.this.notifyDataSetChanged();
                        if (iNotify!=null)
                        iNotify.notify(pic);
                    }
                });
            }
        });
    }
    /**
     * target stays null until the first bind, which is why onBindViewHolder checks it before
     * clearing.
     */
    static class UriViewHolder extends RecyclerView.ViewHolder{
        UriViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }
        ImageView img;
        ImageView imgDelete;
        SimpleTarget<Bitmap> target;
        private void bindViews(View view){
            img =view.findViewById(R.id.img);
            imgDelete=view.findViewById(R.id.img_delete);
        }
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public void setiNotify(INotify iNotify) {
        this.iNotify = iNotify;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    //提示
    protected void showAlert(final OnClickListener listener){

        // Only the first button's handler calls the listener, passing null and 0, which the delete
        // callback ignores; the second handler does nothing, so the dialog just closes.
        DialogUtils.showAlert(context, "提示", "确定删除", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener!=null){
                    listener.onClick(null,0);
                }
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }
}
