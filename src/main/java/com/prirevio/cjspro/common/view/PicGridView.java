/*
 * A compound picture picker: it inflates a title, an add button and a grid of thumbnails from
 * layout_pic_grid, configured by the rowNumber and titleString XML attributes. Tapping the add
 * button asks PicMgr to take or choose a picture unless five are already held, and tapping a
 * thumbnail asks PicMgr to show it large. The view and RecyclerViewImageAdapter share one pics
 * list, so callers add through setList or setPicList and then read the same list back through
 * getPicList.
 */
package com.prirevio.cjspro.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.controler.picmanager.PicMgr;
import com.prirevio.cjspro.common.model.pic.INotify;
import com.prirevio.cjspro.common.model.pic.OnViewClickListener;
import com.prirevio.cjspro.common.model.pic.Picture;
import com.prirevio.cjspro.common.model.pic.RecyclerViewImageAdapter;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PicGridView extends LinearLayout {
    /**
     * Passed to GridLayoutManager as the span count, so it sets the number of columns; stays 4
     * unless rowNumber is given.
     */
    private int row=4;
    /**
     * The same instance is handed to the adapter, so additions only appear after
     * notifyDataSetChanged.
     */
    private List<Picture> pics= new ArrayList<>();
    private boolean isUseAblum=true;
    Context mContext;
    private String titleStr;
    public PicGridView(Context context){
        this(context,null);
    }

    public PicGridView(Context context, AttributeSet attrs){
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PicGridView);
        row = a.getInt(R.styleable.PicGridView_rowNumber, row);
        titleStr=a.getString(R.styleable.PicGridView_titleString);
        // The TypedArray is recycled once both attributes are read, before init needs them.
        a.recycle();
        this.mContext=context;
        init();

    }
    private TextView titleTV;
    private ImageView picTV;
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pic_grid, this);
        titleTV=view.findViewById(R.id.tv_pic_title);
        titleTV.setText(StringUtils.nullToEmpty(titleStr));
        picTV=view.findViewById(R.id.iv_pic);
        picTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check blocks only the button; the title reports the count as n/5.
                if(pics.size()==5){
                    ToastUtils.showShort("最多支持5张");
                    return;
                }
                // The cast requires the hosting context to be a FragmentActivity, or the tap
                // throws ClassCastException.
                PicMgr.getInstance().takePic((FragmentActivity) getContext(),1,10000,isUseAblum);

            }
        });

        imageRV=view.findViewById(R.id.recyclerview);
        imageRV.setLayoutManager(new GridLayoutManager(mContext,row));
        adapter= new RecyclerViewImageAdapter(getContext(), pics);
        adapter.setOnViewClickListener(new OnViewClickListener<Picture>() {
            @Override
            public void onClick(View view, Picture t) {
                PicMgr.getInstance().showBigImage(getContext(),t);
            }
        });
        // Lets the adapter refresh the title after it changes the list, e.g. three pictures give
        // "Title(3/5)".
        adapter.setiNotify(new INotify() {
            @Override
            public void notify(Object t) {
                titleTV.setText(StringUtils.nullToEmpty(titleStr)+"("+pics.size()+"/5)");
            }
        });
        imageRV.setAdapter(adapter);
    }
    RecyclerView imageRV;
    private RecyclerViewImageAdapter adapter;


    public void setList(List<Picture> pics) {
        // Null or empty input leaves both list and title unchanged; otherwise pictures are
        // appended, not replacing existing ones.
        if(ListUtils.isEmpty(pics))return;
        this.pics.addAll(pics);
        titleTV.setText(StringUtils.nullToEmpty(titleStr)+"("+this.pics.size()+"/5)");
        adapter.notifyDataSetChanged();
    }
    public void setUseAblum(boolean isUseAblum) {
        this.isUseAblum=isUseAblum;
    }
    public void setPicList(String name,String path) {
        pics.add(new Picture(name,path));
        titleTV.setText(StringUtils.nullToEmpty(titleStr)+"("+pics.size()+"/5)");
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live shared list, not a copy.
     */
    public  List<Picture> getPicList(){
        return pics;
    }
}
