/*
 * Connects each @BindView field of SelectAddressFragment to its view in the inflated layout, and
 * clears those fields again on unbind. The constructor looks up each id in the source view and
 * casts it. ButterKnife's findRequiredViewAsType throws if a view is missing or has another type,
 * so a layout that drops one of these ids fails at bind time.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectAddressFragment_ViewBinding implements Unbinder {
    private SelectAddressFragment target;

    public SelectAddressFragment_ViewBinding(SelectAddressFragment target, View source) {
        this.target = target;

        target.mIndexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'mIndexableLayout'", IndexableLayout.class);
        target.tvAllCity = Utils.findRequiredViewAsType(source, R.id.tv_allcity, "field 'tvAllCity'", TextView.class);
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
        target.teRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'teRetry'", TextView.class);
        target.teSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'teSure'", TextView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        SelectAddressFragment target = this.target;
        // unbind works only once: it drops the target and nulls every field, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndexableLayout = null;
        target.tvAllCity = null;
        target.tvChoose = null;
        target.linBtn = null;
        target.teRetry = null;
        target.teSure = null;
        target.mDrawerLayout = null;
    }
}
