/*
 * Plain confirmation dialog built only through its Builder; create() passes 0 as the field id, so
 * bind wires no input, and the button dismisses the dialog and calls confirm.
 */
package com.dd2007.app.banglifeshop.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dd2007.app.banglifeshop.R;

/**
 * 确认服务完成
 */
public class OrderConfirmOrderDialog extends Dialog {

    private OrderConfirmOrderDialog(Context context) {
        super(context);
    }

    public static class Builder extends OrderDialogBuilder<OrderConfirmOrderDialog> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public OrderConfirmOrderDialog create() {
            return bind(new OrderConfirmOrderDialog(context), R.layout.dialog_order_confirm_order, R.id.btn_confirm_order, 0);
        }
    }
}
