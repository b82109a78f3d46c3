/*
 * Binds each car brand to the dialog's row layout, showing its name and loading its logo with
 * Glide; logos that fail to load show a car placeholder.
 */
package com.cyradex.autoparts.module.chat;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.im.IMCarBrandList;

import java.util.List;

public class SelectCarDialogFragmentAdapter extends BaseQuickAdapter<IMCarBrandList.CarBrandListBean, BaseViewHolder> {
    public SelectCarDialogFragmentAdapter(@Nullable List<IMCarBrandList.CarBrandListBean> data) {
        // Every item uses the same row layout; the data list may be null, as it is in
        // SelectCarDialogFragment.
        super( R.layout.fragment_select_car_dialog_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMCarBrandList.CarBrandListBean data) {
        helper.setText(R.id.tvCarName, data.carLogoName);
        String logoUrl = data.logoUrl;
        // Relative logo paths get the image host prefixed, while values starting with "http" are
        // loaded as is.
        if (!logoUrl.startsWith("http")) {
            logoUrl = "http://image.cdn-host.example/" + logoUrl;
        }
        Glide.with(mContext)
                .load(logoUrl)
                .error(R.drawable.ic_car_circle)
                .into((ImageView) helper.getView(R.id.ivCarIcon));
    }
}
