/*
 * A Dialog whose content is built in code: a centred column with a ProgressBar and a white message
 * on a translucent black rounded card. The theme passed in decides how the window looks.
 * setMessage can be called before or after show, because mMessage exists from construction.
 */
package com.cyradex.autoparts.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    private final TextView mMessage;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        // 20dp of padding; at density 2 this is 40px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB with alpha 0xCC, so the card is black at about 80% opacity.
        background.setColor(0xCC000000);
        // The corner radius is half the padding, which is 10dp.
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setText("加载中...");
        content.addView(mMessage);
        setContentView(content);
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
    }
}
