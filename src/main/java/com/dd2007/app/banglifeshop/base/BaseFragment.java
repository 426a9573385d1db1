/*
 * Fragment counterpart of BaseActivity: the presenter is created and attached in onCreate, before
 * the fragment has a view, and is detached in onDestroy, so the presenter's view is null after
 * that. This base never calls initViews or initEvents itself; subclasses choose when to call them.
 */
package com.dd2007.app.banglifeshop.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected String ClassName = getClass().getSimpleName();
    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // Unchecked cast: the subclass must implement V.
        mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    protected abstract P createPresenter();

    protected abstract void initViews();

    protected abstract void initEvents();

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showMsg(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
