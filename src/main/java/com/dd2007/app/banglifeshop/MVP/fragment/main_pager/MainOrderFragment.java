/*
 * Shows a paged order list for the order type passed to newInstance and lets the user act on
 * single orders. Pull-to-refresh, load-more and listChange all call the presenter's
 * loadOrderIndents with pageIndex, and setOrderList fills the adapter and advances that index. A
 * tapped row button stores its order in orderBean and asks the presenter for findIndentState with
 * a sign. The view callbacks findIndentStateTrue, confirm, confirmPass and orderTypeChange then
 * act on that same stored order. For type "1" a collapsible shop list is added, where tapping a
 * row toggles that shop's receive flag through setReciveIndent and refreshJdList.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.main_pager;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.banglifeshop.MVP.activity.order.cancel_order.CancelOrderActivity;
import com.dd2007.app.banglifeshop.MVP.activity.order.order_info.OrderInfoActivity;
import com.dd2007.app.banglifeshop.MVP.activity.order.refund_order.RefundOrderActivity;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.adapter.ListMainOrderAdapter;
import com.dd2007.app.banglifeshop.adapter.ListMainOrderJDAdapter;
import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.base.BaseDialogPassListener;
import com.dd2007.app.banglifeshop.base.BaseFragment;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.UserBean;
import com.dd2007.app.banglifeshop.okhttp3.entity.eventbus.CancelOrderEvent;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.SelectShopIdsResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.ServicePersonsResponse;
import com.dd2007.app.banglifeshop.view.dialog.OrderBeizhuDialog;
import com.dd2007.app.banglifeshop.view.dialog.OrderConfirmEWMDialog;
import com.dd2007.app.banglifeshop.view.dialog.OrderConfirmOrderDialog;
import com.dd2007.app.banglifeshop.view.dialog.OrderSelectJiedanDialog;
import com.dd2007.app.banglifeshop.view.dialog.OrderYijiaOrderDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's View so the presenter can push results back, and
 * BaseDialogPassListener so the order dialogs report their buttons through confirm and
 * confirmPass.
 */
public class MainOrderFragment extends BaseFragment<MainOrderContract.View, MainOrderPresenter>
        implements MainOrderContract.View, BaseDialogPassListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.jd_recycler_view)
    RecyclerView jdRecyclerView;
    @BindView(R.id.iv_jd_click)
    ImageView ivJdClick;
    @BindView(R.id.ll_jd_home)
    LinearLayout llJdHome;

    private ListMainOrderAdapter mAdapter;
    private ListMainOrderJDAdapter jdAdapter;

    /**
     * Next page to request, starting at 1. initData resets it to 1, setOrderList increments it
     * only after a non-empty page, and loadMore sends its current value.
     */
    private int pageIndex = 1;

    public static final String TYPE = "type";
    private String orderType;
    private View parentView;
    /**
     * Order whose row button was tapped last. The asynchronous callbacks and dialog results read
     * it, so it must be set by onItemChildClick before any of them run; it is null until the first
     * tap.
     */
    private OrderInfoBean orderBean;

    /**
     * An empty value means "use BaseApplication.getShopIds()". Only listChange sets it, and only
     * to a non-empty id, so once set it is never cleared back to empty.
     */
    private String shopId = "";

    /**
     * The text is stored under TYPE and read back as orderType in initViews; "1" enables the shop
     * panel and the value is also sent as the list's index parameter.
     */
    public static MainOrderFragment newInstance(String text) {
        MainOrderFragment fragment = new MainOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MainOrderPresenter createPresenter() {
        return new MainOrderPresenter(ClassName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_order, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // Relies on the arguments set by newInstance.
        orderType = getArguments().getString(TYPE);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(210, 16, 25));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only type "1" creates jdAdapter. For other types it stays null, which is why refresh
        // reloads shops only for type "1".
        if ("1".equals(orderType)) {
            llJdHome.setVisibility(View.VISIBLE);
            initJdAdapter();
        } else {
            llJdHome.setVisibility(View.GONE);
        }

        // mAdapter must exist before initEvents attaches listeners to it; onViewCreated runs
        // initViews first for that reason.
        initAdapter();
        initData();
    }

    @Override
    protected void initEvents() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // A tap on the row body opens the detail screen with that row's order.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderInfoBean orderBean = (OrderInfoBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderBean", orderBean);
                startActivity(OrderInfoActivity.class, bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in the field rather than a local so the later findIndentStateTrue and
                // dialog callbacks work on the same order.
                orderBean = (OrderInfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_jiedan:
                        // Each button sends a different sign ("5", "1", "3", "4"), and
                        // findIndentStateTrue branches on the sign it gets back.
                        mPresenter.findIndentState("5", orderBean.getIndentNo());
                        break;
                    case R.id.btn_queren_dd:
                        // Both confirm buttons send sign "1"; confirmState is what later makes
                        // showConfirmOrderDialog choose the order dialog (true) or the EWM dialog
                        // (false).
                        confirmState = true;
                        mPresenter.findIndentState("1", orderBean.getIndentNo());
                        break;
                    case R.id.btn_queren_xfm:
                        confirmState = false;
                        mPresenter.findIndentState("1", orderBean.getIndentNo());
                        break;
                    case R.id.btn_chuli:
                        mPresenter.findIndentState("3", orderBean.getIndentNo());
                        break;
                    case R.id.btn_yijia:
                        mPresenter.findIndentState("4", orderBean.getIndentNo());
                        break;
                    case R.id.btn_beizhu:
                        // The text entered here returns through confirmPass under
                        // btn_confirm_beizhu.
                        new OrderBeizhuDialog.Builder(getContext()).setBaseDialogPassListener(MainOrderFragment.this).create().show();
                        break;
                    case R.id.btn_boda:
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getCustomerPhone()));
                        startActivity(dialIntent);
                        break;
                    case R.id.btn_quxiao:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderBean", orderBean);
                        startActivity(CancelOrderActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Continues a button action once the presenter reports back for a sign. For "1", a bargain
     * amount above zero first queries queryIndentIsTwoPay, while 0 shows the confirm dialog at
     * once. For "5", role SR004 accepts for itself with servicePerson "userId;mobile" (userId 42,
     * mobile 555 gives "42;555"); any other role must pick a person from queryServicePerson.
     */
    @Override
    public void findIndentStateTrue(String sign) {
        switch (sign) {
            case "1":
                if (orderBean.getBargainMoney() > 0f) {
                    mPresenter.queryIndentIsTwoPay(orderBean.getMainId());
                } else {
                    showConfirmOrderDialog();
                }
                break;
            case "5":
                if (BaseApplication.getUserBean().getRoleId().equals("SR004")) {
                    String servicePerson = BaseApplication.getUserBean().getUserId() + ";" + BaseApplication.getUserBean().getMobile();
                    mPresenter.sureReciveIndent(orderBean.getMainId(), servicePerson);
                } else {
                    mPresenter.queryServicePerson(orderBean.getShopId());
                }
                break;
            case "3":
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderBean", orderBean);
                startActivity(RefundOrderActivity.class, bundle);
                break;
            case "4":
                new OrderYijiaOrderDialog.Builder(getContext()).setBaseDialogPassListener(this).create().show();
                break;
        }
    }

    /**
     * Defaults to true; each confirm button sets it before calling findIndentState("1").
     */
    private boolean confirmState = true;

    @Override
    public void showConfirmOrderDialog() {
        if (confirmState) {
            new OrderConfirmOrderDialog.Builder(getContext()).setBaseDialogPassListener(this).create().show();
        } else {
            new OrderConfirmEWMDialog.Builder(getContext()).setBaseDialogPassListener(this).create().show();

        }
    }

    /**
     * The person picked in this dialog comes back through confirmPass with ll_select_person, and
     * its data is sent as servicePerson.
     */
    @Override
    public void showServicePerson(List<ServicePersonsResponse.DataBean> list) {
        new OrderSelectJiedanDialog.Builder(getContext())
                .setPersons(list)
                .setBaseDialogPassListener(this)
                .create()
                .show();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * The shop list starts hidden and only onViewClicked shows it. selectShopId fills it
     * asynchronously via setSelectIds.
     */
    private void initJdAdapter() {
        jdRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        jdAdapter = new ListMainOrderJDAdapter();
        jdRecyclerView.setAdapter(jdAdapter);
        jdRecyclerView.setVisibility(View.GONE);
        jdAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so refreshJdList can update this row once the toggle request returns;
                // shops must already hold the list from setSelectIds.
                positionShop = position;
                SelectShopIdsResponse.DataBean bean = shops.get(position);
                mPresenter.setReciveIndent(bean);
            }
        });
        mPresenter.selectShopId();
    }

    /**
     * The same list object handed to jdAdapter, so changing a bean here changes the row the
     * adapter draws.
     */
    List<SelectShopIdsResponse.DataBean> shops;

    @Override
    public void setSelectIds(List<SelectShopIdsResponse.DataBean> list) {
        shops = list;
        jdAdapter.setNewData(shops);
    }

    int positionShop = 0;

    /**
     * When isState is true, applies the toggle locally: the flag goes 0 to 1 and any other value
     * to 0, matching what the model sent. It also records the current user's name, or the mobile
     * when the name is empty. The row is redrawn either way.
     */
    @Override
    public void refreshJdList(boolean isState) {
        if (isState) {
            SelectShopIdsResponse.DataBean bean = shops.get(positionShop);
            UserBean userBean = BaseApplication.getUserBean();
            if (TextUtils.isEmpty(userBean.getUserName())) {
                bean.setUserName(userBean.getMobile());
            } else {
                bean.setUserName(userBean.getUserName());
            }
            bean.setIsReciveIndent(bean.getIsReciveIndent() == 0 ? 1 : 0);
        }
        jdAdapter.notifyItemChanged(positionShop);
    }

    @Override
    public void swipeRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only btn_confirm_order is handled; it completes the order with an empty passwordEWM.
     */
    @Override
    public void confirm(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_order:
                mPresenter.serviceComplete(orderBean.getIndentNo(), "");
                break;
        }
    }

    /**
     * data is the text the dialog collected. Its meaning depends on the button: the EWM code, the
     * remark, the bargain amount or the chosen service person.
     */
    @Override
    public void confirmPass(View view, String data) {
        switch (view.getId()) {
            case R.id.btn_confirm_ewm:
                mPresenter.serviceComplete(orderBean.getIndentNo(), data);
                break;
            case R.id.btn_confirm_beizhu:
                mPresenter.updateOrderMain(data, orderBean.getMainId());
                break;
            case R.id.btn_confirm_yijia:
                mPresenter.setBargain(data, orderBean.getMainId());
                break;
            case R.id.ll_select_person:
                mPresenter.sureReciveIndent(orderBean.getMainId(), data);
                break;
        }
    }

    /**
     * Broadcasts the order's indent number on the default EventBus for any subscriber that reacts
     * to a changed order.
     */
    @Override
    public void orderTypeChange() {
        EventBus.getDefault().post(new CancelOrderEvent(orderBean.getIndentNo()));
    }

    private void initAdapter() {
        mAdapter = new ListMainOrderAdapter();
        // The empty view is placed in the RecyclerView's parent and is shown whenever the adapter
        // has no rows.
        mAdapter.setEmptyView(R.layout.listitem_main_empty, (ViewGroup) mRecyclerView.getParent());
        // Bound to mRecyclerView so scrolling to the end calls loadMore with the current
        // pageIndex.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Always restarts at page 1; setOrderList then replaces the list instead of appending. Nothing
     * is loaded while mPresenter is null.
     */
    private void initData() {
        pageIndex = 1;
        if (mPresenter != null) {
            if (TextUtils.isEmpty(shopId)) {
                mPresenter.loadOrderIndents(pageIndex, orderType, BaseApplication.getShopIds());
            } else {
                mPresenter.loadOrderIndents(pageIndex, orderType, shopId);
            }
        }
    }

    @Override
    public void setOrderList(OrderListResponse response) {
        // Ends the current load-more state first so the adapter can request the next page.
        mAdapter.loadMoreComplete();
        // On an empty page 1 the list is cleared so stale rows vanish after a refresh. Any empty
        // page stops load-more without advancing pageIndex.
        if (response.getData() == null || response.getData().isEmpty()) {
            mSwipeRefreshLayout.setRefreshing(false);
            if (pageIndex == 1) {
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.loadMoreEnd();
        } else {
            if (pageIndex == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setNewData(response.getData());
            } else {
                mAdapter.addData(response.getData());
            }
            // With pageCount 3, loading page 3 makes pageIndex 4, which is above 3, so load-more
            // ends.
            pageIndex++;
            if (pageIndex > response.getParms().getPageCount()) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Does not reset pageIndex, so it requests the page after the last one received.
     */
    private void loadMore() {
        if (TextUtils.isEmpty(shopId)) {
            mPresenter.loadOrderIndents(pageIndex, orderType, BaseApplication.getShopIds());
        } else {
            mPresenter.loadOrderIndents(pageIndex, orderType, shopId);
        }
    }

    /**
     * Reloads the shop list too, but only for type "1", the only case where jdAdapter exists.
     */
    private void refresh() {
        initData();
        if ("1".equals(orderType)) {
            mPresenter.selectShopId();
        }
    }

    /**
     * Toggles the shop list and swaps the arrow to match: top while open, below while closed.
     */
    @OnClick(R.id.iv_jd_click)
    public void onViewClicked() {
        if (jdRecyclerView.getVisibility() == View.GONE) {
            jdRecyclerView.setVisibility(View.VISIBLE);
            ivJdClick.setImageDrawable(getResources().getDrawable(R.mipmap.arrows_top_black));
        } else {
            jdRecyclerView.setVisibility(View.GONE);
            ivJdClick.setImageDrawable(getResources().getDrawable(R.mipmap.arrows_below_black));
        }
    }

    /**
     * An empty shopId keeps the previous filter but still reloads from page 1.
     */
    public void listChange(String shopId) {
        if (!TextUtils.isEmpty(shopId)) {
            this.shopId = shopId;
        }
        initData();
    }
}
