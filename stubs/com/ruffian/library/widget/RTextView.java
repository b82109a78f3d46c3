// Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: a TextView
// whose helper sets its background colour in the normal state.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends AppCompatTextView {
    private final RTextViewHelper helper = new RTextViewHelper(this);

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
