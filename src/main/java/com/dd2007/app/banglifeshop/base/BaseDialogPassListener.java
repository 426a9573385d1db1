/*
 * Callback for the order dialogs; OrderDialogBuilder.bind picks which method fires.
 */
package com.dd2007.app.banglifeshop.base;

import android.view.View;

/**
 * 弹窗按钮回调：confirm 只带按钮，confirmPass 另带弹窗里填写或选择的内容
 */
public interface BaseDialogPassListener {
    void confirm(View view);

    void confirmPass(View view, String data);
}
