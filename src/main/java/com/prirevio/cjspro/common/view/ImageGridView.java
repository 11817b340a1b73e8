/*
 * Fixed-column grid of image thumbnails loaded by Glide from URL strings, with an empty-state text
 * shown when there are no images. Tapping a cell notifies the optional listener and then opens
 * ImgBrowseActivity for that one image. The column count and a boolean come from XML attributes at
 * construction, before the grid is built.
 */
package com.prirevio.cjspro.common.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.activity.ImgBrowseActivity;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格展示的图片集合
 */
public class ImageGridView extends LinearLayout {
    Context mContext;
    RecyclerView imageRV;
    private TextView wuTV;
    private MyAdapter adapter;
    private boolean isNewService = false;
    private int row = 4;//一行有多少列
    /**
     * Owned list that setImageList copies into, so later edits to the caller's list do not reach
     * the grid.
     */
    private List<String> imageList = new ArrayList<>();
    private ImageGridView.OnItemClick onItemClick;

    public ImageGridView(Context context) {
        this(context, null);
    }

    public ImageGridView(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ImageGridView);
        // Falls back to the field defaults when an attribute is absent. It must run before init,
        // which uses row for the GridLayoutManager.
        row = typedArray.getInt(R.styleable.ImageGridView_rowNum, row);
        isNewService = typedArray.getBoolean(R.styleable.ImageGridView_isNew, isNewService);
        typedArray.recycle();
        this.mContext = mContext;
        init();
    }


    /**
     * Empty or null input clears the grid and shows the empty text. Non-empty input is copied into this view's
     * own list.
     */
    public void setImageList(List<String> imageList) {
        if (ListUtils.isEmpty(imageList)) {
            wuTV.setVisibility(VISIBLE);
            this.imageList.clear();
            adapter.notifyDataSetChanged();
        } else {
            wuTV.setVisibility(GONE);
            this.imageList.clear();
            this.imageList.addAll(imageList);
            adapter.notifyDataSetChanged();
        }
    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_image_grid, this);
        imageRV = rootView.findViewById(R.id.rv_image);
        wuTV = rootView.findViewById(R.id.tv_image_wu);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, row);
        imageRV.setLayoutManager(layoutManager);
        adapter = new MyAdapter();
        imageRV.setAdapter(adapter);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHodler> {
        @Override
        public MyHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_image_grid_item, null);
            // 每个位置的 viewType 就是它的下标
            view.setTag(viewType);
            // The click handler reads the position back from the tag set just above. This works
            // only because getItemViewType returns the position; changing that would send taps to
            // the wrong image.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer item = (Integer) view.getTag();
                    if (onItemClick != null) {
                        onItemClick.onClickItem(v, item);
                    }
                    // Always opens the viewer after the listener, passing only the tapped URL
                    // under intent_image_url, so the listener cannot stop it.
                    Intent intent = new Intent(mContext, ImgBrowseActivity.class);
                    intent.putExtra("intent_image_url", imageList.get(item));
                    mContext.startActivity(intent);
                }
            });
            return new MyHodler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageGridView.MyAdapter.MyHodler hodler, final int position) {
            // Shows the small loading image until Glide finishes. The tag and click handler were
            // set at creation, so binding only loads the image.
            Glide.with(mContext).load(imageList.get(position))
                    .apply(new RequestOptions().placeholder(R.mipmap.loading_img_small)).into(hodler.imageView);
        }

        @Override
        public int getItemCount() {
            return imageList == null ? 0 : imageList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A unique type for each position means holders are not shared between positions,
            // which keeps each view's tag equal to its position.
            return position;
        }

        class MyHodler extends RecyclerView.ViewHolder {
            ImageView imageView;

            public MyHodler(View view) {
                super(view);
                imageView = view.findViewById(R.id.iv_image_item);
            }
        }
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface OnItemClick {
        void onClickItem(View view, Integer position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
