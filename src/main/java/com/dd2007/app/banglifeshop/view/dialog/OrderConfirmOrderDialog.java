package com.dd2007.app.banglifeshop.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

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
            final OrderConfirmOrderDialog dialog = new OrderConfirmOrderDialog(context);
            dialog.setContentView(R.layout.dialog_order_confirm_order);
            dialog.findViewById(R.id.btn_confirm_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.confirm(v);
                }
            });
            return dialog;
        }
    }
}
