// Stand-in for MaterialChipView (com.robertlevonyan.views.chip), which no registry serves: a
// rounded chip holding a text and, when closable, a close icon that reports taps.
package com.robertlevonyan.views.chip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Chip extends LinearLayout {
    private final TextView textView;
    private final TextView closeView;
    private final GradientDrawable shape = new GradientDrawable();
    private OnCloseClickListener onCloseClickListener;

    public Chip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(pad, 0, pad, 0);
        shape.setCornerRadius(dp(16));
        shape.setColor(0xFFE0E0E0);
        setBackground(shape);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#222222"));
        addView(textView);
        closeView = new TextView(context);
        // The library's closable chip shows a close icon image; this stub shows a × character in a
        // TextView instead, so the icon's size follows the text size set on the next line.
        closeView.setText("×");
        closeView.setTextSize(18);
        closeView.setPadding(dp(8), 0, 0, 0);
        closeView.setVisibility(GONE);
        closeView.setOnClickListener(v -> {
            if (onCloseClickListener != null) onCloseClickListener.onCloseClick(v);
        });
        addView(closeView);
    }

    public void setChipText(String text) {
        textView.setText(text);
    }

    public void setClosable(boolean closable) {
        closeView.setVisibility(closable ? VISIBLE : GONE);
    }

    public void changeBackgroundColor(int color) {
        shape.setColor(color);
        invalidate();
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        onCloseClickListener = listener;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
