/*
 * Binds four text views of ReplaceNoDialogFragment through ButterKnife and routes clicks on
 * tv_close to the fragment's onViewClicked. unbind clears the fields, removes the listener and
 * throws if called a second time.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class ReplaceNoDialogFragment_ViewBinding implements Unbinder {
    private ReplaceNoDialogFragment target;

    /**
     * Kept so unbind can detach the click listener, whose anonymous class captures the fragment.
     */
    private View tvClose;

    public ReplaceNoDialogFragment_ViewBinding(final ReplaceNoDialogFragment target, View source) {
        this.target = target;

        target.sTvNowNo = Utils.findRequiredViewAsType(source, R.id.tv_now_no, "field 'sTvNowNo'", TextView.class);
        target.sTvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'sTvNowPrice'", TextView.class);
        target.sTvOldNo = Utils.findRequiredViewAsType(source, R.id.tv_old_no, "field 'sTvOldNo'", TextView.class);
        target.sTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'sTvOldPrice'", TextView.class);
        View view;
        tvClose = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view = tvClose;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReplaceNoDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sTvNowNo = null;
        target.sTvNowPrice = null;
        target.sTvOldNo = null;
        target.sTvOldPrice = null;

        // Removing the listener releases the captured target along with the view.
        tvClose.setOnClickListener(null);
        tvClose = null;
    }
}
