/*
 * List adapter for the goods lines inside an order, with one row per VicesBean showing name,
 * price, quantity and product picture.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.OrderInfoBean;

public class ListAllOrderCargoAdapter extends BaseQuickAdapter<OrderInfoBean.VicesBean, BaseViewHolder> {

    public ListAllOrderCargoAdapter() {
        super(R.layout.listitem_all_order_cargo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.VicesBean item) {
        Context context = helper.itemView.getContext();
        // The price gets a yuan sign prefix and the quantity an "x" prefix, so money 12.5 and
        // number 2 read "￥12.5" and "x2".
        helper.setText(R.id.tv_vice_name, item.getProductName())
                .setText(R.id.tv_vice_money, "￥" + item.getProductMoney())
                .setText(R.id.tv_vice_num, "x" + item.getProductNum());

        final ImageView ivViceIcon = helper.getView(R.id.iv_vice_icon);
        String imgUrl = "http://img.shop.example/shop/"+ item.getProductPicture();

        // Only an error image is set, so unlike the photo grids these product pictures use Glide's
        // default memory and disk caching.
        RequestOptions myOptions = new RequestOptions();
        myOptions
                .error(R.mipmap.imgis_none);

        Glide.with(context)
                .load(imgUrl)
                .apply(myOptions)
                .into(ivViceIcon);
    }
}
