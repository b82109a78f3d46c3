// Stand-in for RWidgetHelper (com.ruffian.library.widget.helper), which no registry serves: sets
// an RTextView's background colour, keeping the corners of a shape background it already has.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class RTextViewHelper {
    private final TextView view;

    public RTextViewHelper(TextView view) {
        this.view = view;
    }

    public RTextViewHelper setBackgroundColorNormal(int color) {
        Drawable background = view.getBackground();
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        shape.setColor(color);
        view.setBackground(shape);
        return this;
    }
}
