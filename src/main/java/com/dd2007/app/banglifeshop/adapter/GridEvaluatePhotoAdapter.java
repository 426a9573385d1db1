/*
 * Grid adapter that loads each review photo into a thumbnail and opens ImageShowActivity with that
 * photo's URL when the thumbnail is tapped. It starts with no data; items arrive later through
 * setNewData, as ListEvaluateProductAdapter does.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.MVP.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class GridEvaluatePhotoAdapter extends BaseQuickAdapter<EvaluateTypeResponse.DataBean.EvaluatePhotoBean, BaseViewHolder> {

    public GridEvaluatePhotoAdapter() {
        super(R.layout.griditem_evaluate_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTypeResponse.DataBean.EvaluatePhotoBean item) {
        final ImageView ivimg = helper.getView(R.id.iv_evaluate_photo);
        String imgUrl;
        // getOrderOrUser picks the folder that getPhotoUrl is appended to: "1" picks the user
        // folder, "2" the order folder, and any other value the evaluate folder.
        if (item.getOrderOrUser().equals("1")) {
            imgUrl = "http://img.shop.example/user/" + item.getPhotoUrl();
        } else if (item.getOrderOrUser().equals("2")) {
            imgUrl = "http://img.shop.example/order/" + item.getPhotoUrl();
        } else {
            imgUrl = "http://img.shop.example/evaluate/" + item.getPhotoUrl();
        }

        // Both memory and disk caching are turned off, so every bind fetches the image from the
        // network again; a failed load shows ic_shopimgnone.
        RequestOptions myOptions = new RequestOptions();
        myOptions
                .error(R.mipmap.ic_shopimgnone)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(helper.itemView.getContext())
                .load(imgUrl)
                .apply(myOptions)
                .into(ivimg);

        ivimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, ImageShowActivity.class);
                // The listener captures the URL computed for this item, so a recycled view gets a
                // new listener carrying its new URL on each bind.
                intent.putExtra("imageUrl",imgUrl);
                mContext.startActivity(intent);
            }
        });
    }
}
