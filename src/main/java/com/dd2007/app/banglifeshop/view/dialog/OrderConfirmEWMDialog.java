/*
 * Code entry dialog built only through its Builder: create() binds the code field, so the button
 * passes the trimmed code to confirmPass and does nothing while the field is blank.
 */
package com.dd2007.app.banglifeshop.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dd2007.app.banglifeshop.R;

/**
 * 输入消费码确认服务完成
 */
public class OrderConfirmEWMDialog extends Dialog {

    private OrderConfirmEWMDialog(Context context) {
        super(context);
    }

    public static class Builder extends OrderDialogBuilder<OrderConfirmEWMDialog> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public OrderConfirmEWMDialog create() {
            return bind(new OrderConfirmEWMDialog(context), R.layout.dialog_order_confirm_ewm, R.id.btn_confirm_ewm, R.id.et_code);
        }
    }
}
