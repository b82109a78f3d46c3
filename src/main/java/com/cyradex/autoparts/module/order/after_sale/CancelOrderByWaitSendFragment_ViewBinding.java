/*
 * Binds CancelOrderByWaitSendFragment's RecyclerView field to a view under the given root.
 * Debounced clicks on the close and cancel views go to the fragment's shared onViewClicked, which
 * switches on the clicked view's id. unbind clears the field and both listeners, and may run only
 * once.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CancelOrderByWaitSendFragment_ViewBinding implements Unbinder {
    private CancelOrderByWaitSendFragment target;

    /**
     * Both click targets are kept so unbind can detach their listeners.
     */
    private View view7f0908ae;
    private View view7f0900ba;

    public CancelOrderByWaitSendFragment_ViewBinding(final CancelOrderByWaitSendFragment target, View source) {
        this.target = target;

        View view;
        target.sRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'sRecycle'", RecyclerView.class);
        // Only the click handler uses this view, so it is found but neither cast nor stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
        view7f0908ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets the shared handler tell the close view apart from the cancel
                // button.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view7f0900ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CancelOrderByWaitSendFragment target = this.target;
        // target was nulled on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sRecycle = null;

        view7f0908ae.setOnClickListener(null);
        view7f0908ae = null;
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
    }
}
