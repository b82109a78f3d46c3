/*
 * ButterKnife binding for AreaBottomSheetDialogFragment: the constructor fills its three
 * RecyclerView fields from the inflated view and routes close-icon clicks to onViewClicked, and
 * unbind reverses both. The findRequired calls fail at bind time if an id is missing from the
 * layout.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class AreaBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private AreaBottomSheetDialogFragment target;

    private View view7f0902a4;

    public AreaBottomSheetDialogFragment_ViewBinding(final AreaBottomSheetDialogFragment target, View source) {
        this.target = target;

        View view;
        target.sRecycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'sRecycler1'", RecyclerView.class);
        target.sRecycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'sRecycler2'", RecyclerView.class);
        target.sRecycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'sRecycler3'", RecyclerView.class);
        // The close view is kept in a field so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.icon_close, "method 'onViewClicked'");
        view7f0902a4 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AreaBottomSheetDialogFragment target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sRecycler1 = null;
        target.sRecycler2 = null;
        target.sRecycler3 = null;

        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
    }
}
