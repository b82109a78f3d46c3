/*
 * An AppCompatButton whose background becomes a transparent rounded rectangle with a thin outline,
 * unless the layout tag sets android:background. The outline takes the text colour read once at
 * construction, and setBorderColor restrokes the same drawable and redraws.
 */
package com.cyradex.autoparts.third.superbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button drawn as a rounded outline (unless the layout gives it a background): the border takes
 * the text colour until setBorderColor gives it its own.
 */
public class SuperButton extends AppCompatButton {
    private final GradientDrawable mShape = new GradientDrawable();
    private final int mStrokeWidth;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // At least 1px. The density is truncated, so 1.5 gives 1px and 3 gives 3px.
        mStrokeWidth = Math.max(1, (int) density);
        mShape.setCornerRadius(4 * density);
        mShape.setColor(Color.TRANSPARENT);
        mShape.setStroke(mStrokeWidth, getCurrentTextColor());
        // Only the tag's own android background attribute is checked here, so a background set by
        // a style is still replaced by the outline.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            setBackground(mShape);
        }
    }

    public void setBorderColor(int color) {
        mShape.setStroke(mStrokeWidth, color);
        invalidate();
    }
}
