package com.melvebex.anchorimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * An image with clickable anchor points laid over it. Subclasses load the image (setImage) and
 * build each anchor's view (addOneAnchorView) into layouPoints; a tap on an anchor view reports
 * it, with the tag of the anchor tapped before, to OnAnchorClickListener.
 */
public abstract class AnchorImageView extends FrameLayout implements View.OnClickListener {

    public interface OnAnchorClickListener {
        /**
         * @param anchorView  the tapped anchor's view
         * @param points      the layer holding every anchor's view
         * @param tappedTag   the tapped anchor's tag
         * @param previousTag the tag of the anchor tapped (or set) before
         */
        void onAnchorClick(View anchorView, ViewGroup points, Object tappedTag, Object previousTag);
    }

    protected Context mContext;
    protected ImageView imgBg;
    protected FrameLayout layouPoints;
    private final List<IAnchor> mAnchors = new ArrayList<>();
    private OnAnchorClickListener mListener;
    private Object mPreviousTag;

    public AnchorImageView(Context context) {
        this(context, null);
    }

    public AnchorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        imgBg = new ImageView(context);
        imgBg.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imgBg);
        layouPoints = new FrameLayout(context);
        addView(layouPoints);
    }

    public abstract void setImage(int width, int height, String url);

    protected abstract void addOneAnchorView(int originW, int originH, IAnchor anchor, Object obj,
                                             View.OnClickListener event);

    /**
     * Sizes the image and the anchor layer to width x height pixels.
     */
    protected void setLayoutParamsWithImageSize(int width, int height) {
        imgBg.setLayoutParams(new LayoutParams(width, height));
        layouPoints.setLayoutParams(new LayoutParams(width, height));
    }

    /**
     * Replaces the anchors (clearing their old views first when clear is true).
     */
    public void setAnchors(List<? extends IAnchor> anchors, boolean clear) {
        if (clear) {
            mAnchors.clear();
            layouPoints.removeAllViews();
        }
        mAnchors.addAll(anchors);
    }

    /**
     * Lays a view for every anchor over an image of originW x originH pixels.
     */
    protected void addAnchors(int originW, int originH, View.OnClickListener event) {
        layouPoints.removeAllViews();
        for (IAnchor anchor : mAnchors) {
            addOneAnchorView(originW, originH, anchor, anchor.getTag(), event);
        }
    }

    public FrameLayout getLayouPoints() {
        return layouPoints;
    }

    public void setPreviousTag(Object tag) {
        mPreviousTag = tag;
    }

    public void setAnchorOnClickListener(OnAnchorClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        Object tapped = v.getTag();
        Object previous = mPreviousTag;
        mPreviousTag = tapped;
        if (mListener != null) {
            mListener.onAnchorClick(v, layouPoints, tapped, previous);
        }
    }
}
