/*
 * Builds a RecyclerView in code, loads the first page of product evaluations at once, and loads
 * each later page when the adapter asks for more. index holds the next page to fetch.
 * setEvaluateList replaces the list for page 1 and appends after that, then advances index and
 * ends paging once index passes the server's page count.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.evaluate_page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.adapter.ListEvaluateProductAdapter;
import com.dd2007.app.banglifeshop.base.BaseFragment;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.EvaluateTypeResponse;

/**
 * 商品评价，分页加载
 */
public class EvaluateTypeFragment extends BaseFragment<EvaluateTypeContract.View, EvaluateTypePresenter> implements EvaluateTypeContract.View {

    private RecyclerView mRecyclerView;
    private ListEvaluateProductAdapter mAdapter;
    /**
     * Next page number to request, starting at 1. It only advances after a successful reply, so a
     * failed load-more asks for the same page again.
     */
    private int index = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setId(R.id.recycler_view);
        initViews();
        initEvents();
        return mRecyclerView;
    }

    @Override
    protected EvaluateTypePresenter createPresenter() {
        return new EvaluateTypePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ListEvaluateProductAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.queryProductEvaluate(index);
    }

    @Override
    protected void initEvents() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.queryProductEvaluate(index);
            }
        }, mRecyclerView);
    }

    @Override
    public void setEvaluateList(EvaluateTypeResponse response) {
        mAdapter.loadMoreComplete();
        if (index == 1) {
            mAdapter.setNewData(response.getData());
        } else {
            mAdapter.addData(response.getData());
        }
        index++;
        // With pageCount 3: after page 1 index is 2, after page 2 it is 3, and after page 3 it is
        // 4 > 3, so loadMoreEnd stops further requests. A count of 0 ends paging after the first
        // page.
        if (index > response.getParms().getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }
}
