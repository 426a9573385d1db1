/*
 * Shows one capital tab chosen by the "type" argument. Types "0" and "1" show a settlement list
 * with its sum and order count, and the type also serves as the sign sent to the server. Type "2"
 * shows a paged withdrawal list with a balance and a withdraw button. initViews picks the adapter
 * and sends the first requests, and initEvents attaches load-more to whichever adapter exists.
 * Presenter callbacks then append pages and advance the shared index. A CapitalRefreshEvent only
 * sets a flag, and the next onResume reloads the withdrawal list from page one.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.capital_page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.banglifeshop.MVP.activity.capital.tixian.TiXianActivity;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.adapter.ListCapitalHomeJiesuanAdapter;
import com.dd2007.app.banglifeshop.adapter.ListCapitalHomeTixianAdapter;
import com.dd2007.app.banglifeshop.base.BaseFragment;
import com.dd2007.app.banglifeshop.okhttp3.entity.eventbus.CapitalRefreshEvent;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalJiesuanListResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalOrderResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalTixianListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalTypeFragment extends BaseFragment<CapitalTypeContract.View, CapitalTypePresenter> implements CapitalTypeContract.View {
    private View parentView;
    /**
     * Next page to request, starting at 1. The list setters use it to choose between replacing and
     * appending, then advance it.
     */
    private int index = 1;
    /**
     * Sent as the sign parameter; it is set to "0" or "1" to match the settlement tab type.
     */
    private String sign = "0";
    public final static String TYPE = "type";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_drawmoney)
    TextView tvDrawmoney;
    @BindView(R.id.tv_titlevalue1)
    TextView tvTitlevalue1;
    @BindView(R.id.tv_titlevalue2)
    TextView tvTitlevalue2;
    @BindView(R.id.tv_moneytitle1)
    TextView tvMoneytitle1;
    @BindView(R.id.tv_moneytitle2)
    TextView tvMoneytitle2;
    @BindView(R.id.ll_moneytitle2)
    LinearLayout llMoneytitle2;

    private ListCapitalHomeTixianAdapter tixianAdapter;
    private ListCapitalHomeJiesuanAdapter jiesuanAdapter;

    /**
     * Creates the fragment with its tab type in the arguments; initViews reads the type from
     * there, so instances need to be made through this method.
     */
    public static CapitalTypeFragment newInstance(String text) {
        CapitalTypeFragment f = new CapitalTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, text);
        f.setArguments(bundle);
        return f;
    }

    private String capitalType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not only while it is visible, so an event that
        // arrives while another screen is in front still sets the refresh flag.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_capital_type, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound in onCreateView, so initViews and initEvents run only after ButterKnife
        // has filled the fields.
        initViews();
        initEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the withdrawal tab reloads; for the other tabs the flag is simply cleared.
        // Resetting index to 1 makes setCapitalTixianList replace the list instead of appending to
        // it.
        if (isRefresh) {
            if (capitalType.equals("2")) {
                index = 1;
                mPresenter.withDrawManagement(index);
            }
            isRefresh = false;
        }

    }

    /**
     * Set by refreshList and consumed by the next onResume.
     */
    private boolean isRefresh = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CapitalRefreshEvent event) {
        // Runs on the main thread and only marks the data as stale; the reload itself happens when
        // the fragment resumes.
        isRefresh = true;
    }

    @Override
    protected CapitalTypePresenter createPresenter() {
        return new CapitalTypePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        capitalType = getArguments().getString(TYPE);
        // Reset so the first response is treated as page 1.
        index = 1;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An unknown type leaves both adapters null, so initEvents then attaches no load-more
        // listener.
        switch (getArguments().getString(TYPE)) {
            case "0":
                llMoneytitle2.setVisibility(View.VISIBLE);
                tvDrawmoney.setVisibility(View.GONE);
                tvMoneytitle1.setText("待结算金额：");
                tvMoneytitle2.setText("订单数：");
                jiesuanAdapter = new ListCapitalHomeJiesuanAdapter();
                mRecyclerView.setAdapter(jiesuanAdapter);
                sign = "0";
                mPresenter.assetMoneyManagement(index,sign);
                // Sends two separate requests, one for the first list page and one for the header
                // totals. Their replies may arrive in either order because each updates different
                // views.
                mPresenter.queryAssetJSMoneyAndJSIndent(sign);
                break;
            case "1":
                llMoneytitle2.setVisibility(View.VISIBLE);
                tvDrawmoney.setVisibility(View.GONE);
                tvMoneytitle1.setText("已结算金额：");
                tvMoneytitle2.setText("订单数：");
                jiesuanAdapter = new ListCapitalHomeJiesuanAdapter();
                mRecyclerView.setAdapter(jiesuanAdapter);
                sign = "1";
                mPresenter.assetMoneyManagement(index,sign);
                mPresenter.queryAssetJSMoneyAndJSIndent(sign);
                break;
            case "2":
                llMoneytitle2.setVisibility(View.GONE);
                tvDrawmoney.setVisibility(View.VISIBLE);
                tvMoneytitle1.setText("余额：");
                tixianAdapter = new ListCapitalHomeTixianAdapter();
                mRecyclerView.setAdapter(tixianAdapter);
                // The balance in the header comes from the first withdrawal page, not from a
                // separate request.
                mPresenter.withDrawManagement(index);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEvents() {
        // Only the adapter created in initViews is non-null, so at most one listener is attached,
        // and initViews must run first.
        if (tixianAdapter!=null){
            tixianAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Uses the current index, which setCapitalTixianList has already moved past
                    // the last loaded page.
                    mPresenter.withDrawManagement(index);
                }
            }, mRecyclerView);
        }
        if (jiesuanAdapter!=null){
            jiesuanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.assetMoneyManagement(index,sign);
                }
            }, mRecyclerView);
        }

    }

    @OnClick({ R.id.tv_drawmoney })
    public void onViewClicked() {
        startActivity(TiXianActivity.class);
    }

    @Override
    public void setCapitalTixianList(CapitalTixianListResponse tixianResponse) {

        // Takes the adapter out of its loading state before the end check runs.
        tixianAdapter.loadMoreComplete();
        // On page 1 the header value is taken from the response's code field and the list is
        // replaced; later pages are appended.
        if (index == 1) {
            tvTitlevalue1.setText(tixianResponse.getCode());
            tixianAdapter.setNewData(tixianResponse.getData());
        } else {
            tixianAdapter.addData(tixianResponse.getData());
        }
        index++;
        // For example, with a page count of 3, index becomes 4 after page 3 loads; 4 > 3, so
        // loadMoreEnd stops further requests.
        if (index > tixianResponse.getParms().getPageCount()) {
            tixianAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setCapitalJiesuanList(CapitalJiesuanListResponse jiesuanResponse) {

        // Follows the same paging rule as the withdrawal list, but leaves the header alone;
        // setCapitalOrderResponse fills the header instead.
        jiesuanAdapter.loadMoreComplete();
        if (index == 1) {
            jiesuanAdapter.setNewData(jiesuanResponse.getData());
        } else {
            jiesuanAdapter.addData(jiesuanResponse.getData());
        }
        index++;
        if (index > jiesuanResponse.getParms().getPageCount()) {
            jiesuanAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setCapitalOrderResponse(CapitalOrderResponse.DataBean dataBean) {
        // Fills both header values; the second one is visible only on the settlement tabs.
        tvTitlevalue1.setText(dataBean.getSumMoney()+"");
        tvTitlevalue2.setText(dataBean.getCountNum()+"");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

        }
    };
}
