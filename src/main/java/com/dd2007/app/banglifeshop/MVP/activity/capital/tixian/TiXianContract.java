package com.dd2007.app.banglifeshop.MVP.activity.capital.tixian;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;

public class TiXianContract {

    public interface View extends BaseView {
        void withDrawSuccess();
    }

    public interface Model {
        void withDraw(String money, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void withDraw(String money);
    }

}
