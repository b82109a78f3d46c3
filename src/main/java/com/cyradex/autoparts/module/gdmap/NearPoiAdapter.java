/*
 * Binds nearby POI rows and highlights the first one. Position 0 gets its own colour for both the
 * marker background and the title, and every other row gets a neutral background and a darker
 * title. Each row shows the title and an address joining city name, district name and snippet with
 * no separator.
 */
package com.cyradex.autoparts.module.gdmap;

import android.graphics.Color;

import com.cyradex.gaodeh5.TJGaodePoi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.cyradex.autoparts.R;

import java.util.List;

class NearPoiAdapter extends BaseQuickAdapter<TJGaodePoi, BaseViewHolder> {

    NearPoiAdapter(int layoutResId, List<TJGaodePoi> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TJGaodePoi item) {
        // Both branches set the colours because recycled rows would otherwise keep the colours of
        // the row they last showed.
        if (helper.getLayoutPosition() == 0) {
            ((RTextView) helper.getView(R.id.iv_gps)).getHelper().setBackgroundColorNormal(Color.parseColor("#EB1D1E"));
            helper.setTextColor(R.id.locationpois_name,Color.parseColor("#EB1D1E"));
        } else {
            ((RTextView) helper.getView(R.id.iv_gps)).getHelper().setBackgroundColorNormal(Color.parseColor("#DEDEDE"));
            helper.setTextColor(R.id.locationpois_name,Color.parseColor("#383838"));

        }
        helper.setText(R.id.locationpois_name, item.getTitle());
        helper.setText(R.id.locationpois_address, item.getCityName() + item.getAdName() + item.getSnippet());

    }
}
