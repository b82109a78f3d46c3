package com.cyradex.autoparts.module.gdmap;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

/**
 * Rows for keyword search results: title, then city, district and snippet joined with no
 * separator.
 */
public class CitySearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public CitySearchAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.locationpois_name, item.getTitle());
        helper.setText(R.id.locationpois_address, item.getCityName() + item.getAdName() + item.getSnippet());

    }
}
