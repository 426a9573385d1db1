package com.dd2007.app.banglifeshop.okhttp3.entity.eventbus;

/**
 * 提现成功后发出，余额页回到时重新加载
 */
public class CapitalRefreshEvent {
}
