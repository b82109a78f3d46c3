/*
 * Connects the activity's six layout views to its fields and sends clicks on the reason row,
 * amount row and submit button to onViewClicked. Lookups fail fast when a required id is missing
 * from the layout. unbind nulls the fields, removes the three listeners and clears the target, so
 * a second call throws.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CreateAfterSaleNextActivity_ViewBinding implements Unbinder {
    private CreateAfterSaleNextActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View view7f0908a6;
    private View view7f0900e5;
    private View view7f0908a5;

    public CreateAfterSaleNextActivity_ViewBinding(CreateAfterSaleNextActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CreateAfterSaleNextActivity_ViewBinding(final CreateAfterSaleNextActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field name in the message if the id is absent or of the wrong view type.
        target.sTvBackReason = Utils.findRequiredViewAsType(source, R.id.tv_back_reason, "field 'sTvBackReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_back_reason, "field 'sViewBackReason' and method 'onViewClicked'");
        target.sViewBackReason = Utils.castView(view, R.id.view_back_reason, "field 'sViewBackReason'", LinearLayout.class);
        view7f0908a6 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so double taps do not, for example, submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sTvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'sTvBackMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_back_money, "field 'sViewBackMoney' and method 'onViewClicked'");
        target.sViewBackMoney = Utils.castView(view, R.id.view_back_money, "field 'sViewBackMoney'", LinearLayout.class);
        view7f0908a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sEtBackInfo = Utils.findRequiredViewAsType(source, R.id.et_back_info, "field 'sEtBackInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
        target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateAfterSaleNextActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sTvBackReason = null;
        target.sViewBackReason = null;
        target.sTvBackMoney = null;
        target.sViewBackMoney = null;
        target.sEtBackInfo = null;
        target.sBtnSubmit = null;

        // Listeners are removed so the views no longer call back into the activity.
        view7f0908a6.setOnClickListener(null);
        view7f0908a6 = null;
        view7f0908a5.setOnClickListener(null);
        view7f0908a5 = null;
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
    }
}
