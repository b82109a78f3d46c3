/*
 * Connects SelectPartsDialogFragment to its inflated layout. The constructor looks up each
 * required view by ID, casts it into the matching fragment field and gives four clickable views
 * (icon_delete, tv_delete, ivShowParts, tv_inquiry) listeners that forward to onViewClicked. The
 * fragment creates it through ButterKnife.bind in onCreateView and calls unbind in onDestroyView,
 * which nulls the fields and removes the listeners.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SelectPartsDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a second unbind call finds null and throws IllegalStateException.
     */
    private SelectPartsDialogFragment target;

    /**
     * Clickable views are kept apart from the fragment fields so unbind can remove their listeners
     * after those fields are nulled; tv_inquiry has no fragment field at all.
     */
    private View viewIconDelete;
    private View viewTvDelete;
    private View viewInquiry;
    private View viewIvShowParts;

    public SelectPartsDialogFragment_ViewBinding(final SelectPartsDialogFragment target, View source) {
        this.target = target;

        View view;
        // The description names the field and method for the error raised when a required view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.icon_delete, "field 'sIconDelete' and method 'onViewClicked'");
        target.sIconDelete = Utils.castView(view, R.id.icon_delete, "field 'sIconDelete'", ImageView.class);
        viewIconDelete = view;
        // Debouncing drops rapid repeat clicks before they reach onViewClicked, which also applies
        // its own EventSmart check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'sTvDelete' and method 'onViewClicked'");
        target.sTvDelete = Utils.castView(view, R.id.tv_delete, "field 'sTvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'",
                TextView.class);
        target.sRecycle = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'sRecycle'",
                RecyclerView.class);
        target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
        target.sViewIconInCartTips = Utils.findRequiredViewAsType(source, R.id.view_icon_in_cart_tips,
                "field 'sViewIconInCartTips'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivShowParts, "field 'mIvShowParts' and method 'onViewClicked'");
        target.mIvShowParts = Utils.castView(view, R.id.ivShowParts, "field 'mIvShowParts'", ImageView.class);
        viewIvShowParts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only a click handler is bound here; the fragment keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_inquiry, "method 'onViewClicked'");
        viewInquiry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPartsDialogFragment target = this.target;
        // The guard lets unbind run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sIconDelete = null;
        target.sTvDelete = null;
        target.tv_title_des = null;
        target.sRecycle = null;
        target.sTvTotal = null;
        target.sViewIconInCartTips = null;
        target.mIvShowParts = null;

        // Listeners removed so the views no longer hold references back to the fragment.
        viewIconDelete.setOnClickListener(null);
        viewIconDelete = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewIvShowParts.setOnClickListener(null);
        viewIvShowParts = null;
        viewInquiry.setOnClickListener(null);
        viewInquiry = null;
    }
}
