/*
 * The logged-in user as read from the login reply; ORMUtils saves all six fields, BaseModel sends
 * userId with requests, and BaseApplication.getShopIds returns shopIds.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.bean;

public class UserBean {

    private String userId;
    private String userName;
    private String mobile;
    private String roleId;
    private String businessId;
    // 店铺 id，逗号分隔
    private String shopIds;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getShopIds() {
        return shopIds;
    }
}
