/*
 * Draws one dot per adapter page, centred across the view, with the pager's current item in red
 * and the others light grey. setUpViewPager must be called before anything shows: until then, or
 * while the pager has no adapter, onDraw draws nothing. The dot count is read from the adapter on
 * every draw.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot highlighted.
 */
public class XIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4dp; at density 2 this is 8px.
     */
    private final float mRadius;
    private ViewPager mViewPager;

    public XIndicator(Context context) {
        this(context, null);
    }

    public XIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setUpViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Redraws when a page is selected, not during a swipe.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // Redraws at once, so the dots show the current page before any swipe.
        invalidate();
    }

    /** A wrap_content height is one row of dots (four radii), so the weighted pager keeps the rest. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec. The height asks for four radii (8dp) plus padding;
        // resolveSize lets an exact spec win and caps the height at an at-most spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mRadius * 4) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        // Centre-to-centre spacing of four radii leaves a space of two radii between neighbouring
        // dots.
        float gap = mRadius * 4;
        // Centres the row: with width 300, radius 10 and 3 pages, gap is 40 and startX is 150 - 40
        // = 110, so the dots sit at 110, 150 and 190.
        float startX = getWidth() / 2f - gap * (count - 1) / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mViewPager.getCurrentItem() ? Color.parseColor("#E93738") : Color.LTGRAY);
            canvas.drawCircle(startX + i * gap, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
