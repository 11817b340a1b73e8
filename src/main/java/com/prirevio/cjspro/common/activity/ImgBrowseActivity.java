/*
 * Shows one image from the "intent_image_url" extra. getData stores the URL, and initView has
 * Glide load it into the view with a loading placeholder.
 */
package com.prirevio.cjspro.common.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.BaseActivity;
import com.prirevio.cjspro.common.base.BasePresenter;

/**
 * Description : 图片浏览界面
 */
public class ImgBrowseActivity extends BaseActivity {

    ImageView browseIV;

    private String imgUrl;

    private void initViews() {
        browseIV = (ImageView) findViewById(R.id.iv_browse);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_browse;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean getData(Intent intent) {
        // Stays null if the extra is absent. initView passes whatever is stored here straight to
        // Glide.
        imgUrl = intent.getStringExtra("intent_image_url");
        return true;
    }

    /**
     * Nothing runs here because all the work happens in initView.
     */
    @Override
    protected void execute() {

    }

    @Override
    protected void initView() {
        initViews();
        setTitleString("查看");
        // Loading happens asynchronously. The placeholder shows until the image arrives.
        Glide.with(ImgBrowseActivity.this)
                .load(imgUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.loading_img_big))
                .into(browseIV);

    }
}
