package com.dd2007.app.banglifeshop.okhttp3.entity.eventbus;

/**
 * 提现成功后发出，余额页据此刷新
 */
public class CapitalRefreshEvent {
}
