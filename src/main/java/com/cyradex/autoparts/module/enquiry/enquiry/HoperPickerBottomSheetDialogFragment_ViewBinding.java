/*
 * Connects the fragment's annotated view field and click handler to its layout. The constructor
 * finds s_recycler into the fragment and routes view_close and btn_pay taps to onViewClicked.
 * unbind clears these references and listeners again.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class HoperPickerBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private HoperPickerBottomSheetDialogFragment target;

    private View viewClose;
    private View btnPay;

    public HoperPickerBottomSheetDialogFragment_ViewBinding(final HoperPickerBottomSheetDialogFragment target, View source) {
        this.target = target;

        // findRequiredView calls throw if the id is missing from the inflated layout, naming the
        // field or method in the message.
        target.sRecycler = Utils.findRequiredViewAsType(source, R.id.s_recycler, "field 'sRecycler'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
        viewClose = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on confirm does not
        // send the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        btnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HoperPickerBottomSheetDialogFragment target = this.target;
        // A second unbind throws, because the target is nulled on the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sRecycler = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        btnPay.setOnClickListener(null);
        btnPay = null;
    }
}
