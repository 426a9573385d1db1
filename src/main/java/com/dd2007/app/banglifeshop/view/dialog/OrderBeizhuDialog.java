/*
 * Remark dialog whose private constructor leaves creation to its Builder; create() binds the
 * remark field, so the trimmed text reaches confirmPass and a blank entry keeps the dialog open.
 */
package com.dd2007.app.banglifeshop.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dd2007.app.banglifeshop.R;

/**
 * 填写商家备注
 */
public class OrderBeizhuDialog extends Dialog {

    private OrderBeizhuDialog(Context context) {
        super(context);
    }

    public static class Builder extends OrderDialogBuilder<OrderBeizhuDialog> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public OrderBeizhuDialog create() {
            return bind(new OrderBeizhuDialog(context), R.layout.dialog_order_beizhu, R.id.btn_confirm_beizhu, R.id.et_remark);
        }
    }
}
