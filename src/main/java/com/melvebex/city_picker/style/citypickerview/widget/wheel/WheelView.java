/*
 * Draws the adapter's items as a vertical column centred on the current item and turns finger
 * drags into item changes. Touch moves add to scrollOffset, which shifts every row. Each half row
 * of offset steps currentItem through setCurrentItem, which clamps the index and notifies the one
 * changed listener. Item views are built once per index, cached and placed by translating the
 * canvas. The cache is emptied whenever the adapter or the view size changes.
 */
package com.melvebex.city_picker.style.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.melvebex.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

/**
 * A vertical wheel of adapter items: dragging turns it item by item, the middle row between the
 * two lines is the current item, and the rows above and below fade under the shadows.
 */
public class WheelView extends View {

    /**
     * setCurrentItem calls this with the previous and new index only when the index really
     * changes, so a drag calls it once per move event that crosses a row.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    private static final int VISIBLE_ITEMS = 5;

    private ArrayWheelAdapter<?> viewAdapter;
    /**
     * Holds item views by adapter index, each laid out at the width it had when built;
     * setViewAdapter and onSizeChanged clear it so rows are rebuilt.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    private int currentItem;
    private int itemHeight;
    /**
     * The vertical pixel shift of all rows from their resting place: a drag keeps it within
     * ±itemHeight/2, and setCurrentItem or a release puts it back to 0.
     */
    private float scrollOffset;
    private float lastY;
    private boolean drawShadows = true;
    private int[] shadowColors = {0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    private String lineColorStr = "#C7C7C7";
    private int lineWidth = 1;
    private final Paint linePaint = new Paint();
    private OnWheelChangedListener changedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    /**
     * A new adapter empties the cache and the offset; an index past the new count falls back to 0
     * without a listener call, and a null adapter counts as empty.
     */
    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemViews.clear();
        scrollOffset = 0;
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (currentItem >= count) {
            currentItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Clamps into range, e.g. with 10 items index 12 becomes 9 and -3 becomes 0; with no items
     * nothing changes. It always zeroes scrollOffset, which is why onTouchEvent saves and restores
     * it around this call.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        int item = Math.max(0, Math.min(index, count - 1));
        scrollOffset = 0;
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            if (changedListener != null) {
                changedListener.onChanged(this, old, item);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        this.changedListener = listener;
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void setShadowColor(int start, int middle, int end) {
        shadowColors = new int[]{start, middle, end};
        invalidate();
    }

    public String getLineColorStr() {
        return lineColorStr;
    }

    public void setLineColorStr(String lineColorStr) {
        this.lineColorStr = lineColorStr;
        invalidate();
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height is kept; otherwise the wheel asks for five rows, e.g. 5 × 80 = 400 px at
        // density 2.0.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * VISIBLE_ITEMS;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * Sizes the row exactly to the wheel's width by itemHeight and places it at the origin, so
     * onDraw only translates the canvas; onDraw reaches this only when the count is above 0.
     */
    private View itemView(int index) {
        View view = itemViews.get(index);
        if (view == null) {
            view = viewAdapter.getItemView(index);
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, getWidth(), itemHeight);
            itemViews.put(index, view);
        }
        return view;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemViews.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        float centerTop = (getHeight() - itemHeight) / 2f;
        // Rows drawn on each side, e.g. 200 / 40 / 2 + 2 = 4, so items current-4 to current+4; the
        // extra rows fill the edges while the column is shifted.
        int rows = getHeight() / itemHeight / 2 + 2;
        for (int i = currentItem - rows; i <= currentItem + rows; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            canvas.save();
            // Row i sits (i - currentItem) rows from the band, e.g. height 200, rows of 40,
            // current 3, i 5: 80 + 80 + scrollOffset.
            canvas.translate(0, centerTop + (i - currentItem) * itemHeight + scrollOffset);
            itemView(i).draw(canvas);
            canvas.restore();
        }
        if (drawShadows) {
            int shadowHeight = (int) centerTop;
            GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
            top.setBounds(0, 0, getWidth(), shadowHeight);
            top.draw(canvas);
            GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
            bottom.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
            bottom.draw(canvas);
        }
        linePaint.setColor(Color.parseColor(lineColorStr));
        linePaint.setStrokeWidth(lineWidth);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Returning false when disabled or empty leaves the gesture to other views.
        if (!isEnabled() || count == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                int item = currentItem;
                // Each time the offset passes half a row, the wheel steps one item and gives back
                // a full row, e.g. rows of 40 and an offset of 50 become item - 1 and an offset of
                // 10.
                while (scrollOffset > itemHeight / 2f && item > 0) {
                    item--;
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2f && item < count - 1) {
                    item++;
                    scrollOffset += itemHeight;
                }
                // At the first or last item the loops cannot step, so the clamp holds the offset
                // to half a row, e.g. at item 0 an offset of 70 is cut to 20.
                scrollOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, scrollOffset));
                // setCurrentItem resets the offset, so the remainder is restored afterwards to
                // keep the rows under the finger.
                float offset = scrollOffset;
                setCurrentItem(item);
                scrollOffset = offset;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing settles the current item in the band at once; there is no fling or
                // animation.
                scrollOffset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
