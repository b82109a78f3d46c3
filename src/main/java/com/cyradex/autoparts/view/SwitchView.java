/*
 * A row of three tappable labels, built in code in the order left, middle, right. mChecked holds
 * the selected tag, and refresh recolours every label from it. A tap on the selected label is
 * ignored; any other tap selects that label and then reports it. The middle label starts hidden
 * until setShowMidText(true), and the styled attributes switchLeftText, switchMidText and
 * switchRightText replace the default labels.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyradex.autoparts.R;

/**
 * A segmented switch of two sides (left, right) and an optional middle one. Tapping a side selects
 * it and reports it: the left/right choice to SwitchCheckedChangeListener (true for left), the
 * middle to CheckedMidListener. onCheckedChange(1 left, 2 right, 3 middle) only moves the
 * selection, without reporting.
 */
public class SwitchView extends LinearLayout {

    public interface SwitchCheckedChangeListener {
        void onCheckStatusChanged(boolean isLeft);
    }

    public interface CheckedMidListener {
        void onCheckedMid();
    }

    /**
     * Used for the frame, the selected background and the unselected text.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#E93738");

    private final TextView mLeft;
    private final TextView mMid;
    private final TextView mRight;
    /**
     * 1 is left, 2 right and 3 middle; left is selected at the start.
     */
    private int mChecked = 1;
    private SwitchCheckedChangeListener mListener;
    private CheckedMidListener mMidListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        // The stroke is 2 raw pixels, not dp.
        frame.setStroke(2, SELECTED_COLOR);
        frame.setColor(Color.WHITE);
        setBackground(frame);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        // A missing attribute gives null, so the default label is used; these calls also fix the
        // child order as left, middle, right.
        mLeft = side(a.getString(R.styleable.SwitchView_switchLeftText), "非理赔", 1);
        // The middle label has no default text.
        mMid = side(a.getString(R.styleable.SwitchView_switchMidText), "", 3);
        mRight = side(a.getString(R.styleable.SwitchView_switchRightText), "理赔", 2);
        a.recycle();
        mMid.setVisibility(GONE);
        refresh();
    }

    private TextView side(String text, String defaultText, final int tag) {
        TextView view = new TextView(getContext());
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text != null ? text : defaultText);
        view.setOnClickListener(v -> {
            // Tapping the side already selected reports nothing, so listeners never get the same
            // choice twice in a row.
            if (mChecked == tag) {
                return;
            }
            // The selection and colours change before either listener is called.
            onCheckedChange(tag);
            if (tag == 3) {
                if (mMidListener != null) {
                    mMidListener.onCheckedMid();
                }
            } else if (mListener != null) {
                // true for left and false for right.
                mListener.onCheckStatusChanged(tag == 1);
            }
        });
        addView(view);
        return view;
    }

    /**
     * Selects side 1 (left), 2 (right) or 3 (middle) without reporting it.
     */
    public void onCheckedChange(int tag) {
        // Any int is accepted. A value outside 1 to 3 highlights no side, and 3 while the middle
        // is hidden leaves no visible side highlighted.
        mChecked = tag;
        refresh();
    }

    private void refresh() {
        // Ordered left, right, middle, so index i + 1 matches tags 1, 2 and 3.
        TextView[] sides = {mLeft, mRight, mMid};
        for (int i = 0; i < sides.length; i++) {
            boolean selected = mChecked == i + 1;
            // The selected side is red with white text; the others are transparent with red text.
            sides[i].setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            sides[i].setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
        }
    }

    public void setSwitchCheckedChangeListener(SwitchCheckedChangeListener listener) {
        mListener = listener;
    }

    public void setCheckedMidListener(CheckedMidListener listener) {
        mMidListener = listener;
    }

    public TextView getTextViewLeft() {
        return mLeft;
    }

    public TextView getTextViewRight() {
        return mRight;
    }

    public void setTextViewLeftText(String text) {
        mLeft.setText(text);
    }

    public void setTextViewRightText(String text) {
        mRight.setText(text);
    }

    public void setTextViewMidText(String text) {
        mMid.setText(text);
    }

    public void setShowMidText(boolean show) {
        // GONE also drops the label from layout; mChecked is left as it is.
        mMid.setVisibility(show ? VISIBLE : GONE);
    }
}
