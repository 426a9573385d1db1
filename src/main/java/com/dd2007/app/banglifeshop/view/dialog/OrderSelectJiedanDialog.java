/*
 * Service-person picker: create() inflates one clickable row per person into ll_persons instead of
 * going through bind, so there is no blank check and only confirmPass is used.
 */
package com.dd2007.app.banglifeshop.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.ServicePersonsResponse;

import java.util.List;

/**
 * 选择服务人员，点击一行即接单，回传 "userId;mobile"
 */
public class OrderSelectJiedanDialog extends Dialog {

    private OrderSelectJiedanDialog(Context context) {
        super(context);
    }

    public static class Builder extends OrderDialogBuilder<OrderSelectJiedanDialog> {
        private List<ServicePersonsResponse.DataBean> persons;

        public Builder(Context context) {
            super(context);
        }

        /**
         * Must be called before create(): a null list throws in the loop there, and an empty one
         * yields a dialog with no rows.
         */
        public Builder setPersons(List<ServicePersonsResponse.DataBean> persons) {
            this.persons = persons;
            return this;
        }

        @Override
        public OrderSelectJiedanDialog create() {
            final OrderSelectJiedanDialog dialog = new OrderSelectJiedanDialog(context);
            dialog.setContentView(R.layout.dialog_order_select_jiedan);
            ViewGroup llPersons = (ViewGroup) dialog.findViewById(R.id.ll_persons);
            for (final ServicePersonsResponse.DataBean person : persons) {
                // attachToRoot is false, so the row takes its layout params from llPersons without
                // being added twice; addView below attaches it.
                View row = LayoutInflater.from(context).inflate(R.layout.listitem_select_person, llPersons, false);
                ((TextView) row.findViewById(R.id.tv_person)).setText(person.getUserName() + "  " + person.getMobile());
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Each listener captures its own final person, so a row with userId u1 and
                        // mobile m1 sends "u1;m1".
                        listener.confirmPass(v, person.getUserId() + ";" + person.getMobile());
                    }
                });
                llPersons.addView(row);
            }
            return dialog;
        }
    }
}
