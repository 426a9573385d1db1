/*
 * Shows one image full screen. The URL comes from the "imageUrl" intent extra, and Glide loads it
 * into the single ImageView, falling back to the ic_shopimgnone picture if loading fails. The page
 * makes no requests of its own, so it uses a bare BasePresenter.
 */
package com.dd2007.app.banglifeshop.MVP.activity.ImageShow;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.base.BaseActivity;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;

/**
 * 查看大图，图片地址为 "imageUrl"
 */
public class ImageShowActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_image_show);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        ImageView ivImage = (ImageView) findViewById(R.id.iv_image);
        // with(this) ties the load to this activity's lifecycle, so Glide drops a request that is
        // still running when the page is destroyed.
        Glide.with(this)
                .load(getIntent().getStringExtra("imageUrl"))
                .apply(new RequestOptions().error(R.mipmap.ic_shopimgnone))
                .into(ivImage);
    }

    @Override
    protected void initEvents() {
    }
}
