/*
 * Defines the order-page contract. Each Presenter method mirrors a Model method without its
 * callback, so the presenter builds the callback and reports results through the View methods. The
 * calls cover listing orders by page number and shop, per-order actions keyed by an order number
 * or main id, and lookups of shops and service persons.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.main_pager;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.SelectShopIdsResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.ServicePersonsResponse;

import java.util.List;

public class MainOrderContract {

    public interface View extends BaseView {
        void setOrderList(OrderListResponse response);

        void findIndentStateTrue(String sign);

        void showConfirmOrderDialog();

        void showServicePerson(List<ServicePersonsResponse.DataBean> list);

        /**
         * Delivers the same DataBean type that setReciveIndent takes, so a shop picked from this
         * list can be passed straight back.
         */
        void setSelectIds(List<SelectShopIdsResponse.DataBean> list);

        void refreshJdList(boolean isState);

        void swipeRefreshing();

        void orderTypeChange();
    }

    public interface Model {
        void loadOrderIndents(int pageIndex, String index, String shopId, BasePresenter<View>.MyStringCallBack callBack);

        void findIndentState(String sign, String indentNo, BasePresenter<View>.MyStringCallBack callback);

        void serviceComplete(String indentNo, String passwordEWM, BasePresenter<View>.MyStringCallBack callback);

        void updateOrderMain(String sjRemark, String mainId, BasePresenter<View>.MyStringCallBack callBack);

        void queryServicePerson(String shopId, BasePresenter<View>.MyStringCallBack callBack);

        void sureReciveIndent(String mainId, String servicePerson, BasePresenter<View>.MyStringCallBack callBack);

        void setBargain(String bargainMoney, String mainId, BasePresenter<View>.MyStringCallBack callBack);

        void queryIndentIsTwoPay(String mainId, BasePresenter<View>.MyStringCallBack callBack);

        void setReciveIndent(SelectShopIdsResponse.DataBean shopBean, BasePresenter<View>.MyStringCallBack callBack);

        void selectShopId(BasePresenter<View>.MyStringCallBack callback);
    }

    public interface Presenter {
        /**
         * Takes the same three values as the Model's loadOrderIndents, in the same order; the
         * Model calls the second one index.
         */
        void loadOrderIndents(int pageIndex, String type, String shopId);

        void findIndentState(String sign, String indentNo);

        void serviceComplete(String indentNo, String passwordEWM);

        void updateOrderMain(String sjRemark, String mainId);

        void queryServicePerson(String shopId);

        void sureReciveIndent(String mainId, String servicePerson);

        void setBargain(String bargainMoney, String mainId);

        void queryIndentIsTwoPay(String mainId);

        void setReciveIndent(SelectShopIdsResponse.DataBean shopBean);

        void selectShopId();
    }
}
