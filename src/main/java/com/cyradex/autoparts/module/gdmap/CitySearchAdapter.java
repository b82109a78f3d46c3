/*
 * Binds typed-search POIs to rows. Each row shows the title and an address made by joining city
 * name, district name and snippet with no separator; for example, city A, district B and snippet C
 * show as ABC.
 */
package com.cyradex.autoparts.module.gdmap;

import com.cyradex.gaodeh5.TJGaodePoi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

public class CitySearchAdapter extends BaseQuickAdapter<TJGaodePoi, BaseViewHolder> {

    public CitySearchAdapter(int layoutResId, List<TJGaodePoi> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TJGaodePoi item) {
        helper.setText(R.id.locationpois_name, item.getTitle());
        helper.setText(R.id.locationpois_address, item.getCityName() + item.getAdName() + item.getSnippet());

    }
}
