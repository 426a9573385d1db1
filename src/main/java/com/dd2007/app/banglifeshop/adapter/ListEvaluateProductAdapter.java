/*
 * Adapter for product reviews that shows each reviewer's masked name, review time, text and star
 * score, plus a four-column photo grid when the review has photos. The grid uses
 * GridEvaluatePhotoAdapter, so tapping a photo opens ImageShowActivity.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class ListEvaluateProductAdapter extends BaseQuickAdapter<EvaluateTypeResponse.DataBean, BaseViewHolder> {

    public ListEvaluateProductAdapter() {
        super(R.layout.listitem_evaluate_product, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTypeResponse.DataBean item) {
        String createName = item.getCreateName();

        // Masks the reviewer name to "**" plus its last character, e.g. "abc" becomes "**c". The
        // name is shown as it is when it is empty or missing.
        if (!TextUtils.isEmpty(createName)) {
            createName = "**" + createName.substring(createName.length() - 1, createName.length());
        }
        helper.setText(R.id.tv_create_name, createName)
                .setText(R.id.tv_evaluate_duetime, item.getEvaluateDueTime())
                .setText(R.id.tv_product_evaluate, item.getProductEvaluate())
                .setText(R.id.tv_evaluate_star, item.getEvaluateStar() + "");
        // The same getEvaluateStar value drives both the RatingBar and the text label set just
        // above, so the two always match.
        RatingBar ratEvaluateStar = helper.getView(R.id.rat_evaluate_star);
        ratEvaluateStar.setRating(item.getEvaluateStar());

        final RecyclerView rcPhotos = helper.getView(R.id.recycler_view);
        // The photo grid is hidden for a null or empty list, so rows without photos take no space;
        // the null check runs before isEmpty is called.
        if (item.getEvaluatePhoto() == null || item.getEvaluatePhoto().isEmpty()) {
            rcPhotos.setVisibility(View.GONE);
        } else {
            rcPhotos.setVisibility(View.VISIBLE);
            // A new four-column layout manager and a new adapter are set on each bind, replacing
            // whatever a recycled row held. For example, six photos fill one row of four and a
            // second row of two.
            GridLayoutManager layoutManager = new GridLayoutManager(helper.itemView.getContext(), 4);
            rcPhotos.setLayoutManager(layoutManager);
            GridEvaluatePhotoAdapter photoAdapter = new GridEvaluatePhotoAdapter();
            rcPhotos.setAdapter(photoAdapter);
            photoAdapter.setNewData(item.getEvaluatePhoto());
        }
    }
}
