/*
 * Amount dialog built only through its Builder; create() binds the money field, so the trimmed
 * text, not a parsed number, goes to confirmPass, and a blank field keeps the dialog open.
 */
package com.dd2007.app.banglifeshop.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dd2007.app.banglifeshop.R;

/**
 * 填写议价金额
 */
public class OrderYijiaOrderDialog extends Dialog {

    private OrderYijiaOrderDialog(Context context) {
        super(context);
    }

    public static class Builder extends OrderDialogBuilder<OrderYijiaOrderDialog> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public OrderYijiaOrderDialog create() {
            return bind(new OrderYijiaOrderDialog(context), R.layout.dialog_order_yijia, R.id.btn_confirm_yijia, R.id.et_money);
        }
    }
}
