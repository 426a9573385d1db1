/*
 * Base for the order dialog builders: it holds the context and the listener, and each subclass's
 * create() either calls bind or wires its own views.
 */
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

    /**
     * Returns the base type, so chain subclass setters such as setPersons before this call, not
     * after.
     */
    public OrderDialogBuilder<D> setBaseDialogPassListener(BaseDialogPassListener listener) {
        this.listener = listener;
        return this;
    }

    public abstract D create();

    /**
     * 没有输入框（fieldId 为 0）时点击按钮即 confirm；有输入框时把内容交给 confirmPass，为空时不提交
     */
    protected D bind(final D dialog, int layoutId, int buttonId, int fieldId) {
        dialog.setContentView(layoutId);
        final EditText field = fieldId == 0 ? null : (EditText) dialog.findViewById(fieldId);
        dialog.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (field == null) {
                    // The dialog is dismissed before the callback, so the listener may open
                    // another dialog; the listener is read at click time and must be set by then.
                    dialog.dismiss();
                    listener.confirm(v);
                } else if (!TextUtils.isEmpty(field.getText().toString().trim())) {
                    dialog.dismiss();
                    // The trimmed text is sent, so "  12 " arrives as "12", and whitespace alone
                    // counts as empty.
                    listener.confirmPass(v, field.getText().toString().trim());
                }
            }
        });
        return dialog;
    }
}
