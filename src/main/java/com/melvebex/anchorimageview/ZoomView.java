/*
 * Lets the user pinch-zoom and pan the first child by setting its scale and translation, with the
 * pivot fixed at the top left. Touches pass through to the child until a second finger lands or a
 * zoomed-in drag passes the touch slop; then this view intercepts. Every zoom and pan goes through
 * apply, which clamps the zoom to at least 1 and keeps the content's edges from pulling inside the
 * frame. zoom, lastX and lastY are shared between the scale listener and the touch handlers.
 */
package com.melvebex.anchorimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame whose content the user can pinch to zoom (1x up to the max zoom) and, once zoomed, drag
 * around; taps still reach the content, which is scaled as a whole so its children stay
 * clickable where they are drawn.
 */
public class ZoomView extends FrameLayout {
    private float maxZoom = 2f;
    private float zoom = 1f;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                View child = content();
                if (child == null) {
                    return false;
                }
                // The zoom is clamped to the range from 1 to maxZoom.
                float newZoom = Math.max(1f, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                // Keep the content point under the fingers in place.
                float fx = detector.getFocusX();
                float fy = detector.getFocusY();
                // For example, zooming from 1 to 2 with the focus at x 100 and translation 0 gives
                // a translation of 100 - (100 - 0) * 2 = -100, so the content point at 100 stays
                // under the fingers.
                apply(newZoom, fx - (fx - child.getTranslationX()) * newZoom / zoom,
                        fy - (fy - child.getTranslationY()) * newZoom / zoom);
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        if (zoom > maxZoom) {
            // Lowering the limit below the current zoom resets the view to that limit at the
            // content's top left.
            zoomTo(maxZoom, 0f, 0f);
        }
    }

    /**
     * Zooms to the given factor with the content point (x, y) at the top left.
     */
    public void zoomTo(float zoom, float x, float y) {
        float newZoom = Math.max(1f, Math.min(maxZoom, zoom));
        // For example, zoomTo(2, 50, 0) gives a translation of -100, so content x 50 lands at the
        // left edge.
        apply(newZoom, -x * newZoom, -y * newZoom);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void apply(float newZoom, float tx, float ty) {
        zoom = newZoom;
        View child = content();
        if (child == null) {
            return;
        }
        child.setPivotX(0);
        child.setPivotY(0);
        child.setScaleX(zoom);
        child.setScaleY(zoom);
        // The content may not leave a gap at any edge it covers.
        float minX = Math.min(0, getWidth() - child.getWidth() * zoom);
        float minY = Math.min(0, getHeight() - child.getHeight() * zoom);
        child.setTranslationX(Math.max(minX, Math.min(0, tx)));
        child.setTranslationY(Math.max(minY, Math.min(0, ty)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                // The detector sees the down event here because later events reach onTouchEvent
                // only after this view intercepts.
                scaleDetector.onTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger takes the gesture from the children so the pinch reaches the
                // detector.
                return true;
            case MotionEvent.ACTION_MOVE:
                // At 1x, moves are left to the children and parents; only a zoomed view that has
                // moved past the slop starts panning.
                dragging = zoom > 1f && Math.hypot(ev.getX() - lastX, ev.getY() - lastY) > touchSlop;
                return dragging;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        View child = content();
        if (child != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            apply(zoom, child.getTranslationX() + ev.getX() - lastX, child.getTranslationY() + ev.getY() - lastY);
        }
        // When pointer 0 lifts, pointer 1's position is read so the next pan step does not jump.
        int index = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP && ev.getActionIndex() == 0 ? 1 : 0;
        lastX = ev.getX(index);
        lastY = ev.getY(index);
        // While zoomed in, ancestors are asked not to intercept, so drags pan the content instead
        // of scrolling a parent.
        getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        return true;
    }
}
