/*
 * Defines the evaluation list contract. The presenter asks the model for one page by number. The
 * view receives the whole parsed response, including the page count it needs to stop paging.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.evaluate_page;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class EvaluateTypeContract {

    public interface View extends BaseView {
        void setEvaluateList(EvaluateTypeResponse response);
    }

    public interface Model {
        void queryProductEvaluate(int pageIndex, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void queryProductEvaluate(int pageIndex);
    }

}
