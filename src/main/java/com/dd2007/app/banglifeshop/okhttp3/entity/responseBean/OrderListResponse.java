/*
 * Order list reply: the shared status fields and page count from BaseResult, plus a list of
 * OrderInfoBean.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.responseBean;

import com.dd2007.app.banglifeshop.base.BaseResult;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.OrderInfoBean;

import java.util.List;

public class OrderListResponse extends BaseResult {

    private List<OrderInfoBean> data;

    public List<OrderInfoBean> getData() {
        return data;
    }
}
