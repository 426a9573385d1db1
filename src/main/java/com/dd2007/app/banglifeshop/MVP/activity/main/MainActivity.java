/*
 * Hosts the merchant's main pager: four order-list pages, three capital pages and one evaluation
 * page. All of them are built once in initViews and kept in a list that the FragmentPagerAdapter
 * serves by position. The activity stays registered with EventBus for its whole lifetime. A
 * CancelOrderEvent, posted after cancelling an order or handling a refund, therefore makes every
 * order page reload.
 */
package com.dd2007.app.banglifeshop.MVP.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dd2007.app.banglifeshop.MVP.fragment.capital_page.CapitalTypeFragment;
import com.dd2007.app.banglifeshop.MVP.fragment.evaluate_page.EvaluateTypeFragment;
import com.dd2007.app.banglifeshop.MVP.fragment.main_pager.MainOrderFragment;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.base.BaseActivity;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;
import com.dd2007.app.banglifeshop.okhttp3.entity.eventbus.CancelOrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：订单、资金、评价各页
 */
public class MainActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    // 前四页为订单页，其后为资金页，最后是评价页
    private static final String[] TYPES = {"1", "2", "3", "4", "0", "1", "2"};
    /**
     * Titles are indexed by pager position, so this array must stay one longer than TYPES.
     * Positions 0–6 take the TYPES pages and position 7 the evaluation page; for example, position
     * 4 builds CapitalTypeFragment with type "0" under the title 待结算.
     */
    private static final String[] TITLES = {"待接单", "服务中", "退款", "已完成", "待结算", "已结算", "余额", "评价"};

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the same order fragments as the first four entries of fragments, so the event handler
     * can reach them without casts.
     */
    private List<MainOrderFragment> orderFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_main);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate. Without it EventBus would keep
        // this destroyed activity reachable and keep calling orderChange.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        for (int i = 0; i < TYPES.length; i++) {
            if (i < 4) {
                orderFragments.add(MainOrderFragment.newInstance(TYPES[i]));
                // get(i) lines up with the loop index only because the order pages are added
                // first, so for i < 4 both lists grow in step.
                fragments.add(orderFragments.get(i));
            } else {
                fragments.add(CapitalTypeFragment.newInstance(TYPES[i]));
            }
        }
        fragments.add(new EvaluateTypeFragment());
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // 各页同时加载，订单变化时每个订单页都能刷新
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance rather than creating a new fragment on each call.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    // 订单状态改变后，各订单页从第一页重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderChange(CancelOrderEvent event) {
        for (MainOrderFragment fragment : orderFragments) {
            fragment.listChange("");
        }
    }
}
