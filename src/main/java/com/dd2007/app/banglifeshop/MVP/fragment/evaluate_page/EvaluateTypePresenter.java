/*
 * Forwards a page request to EvaluateTypeModel and parses the reply as EvaluateTypeResponse. A
 * successful reply goes to the view's setEvaluateList, a failed one shows the server's message,
 * and a reply that cannot be parsed is dropped.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.evaluate_page;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseResult;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class EvaluateTypePresenter extends BasePresenter<EvaluateTypeContract.View> implements EvaluateTypeContract.Presenter {

    private EvaluateTypeContract.Model mModel;

    public EvaluateTypePresenter(String className) {
        this.mModel = new EvaluateTypeModel(className);
    }

    @Override
    public void queryProductEvaluate(int pageIndex) {
        mModel.queryProductEvaluate(pageIndex, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                EvaluateTypeResponse evaluateResponse = BaseResult.parseToT(response, EvaluateTypeResponse.class);
                // A null parse never reaches setEvaluateList, so the fragment's index stays
                // unchanged and the next load-more retries the same page.
                if (evaluateResponse != null) {
                    if (evaluateResponse.isState()) {
                        getView().setEvaluateList(evaluateResponse);
                    } else {
                        getView().showMsg(evaluateResponse.getMsg());
                    }
                }
            }
        });
    }
}
