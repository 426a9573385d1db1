/*
 * Grid adapter for product review photos that loads each photo into a thumbnail, with no click
 * handling. Unlike GridEvaluatePhotoAdapter, it ignores getOrderOrUser and always builds the URL
 * under the order folder.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class GridProductEvaluatePhotoAdapter extends BaseQuickAdapter<EvaluateTypeResponse.DataBean.EvaluatePhotoBean, BaseViewHolder> {

    public GridProductEvaluatePhotoAdapter() {
        super(R.layout.griditem_evaluate_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTypeResponse.DataBean.EvaluatePhotoBean item) {
        final ImageView ivimg = helper.getView(R.id.iv_evaluate_photo);
        String imgUrl = "http://img.shop.example/order/" + item.getPhotoUrl();

        // Memory and disk caching are both off, so each bind downloads the image again;
        // ic_shopimgnone is shown if the load fails.
        RequestOptions myOptions = new RequestOptions();
        myOptions
                .error(R.mipmap.ic_shopimgnone)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(helper.itemView.getContext())
                .load(imgUrl)
                .apply(myOptions)
                .into(ivimg);
    }
}
