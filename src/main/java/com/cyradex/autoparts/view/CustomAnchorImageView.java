/*
 * Extends AnchorImageView to size itself to a given image size and load its background bitmap with
 * Glide. The bitmap is decoded at twice that size. Each anchor becomes an inflated, transparent,
 * clickable label placed by the anchor's width and height scales. It uses the inherited mContext,
 * imgBg, layouPoints and sizing helpers.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.melvebex.anchorimageview.AnchorImageView;
import com.melvebex.anchorimageview.IAnchor;
import com.cyradex.autoparts.R;

public class CustomAnchorImageView extends AnchorImageView {

    public CustomAnchorImageView(Context context) {
        super(context);
    }

    public CustomAnchorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAnchorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public void setImage(int width, int height, String url) {
        setLayoutParamsWithImageSize(width, height);
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(width * 2, height * 2)
                .into(imgBg);
        addAnchors(width, height, this);
    }

    /**
     * 返回背景ImageView
     */
    public ImageView getImgBg() {
        // 先为其设置一个1x1的宽高
        setLayoutParamsWithImageSize(1, 1);
        return imgBg;
    }

    @Override protected void addOneAnchorView(int originW, int originH, IAnchor anchor, Object obj,
                                              View.OnClickListener event) {
        double ratioLeft = anchor.getWidthScale();
        double ratioTop = anchor.getHeightScale();

        LinearLayout llPoint = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.layout_custom_point, this, false);
        TextView tvPoint = (TextView) llPoint.findViewById(R.id.tvPoint);
        if (obj != null) {
            tvPoint.setTag(obj);
        }
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) llPoint.getLayoutParams();
        // The 20-pixel offset moves the point up and to the left. For example, width 300 with
        // scale 0.5 gives a left margin of 130; the int cast truncates the result.
        ll.leftMargin = (int) (originW * ratioLeft - 20);
        ll.topMargin = (int) (originH * ratioTop - 20);
        tvPoint.setOnClickListener(event);
        tvPoint.setText(String.valueOf(obj));
        // Alpha 0 hides the label but keeps it clickable.
        tvPoint.setAlpha(0);
        layouPoints.addView(llPoint, ll);
    }

}
