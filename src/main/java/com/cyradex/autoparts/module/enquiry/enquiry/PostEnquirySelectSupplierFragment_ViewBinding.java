/*
 * Connects the fragment's layout to its fields and sends clicks on the four supplier tabs to
 * onViewClicked; unbind undoes both. ButterKnife.bind in onCreateView creates this binding, and
 * onDestroyView calls unbind.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class PostEnquirySelectSupplierFragment_ViewBinding implements Unbinder {
    private PostEnquirySelectSupplierFragment target;

    /**
     * The clicked views are kept so that unbind can detach their listeners.
     */
    private View view2131297269;
    private View view2131298634;
    private View view2131297493;
    private View view2131297365;

    public PostEnquirySelectSupplierFragment_ViewBinding(final PostEnquirySelectSupplierFragment target,
                                                         final View source) {
        this.target = target;

        // A required lookup throws IllegalStateException naming the field if the layout lacks the
        // view, so the layout must contain every one of these ids.
        target.sTvSelectSupplices = Utils.findRequiredViewAsType(source, R.id.tv_select_supplices, "field 'sTvSelectSupplices'", TextView.class);
        target.sRelaMy = Utils.findRequiredView(source, R.id.rela_my, "field 'sRelaMy'");
        target.sRelaPT = Utils.findRequiredView(source, R.id.rela_pt, "field 'sRelaPT'");
        target.sRelaYX = Utils.findRequiredView(source, R.id.rela_yx, "field 'sRelaYX'");
        target.sRelaLM = Utils.findRequiredView(source, R.id.rela_lm, "field 'sRelaLM'");
        view2131297269 = Utils.findRequiredView(source, R.id.lm_supplier, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // rapid double tap reaches onViewClicked once.
        view2131297269.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131298634 = Utils.findRequiredView(source, R.id.yx_supplier, "method 'onViewClicked'");
        view2131298634.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297493 = Utils.findRequiredView(source, R.id.pt_supplier, "method 'onViewClicked'");
        view2131297493.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297365 = Utils.findRequiredView(source, R.id.my_supplier, "method 'onViewClicked'");
        view2131297365.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final PostEnquirySelectSupplierFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        target.sTvSelectSupplices = null;
        target.sRelaMy = null;
        target.sRelaPT = null;
        target.sRelaYX = null;
        target.sRelaLM = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that point at the fragment.
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131298634.setOnClickListener(null);
        view2131298634 = null;
        view2131297493.setOnClickListener(null);
        view2131297493 = null;
        view2131297365.setOnClickListener(null);
        view2131297365 = null;
    }
}
