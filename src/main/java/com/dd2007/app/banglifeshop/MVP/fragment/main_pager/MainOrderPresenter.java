/*
 * Presenter that turns order-screen actions into model requests and sends each server reply back
 * to the view held by BasePresenter. Each public method gives the model a fresh MyStringCallBack
 * subclass. The reply string is parsed with BaseResult.parseToT into the expected response type,
 * and the parsed isState flag decides which view method is called; when the flag is false, the
 * server's message is usually shown. A null parse result leaves the view uncalled in every method
 * except setReciveIndent, which treats it as a failure. Three write actions call orderTypeChange
 * after a failed request and after a true state, but not after a false state.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.main_pager;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseResult;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.SelectShopIdsResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.ServicePersonsResponse;

import okhttp3.Call;

public class MainOrderPresenter extends BasePresenter<MainOrderContract.View> implements MainOrderContract.Presenter {

    /**
     * Model that sends the requests; it is built once in the constructor from className and used
     * by every presenter method.
     */
    private MainOrderContract.Model mModel;

    public MainOrderPresenter(String className) {
        super(true);
        mModel = new MainOrderModel(className);
    }

    /**
     * 初始化订单数据
     *
     * @param pageIndex
     * @param type
     * @param shopId
     */
    @Override
    public void loadOrderIndents(int pageIndex, String type, String shopId) {
        // A failed request calls swipeRefreshing. A true state passes the whole OrderListResponse
        // to setOrderList. A false state shows the server message and then also calls
        // swipeRefreshing. A null parse result reaches neither call.
        mModel.loadOrderIndents(pageIndex, type, shopId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().swipeRefreshing();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                OrderListResponse orderListResponse = BaseResult.parseToT(response, OrderListResponse.class);
                if (orderListResponse != null) {
                    if (orderListResponse.isState()) {
                        getView().setOrderList(orderListResponse);
                    } else {
                        getView().showMsg(orderListResponse.getMsg());
                        getView().swipeRefreshing();
                    }
                }
            }
        });
    }

    /**
     * 查询订单状态
     *
     * @param sign
     * @param indentNo
     */
    @Override
    public void findIndentState(final String sign, String indentNo) {
        // sign is final so the anonymous callback can capture it and hand it back unchanged to
        // findIndentStateTrue on a true state. Only onResponse is overridden here, so a failed
        // request is handled by MyStringCallBack alone.
        mModel.findIndentState(sign, indentNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().findIndentStateTrue(sign);
                    } else {
                        // A false state shows a fixed network-error text rather than the message
                        // the server returned.
                        getView().showMsg("网络异常");
                    }
                }
            }
        });
    }

    /**
     * 确认服务完成
     *
     * @param indentNo
     * @param passwordEWM
     */
    @Override
    public void serviceComplete(String indentNo, String passwordEWM) {
        // Both a failed request and a true state call orderTypeChange. A false state only shows
        // the server message, so the view is not asked to update in that case.
        mModel.serviceComplete(indentNo, passwordEWM, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().orderTypeChange();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().showMsg("服务完成");
                        getView().orderTypeChange();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 添加商家备注
     *
     * @param sjRemark
     * @param mainId
     */
    @Override
    public void updateOrderMain(String sjRemark, String mainId) {
        // Only the message differs between outcomes: a fixed success text on a true state, the
        // server message otherwise. No view update follows either way.
        mModel.updateOrderMain(sjRemark, mainId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().showMsg("备注添加成功");
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 查询对应的服务人员列表
     *
     * @param shopId
     */
    @Override
    public void queryServicePerson(String shopId) {
        // A true state passes only the data list from ServicePersonsResponse to showServicePerson,
        // not the wrapper object.
        mModel.queryServicePerson(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ServicePersonsResponse servicePersonsResponse = BaseResult.parseToT(response, ServicePersonsResponse.class);
                if (servicePersonsResponse != null) {
                    if (servicePersonsResponse.isState()) {
                        getView().showServicePerson(servicePersonsResponse.getData());
                    } else {
                        getView().showMsg(servicePersonsResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 确认接单
     *
     * @param mainId
     * @param servicePerson
     */
    @Override
    public void sureReciveIndent(String mainId, String servicePerson) {
        // Follows the same pattern as serviceComplete: orderTypeChange after a failed request or a
        // true state, and only the server message on a false state.
        mModel.sureReciveIndent(mainId, servicePerson, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().orderTypeChange();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().showMsg("接单成功");
                        getView().orderTypeChange();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 设置订单的议价金额
     *
     * @param bargainMoney
     * @param mainId
     */
    @Override
    public void setBargain(String bargainMoney, String mainId) {
        // Same outcome pattern as serviceComplete and sureReciveIndent, with a success text for
        // the bargain amount.
        mModel.setBargain(bargainMoney, mainId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().orderTypeChange();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().showMsg("议价金额添加成功");
                        getView().orderTypeChange();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 查询订单是否为二次支付，是则弹出确认框
     *
     * @param mainId
     */
    @Override
    public void queryIndentIsTwoPay(String mainId) {
        // A true state opens the confirmation dialog through showConfirmOrderDialog. A false state
        // shows the server message instead, and no dialog appears.
        mModel.queryIndentIsTwoPay(mainId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().showConfirmOrderDialog();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 改变接单类型
     *
     * @param shopBean
     */
    @Override
    public void setReciveIndent(SelectShopIdsResponse.DataBean shopBean) {
        // Every outcome here ends in refreshJdList. A failed request or a null parse result passes
        // false and shows a fixed failure text; otherwise the reply's own state is passed. For
        // example, a reply with state false shows its message first and then calls
        // refreshJdList(false).
        mModel.setReciveIndent(shopBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().refreshJdList(false);
                getView().showMsg("修改失败");
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    getView().refreshJdList(false);
                    getView().showMsg("修改失败");
                } else {
                    if (!baseResult.isState()) {
                        getView().showMsg(baseResult.getMsg());
                    }
                    getView().refreshJdList(baseResult.isState());
                }
            }
        });
    }

    /**
     * 查询已设置接单方式的服务
     */
    @Override
    public void selectShopId() {
        // Only a parsed reply with a true state reaches the view, whose data goes to setSelectIds.
        // A false state and a null parse result leave the view uncalled, and there is no onError
        // override.
        mModel.selectShopId(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                SelectShopIdsResponse selectShopIdsResponse = BaseResult.parseToT(response, SelectShopIdsResponse.class);
                if (selectShopIdsResponse != null) {
                    if (selectShopIdsResponse.isState()) {
                        getView().setSelectIds(selectShopIdsResponse.getData());
                    }
                }
            }
        });
    }
}
