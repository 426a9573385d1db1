/*
 * Starts form POST builders for the server calls; callers add the url and the remaining params,
 * then execute the request.
 */
package com.dd2007.app.banglifeshop.base;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class BaseModel {

    protected String ClassName;

    public BaseModel(String className) {
        this.ClassName = className;
    }

    /**
     * 带当前登录用户 userId 的 POST 请求
     */
    public PostFormBuilder initBaseOkHttpPOST() {
        // Needs a logged-in user: getUserBean() must be non-null here, or this throws.
        return initBaseOkHttpNoParamPOST()
                .addParams("userId", BaseApplication.getUserBean().getUserId());
    }

    // 登录用，不带 userId
    public PostFormBuilder initBaseOkHttpNoParamPOST() {
        return OkHttpUtils.post();
    }
}
