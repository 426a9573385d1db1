/*
 * Grid adapter that shows refund photos from PhotoBean items as thumbnails, using the same item
 * layout as the review photo grids.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.PhotoBean;

public class GridRefundPhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public GridRefundPhotoAdapter() {
        super(R.layout.griditem_evaluate_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {
        final ImageView ivimg = helper.getView(R.id.iv_evaluate_photo);

        // The URL joins the order image folder with getFilePath; a null path would be appended as
        // the text "null".
        String imgUrl = "http://img.shop.example/order/"+item.getFilePath();
        RequestOptions myOptions = new RequestOptions();
        myOptions
                .error(R.mipmap.ic_shopimgnone)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Caching is off in memory and on disk, so each bind fetches the image again; failures
        // fall back to ic_shopimgnone.
        Glide.with(helper.itemView.getContext())
                .load(imgUrl)
                .apply(myOptions)
                .into(ivimg);
    }
}
