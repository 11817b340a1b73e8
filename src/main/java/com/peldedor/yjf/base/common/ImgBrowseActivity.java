/*
 * Shows one image whose URL arrives as the intent_image_url extra, loading it into the iv_browse
 * ImageView through GlideUtil.
 */
package com.peldedor.yjf.base.common;

import android.content.Intent;
import android.widget.ImageView;

import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseActivity;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.utils.GlideUtil;

public class ImgBrowseActivity extends BaseActivity {

    ImageView browseIV;

    private String imgUrl;


    private void initViewBinding() {
        browseIV = (ImageView) findViewById(R.id.iv_browse);
    }

    @Override
    protected void initView() {
        initViewBinding();
        setTitleString("查看");
        // imgUrl comes from getData and is passed on as is; it is null when the extra was absent.
        GlideUtil.load(this, imgUrl, browseIV);
    }

    @Override
    protected boolean getData(Intent intent) {
        imgUrl = intent.getStringExtra("intent_image_url");
        return true;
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
    protected void execute() {

    }
}
