/*
 * Defines the contract for one capital tab. Model methods take a page index and, for settlement, a
 * sign, and they report to a presenter callback. The presenter mirrors these methods without the
 * callback. The view receives either a withdrawal list page, a settlement list page, or the
 * settlement totals.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.capital_page;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalJiesuanListResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalOrderResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalTixianListResponse;

public class CapitalTypeContract {

    public interface View extends BaseView {
        /**
         * Receives the full response so the view can read the page count and the header value.
         */
        void setCapitalTixianList(CapitalTixianListResponse tixianResponse);
        void setCapitalJiesuanList(CapitalJiesuanListResponse jiesuanResponse);

        /**
         * Receives only the data part, which holds the sum and the count shown in the header.
         */
        void setCapitalOrderResponse(CapitalOrderResponse.DataBean data);
    }

    public interface Model {
        /**
         * The withdrawal list takes no sign; it is paged by index alone.
         */
        void withDrawManagement(int index, BasePresenter<View>.MyStringCallBack callBack);

        void assetMoneyManagement( int index, String sign,BasePresenter<View>.MyStringCallBack callBack) ;

        void queryAssetJSMoneyAndJSIndent(String sign,BasePresenter<View>.MyStringCallBack callBack);

    }

    public interface Presenter {
        void withDrawManagement(int index);

        void assetMoneyManagement( int pageIndex,String sign) ;

        void queryAssetJSMoneyAndJSIndent(String sign) ;

    }

}
