/*
 * Binds QuoteDetailsActivity's views and wires two click targets to its onViewClicked handler;
 * unbind reverses both. Display fields use optional lookups while the two click targets are
 * required, so a layout may omit any display view but not btn_action or view_click.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class QuoteDetailsActivity_ViewBinding implements Unbinder {
    private QuoteDetailsActivity target;

    private View view2131296432;
    private View view2131296485;

    /**
     * Activity form: searches the whole window through its decor view.
     */
    public QuoteDetailsActivity_ViewBinding(QuoteDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuoteDetailsActivity_ViewBinding(final QuoteDetailsActivity target, View source) {
        this.target = target;

        // An optional lookup leaves the field null when the id is absent, so the activity must
        // null-check these fields if its layout can omit them; a view of the wrong type still
        // throws.
        target.sTvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'sTvName'", TextView.class);
        target.sTvNumber = Utils.findOptionalViewAsType(source, R.id.tv_number, "field 'sTvNumber'", TextView.class);
        target.sTv4s = Utils.findOptionalViewAsType(source, R.id.tv_4s, "field 'sTv4s'", TextView.class);
        target.sTvZongcheng = Utils.findOptionalViewAsType(source, R.id.tv_zongcheng, "field 'sTvZongcheng'", TextView.class);
        target.sTvJubu = Utils.findOptionalViewAsType(source, R.id.tv_jubu, "field 'sTvJubu'", TextView.class);
        target.sTvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'sTvPrice'", TextView.class);
        target.sTvRemark = Utils.findOptionalViewAsType(source, R.id.tv_remark, "field 'sTvRemark'", TextView.class);
        target.sDrawGoods = Utils.findOptionalViewAsType(source, R.id.draw_goods, "field 'sDrawGoods'", ImageView.class);
        target.sRecycler = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
        target.llCarType = Utils.findOptionalViewAsType(source, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
        target.llStorePrice = Utils.findOptionalViewAsType(source, R.id.ll_store_price, "field 'llStorePrice'", LinearLayout.class);
        target.rvQuality = Utils.findOptionalViewAsType(source, R.id.rv_quality, "field 'rvQuality'", RecyclerView.class);
        target.sTvBrand = Utils.findOptionalViewAsType(source, R.id.tv_brand, "field 'sTvBrand'", TextView.class);
        // Required: throws IllegalStateException if the layout has no btn_action.
        view2131296432 = Utils.findRequiredView(source, R.id.btn_action, "method 'onViewClicked'");
        // Both targets share one handler, which tells them apart by view id; the debouncing
        // listener filters rapid repeat taps.
        view2131296432.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296485 = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
        view2131296485.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuoteDetailsActivity target = this.target;
        // A second call throws, because the target reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity's views be collected after unbinding.
        target.sTvName = null;
        target.sTvNumber = null;
        target.sTv4s = null;
        target.sTvZongcheng = null;
        target.sTvJubu = null;
        target.sTvPrice = null;
        target.sTvRemark = null;
        target.sDrawGoods = null;
        target.sRecycler = null;
        target.llCarType = null;
        target.llStorePrice = null;
        target.rvQuality = null;
        target.sTvBrand = null;

        // Listeners are detached first so the views stop holding references to the activity.
        view2131296432.setOnClickListener(null);
        view2131296432 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
    }
}
