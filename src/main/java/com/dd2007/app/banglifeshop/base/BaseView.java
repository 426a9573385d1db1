/*
 * BaseActivity and BaseFragment already have a matching public showMsg.
 */
package com.dd2007.app.banglifeshop.base;

public interface BaseView {
    void showMsg(String msg);
}
