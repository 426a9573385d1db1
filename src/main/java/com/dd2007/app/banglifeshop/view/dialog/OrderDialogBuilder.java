package com.dd2007.app.banglifeshop.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.banglifeshop.base.BaseDialogPassListener;

/**
 * 订单弹窗共用的 Builder：Context、按钮回调，以及带输入框弹窗的绑定
 */
public abstract class OrderDialogBuilder<D extends Dialog> {

    protected Context context;
    protected BaseDialogPassListener listener;

    public OrderDialogBuilder(Context context) {
        this.context = context;
    }

    public OrderDialogBuilder<D> setBaseDialogPassListener(BaseDialogPassListener listener) {
        this.listener = listener;
        return this;
    }

    public abstract D create();

    /**
     * 点击按钮时把输入内容交给 confirmPass，输入为空时不提交
     */
    protected D bindInput(final D dialog, int layoutId, int buttonId, int fieldId) {
        dialog.setContentView(layoutId);
        final EditText field = (EditText) dialog.findViewById(fieldId);
        dialog.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = field.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    dialog.dismiss();
                    listener.confirmPass(v, text);
                }
            }
        });
        return dialog;
    }
}
