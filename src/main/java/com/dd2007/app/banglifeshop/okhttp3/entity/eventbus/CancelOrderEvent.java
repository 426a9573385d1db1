/*
 * Carries the number of the order whose state changed, fixed at construction.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.eventbus;

/**
 * 订单状态改变后发出，订单列表据此刷新
 */
public class CancelOrderEvent {

    private String indentNo;

    public CancelOrderEvent(String indentNo) {
        this.indentNo = indentNo;
    }
}
