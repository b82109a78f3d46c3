/*
 * Binds PaySuccessActivity's text-view fields to views found under a source view and sends
 * debounced clicks on the look-order view to the activity's onViewClicked. unbind later clears
 * those fields and detaches the listener. The one-argument constructor searches the activity
 * window's decor view, so the content view has to be set before it runs or the required lookups
 * fail.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    private View view7f09072a;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.sTvPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'sTvPayMode'", TextView.class);
        target.sTvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'sTvPayTotal'", TextView.class);
        target.sTvCutPrice = Utils.findRequiredViewAsType(source, R.id.tv_cut_price, "field 'sTvCutPrice'", TextView.class);
        // This view is both the sTvLookOrder field and the click target, so it is looked up once
        // and then cast. The description string names both uses for the error raised when the id
        // is absent.
        view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'sTvLookOrder' and method 'onViewClicked'");
        target.sTvLookOrder = Utils.castView(view, R.id.tv_look_order, "field 'sTvLookOrder'", TextView.class);
        // Kept so unbind can remove the click listener from this view later.
        view7f09072a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sTvPayMode = null;
        target.sTvPayTotal = null;
        target.sTvCutPrice = null;
        target.sTvLookOrder = null;

        view7f09072a.setOnClickListener(null);
        view7f09072a = null;
    }
}
