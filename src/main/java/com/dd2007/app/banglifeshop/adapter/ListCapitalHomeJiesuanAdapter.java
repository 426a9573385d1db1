/*
 * Adapter for the settlement list: each row shows the date, total amount and order count, and
 * expands on tap to reveal that settlement's orders. Each bind builds a fresh
 * ListCapitalHomeItemAdapter inside the row's nested RecyclerView and resets the row to its
 * collapsed look. The tap handler then toggles between collapsed and expanded by checking the
 * nested list's visibility.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalJiesuanListResponse;

/**
 * 结算列表
 */
public class ListCapitalHomeJiesuanAdapter extends BaseQuickAdapter<CapitalJiesuanListResponse.DataBean, BaseViewHolder> {

    public ListCapitalHomeJiesuanAdapter() {
        super(R.layout.listitem_capital_home_jiesuan, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CapitalJiesuanListResponse.DataBean item) {
        // Kept final so the click listener can use it; the listener reads drawables through this
        // context and colours through mContext.
        final Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_listtitle1, item.getJsTime())
                .setText(R.id.tv_listtitle2, "金额：" + item.getTotalMoney())
                .setText(R.id.tv_listtitle3, "订单：" + item.getNum());

        final RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        // The nested list gets a vertical layout manager and a new ListCapitalHomeItemAdapter on
        // every bind, because row views are recycled and may still hold a previous settlement's
        // adapter.
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        itemRecyclerView.setHasFixedSize(true);
        ListCapitalHomeItemAdapter listCapitalHomeItemAdapter = new ListCapitalHomeItemAdapter();
        itemRecyclerView.setAdapter(listCapitalHomeItemAdapter);
        listCapitalHomeItemAdapter.setNewData(item.getOrderMainlist());
        // Every bind starts collapsed: list hidden, white background, down arrow. Expansion is not
        // stored per item, so a row that is scrolled away and rebound shows collapsed again.
        itemRecyclerView.setVisibility(View.GONE);
        helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        final ImageView ivArrows = helper.getView(R.id.iv_arrows);
        ivArrows.setImageResource(R.mipmap.arrows_below_black);
        // 点击展开或收起订单明细
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nested list's visibility is the only toggle state. GONE means collapsed, so
                // a tap expands the row with the divider colour and up arrow; any other value
                // collapses it back.
                if (itemRecyclerView.getVisibility() == View.GONE) {
                    itemRecyclerView.setVisibility(View.VISIBLE);
                    helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.dividerLine_color));
                    ivArrows.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrows_top_black));
                } else {
                    itemRecyclerView.setVisibility(View.GONE);
                    helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    ivArrows.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrows_below_black));
                }
            }
        });
    }
}
