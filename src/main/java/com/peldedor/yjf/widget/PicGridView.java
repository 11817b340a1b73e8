/*
 * Lets the user add pictures under a title and shows them in a grid. Tapping the add image starts
 * capture through PicMgr with request code 10000. The host activity must pass results to
 * dealPhoto, which sends the photo to ImageDoodleActivity with code 10001 and, when an image path
 * comes back, appends a Picture. Pictures are kept in pics and shown by RecyclerViewImageAdapter
 * in a grid with `row` columns. The title shows the count out of five and is updated whenever
 * pictures are added or the adapter notifies.
 */
package com.peldedor.yjf.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.common.ImageDoodleActivity;
import com.peldedor.yjf.controler.pic.PicMgr;
import com.peldedor.yjf.helper.INotify;
import com.peldedor.yjf.helper.OnViewClickListener;
import com.peldedor.yjf.model.Picture;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PicGridView
 * @Description: 图片上传框
 */
public class PicGridView extends LinearLayout {

    private TextView titleTV;
    private ImageView picTV;
    RecyclerView imageRV;
    Context mContext;


    /**
     * Number of grid columns; defaults to 4 unless the rowNumber attribute overrides it.
     */
    private int row = 4;
    private List<Picture> pics = new ArrayList<>();
    private RecyclerViewImageAdapter adapter;
    private String titleStr;

    public PicGridView(Context context) {
        this(context, null);
    }

    public PicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read before init because init uses row and titleStr.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PicGridView);
        row = typedArray.getInt(R.styleable.PicGridView_rowNumber, row);
        titleStr = typedArray.getString(R.styleable.PicGridView_titleString);
        typedArray.recycle();
        mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pic_grid, this);
        titleTV = (TextView) view.findViewById(R.id.tv_pic_title);
        titleTV.setText(StringUtils.nullToBar(titleStr));
        picTV = (ImageView) view.findViewById(R.id.iv_pic);
        picTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toast is shown and the add tap is refused once exactly five pictures are held.
                if (pics.size() == 5) {
                    ToastUtils.showShort("\u6700\u591a\u652f\u63015\u5f20");
                    return;
                }
                // The context is cast to BaseActivity, so this view must be placed inside one.
                PicMgr.getInstance().takePic((BaseActivity) getContext(), 1, 10000);
            }
        });
        imageRV = (RecyclerView) view.findViewById(R.id.recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, row);
        imageRV.setLayoutManager(layoutManager);
        adapter = new RecyclerViewImageAdapter(getContext(), pics);
        adapter.setOnViewClickListener(new OnViewClickListener<Picture>() {
            @Override
            public void onClick(View view, Picture pic) {
                PicMgr.getInstance().showBigImage(getContext(), pic);
            }
        });
        // The title count is recomputed from pics.size() each time the adapter calls notify.
        adapter.setiNotify(new INotify() {
            @Override
            public void notify(Object obj) {
                // For example, the title "Photos" with three pictures reads "Photos(3/5)".
                titleTV.setText(titleStr + "(" + pics.size() + "/5)");
            }
        });
        imageRV.setAdapter(adapter);
        bindViews(view);
    }

    private void bindViews(View view) {
        titleTV = (TextView) view.findViewById(R.id.tv_pic_title);
        picTV = (ImageView) view.findViewById(R.id.iv_pic);
        imageRV = (RecyclerView) view.findViewById(R.id.recyclerview);
    }

    /**
     * Appends to the current pictures rather than replacing them; an empty list changes nothing.
     */
    public void setList(List<Picture> pics) {
        if (ListUtils.isEmpty(pics)) {
            return;
        }
        this.pics.addAll(pics);
        titleTV.setText(titleStr + "(" + this.pics.size() + "/5)");
        adapter.notifyDataSetChanged();
    }

    public void setPicList(String path, String desc) {
        pics.add(new Picture(path, desc));
        titleTV.setText(titleStr + "(" + pics.size() + "/5)");
        adapter.notifyDataSetChanged();
    }

    /**
     * These codes must match the one passed to takePic and the one passed to DoodleImage; any
     * other code is ignored.
     */
    public void dealPhoto(int requestCode, Intent intent) {
        if (requestCode == 10000) {
            ImageDoodleActivity.DoodleImage((Activity) getContext(), intent, 10001);
        } else if (requestCode == 10001) {
            String imagePath = intent.getStringExtra("key_image_path");
            if (TextUtils.isEmpty(imagePath)) {
                // An empty or missing image path from the doodle screen adds nothing.
                return;
            } else {
                setPicList(imagePath, "");
            }
        }
    }

    /**
     * 获取照片List
     */
    public List<Picture> getPicList() {
        // Returns the live list, so changes by the caller show up in the grid after the next
        // refresh.
        return pics;
    }

    /**
     * 获取照片URLList
     */
    public List<String> getPicListStr() {
        // Collects each picture's URL, keeping the display order.
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            strList.add(pics.get(i).getUrl());
        }
        return strList;
    }
}
