/*
 * Connects PartsDetailFragment to its layout through ButterKnife. The constructor looks up ten
 * views in the given root and stores them in the fragment's fields, and unbind clears those fields
 * again. Each lookup throws if its id is absent or the view has another type, so the layout must
 * contain all ten. unbind may run only once per binding.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kelin.draggablelayout.DraggableLayout;
import com.melvebex.anchorimageview.ZoomView;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.CustomAnchorImageView;

public class PartsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as cleared.
     */
    private PartsDetailFragment target;

    public PartsDetailFragment_ViewBinding(PartsDetailFragment target, View source) {
        this.target = target;

        target.sRecycle = Utils.findRequiredViewAsType(source, R.id.act_simple_master_recycle, "field 'sRecycle'", RecyclerView.class);
        target.sAnchorImageView = Utils.findRequiredViewAsType(source, R.id.anchor_image_view, "field 'sAnchorImageView'", CustomAnchorImageView.class);
        target.mIvCart = Utils.findRequiredViewAsType(source, R.id.iv_cart_icon, "field 'mIvCart'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.sImgPart = Utils.findRequiredViewAsType(source, R.id.img_part, "field 'sImgPart'", ZoomView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        target.rlCarTool = Utils.findRequiredViewAsType(source, R.id.rl_car_tool, "field 'rlCarTool'", RelativeLayout.class);
        target.dlRoot = Utils.findRequiredViewAsType(source, R.id.dlRoot, "field 'dlRoot'", DraggableLayout.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        PartsDetailFragment target = this.target;
        if (target == null) {
            // A second unbind call fails here instead of touching a released fragment again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the fragment's references to the views so they are not held after unbinding.
        target.sRecycle = null;
        target.sAnchorImageView = null;
        target.mIvCart = null;
        target.mTvCount = null;
        target.sImgPart = null;
        target.ivBack = null;
        target.ivCart = null;
        target.rlCarTool = null;
        target.dlRoot = null;
        target.btnCommit = null;
    }
}
