/*
 * Holds the screen a presenter reports to between attachView and detachView; getView returns null
 * once it is detached, so results that arrive later must check for that.
 */
package com.dd2007.app.banglifeshop.base;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BasePresenter<V> {

    private V mView;
    private boolean isShowLoading;

    public BasePresenter() {
    }

    public BasePresenter(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    /**
     * 请求回调，本身不向界面提示任何内容，由各 Presenter 覆写处理
     */
    public class MyStringCallBack extends StringCallback {
        /**
         * As an inner class, each callback can reach its own presenter's getView(); subclasses
         * override these two empty methods.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
        }
    }
}
