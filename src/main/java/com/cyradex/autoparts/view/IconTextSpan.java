/*
 * Draws mText in place of the characters the span covers, as a rounded badge, and measures it with
 * the line's own paint. Both colours are resolved from resources once, in the constructor, and the
 * padding is 3dp.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * Draws the spanned characters as a small rounded badge: the given text on a background colour.
 */
public class IconTextSpan extends ReplacementSpan {
    private final int mBgColor;
    private final int mTextColor;
    private final String mText;
    private final float mPadding;

    public IconTextSpan(Context context, int bgColorRes, int textColorRes, String text) {
        mBgColor = ContextCompat.getColor(context, bgColorRes);
        mTextColor = ContextCompat.getColor(context, textColorRes);
        mText = text;
        mPadding = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the text width plus three paddings: one on each side inside the badge and one
        // of blank space after it. Text 40px wide with padding 9px reserves 67px, of which the
        // badge takes 58. fm is left alone, so the line height stays that of the surrounding text.
        return (int) (paint.measureText(mText) + mPadding * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its colour is saved here and restored
        // at the end.
        int color = paint.getColor();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The badge spans ascent to descent around the baseline y, the font's own height, not the
        // line's top-to-bottom.
        RectF badge = new RectF(x, y + metrics.ascent, x + paint.measureText(mText) + mPadding * 2, y + metrics.descent);
        paint.setColor(mBgColor);
        // The corner radius equals the padding.
        canvas.drawRoundRect(badge, mPadding, mPadding, paint);
        paint.setColor(mTextColor);
        // The text is inset by one padding and sits on the same baseline as the text around it.
        canvas.drawText(mText, x + mPadding, y, paint);
        paint.setColor(color);
    }
}
