/*
 * Pairs each screen with a presenter, which createPresenter builds and onCreate attaches and which
 * onDestroy detaches. setView places a page under a shared top bar titled with getTitle(), whose
 * back button finishes the activity, then binds ButterKnife fields and runs initViews and
 * initEvents in that order.
 */
package com.dd2007.app.banglifeshop.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dd2007.app.banglifeshop.R;

import butterknife.ButterKnife;

public abstract class BaseActivity<V, P extends BasePresenter<V>> extends FragmentActivity {

    /**
     * Holds the simple name of the runtime subclass, so a subclass FooActivity gets "FooActivity",
     * not "BaseActivity".
     */
    protected String ClassName = getClass().getSimpleName();
    protected P mPresenter;
    private View topBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // Unchecked cast: a subclass must implement V, or a ClassCastException appears later where
        // the presenter uses the view as V.
        mPresenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    protected abstract P createPresenter();

    protected abstract void initViews();

    protected abstract void initEvents();

    /**
     * 把页面布局放在顶部标题栏下面，绑定控件后初始化
     */
    protected void setView(int layoutId) {
        setContentView(R.layout.activity_base);
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.ll_base_content), true);
        topBar = findViewById(R.id.rl_top_bar);
        ((TextView) findViewById(R.id.tv_top_title)).setText(getTitle());
        findViewById(R.id.tv_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after inflation so the page's views exist for binding, and before initViews and
        // initEvents so they see the bound fields.
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    /**
     * Needs setView to have run first, since topBar is only set there.
     */
    protected void hideTopBar(boolean hide) {
        topBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
