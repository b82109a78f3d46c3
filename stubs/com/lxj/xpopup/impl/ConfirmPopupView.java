// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: a centred confirm popup
// over the caller's layout, whose views tv_title, tv_content, tv_cancel and tv_confirm (looked up
// by name in the app's resources) get the texts and taps. A layout without a tv_confirm gets a
// plain title, text and two buttons below its own views.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final int bindLayoutId;
    private final CharSequence[] texts;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.texts = new CharSequence[]{title, content, cancelText, confirmText};
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        String[] names = {"tv_title", "tv_content", "tv_cancel", "tv_confirm"};
        TextView[] views = new TextView[names.length];
        for (int i = 0; i < names.length; i++) {
            int id = getResources().getIdentifier(names[i], "id", getContext().getPackageName());
            View view = id == 0 ? null : findViewById(id);
            views[i] = view instanceof TextView ? (TextView) view : null;
        }
        // Without a tv_confirm, plain views are built in code. XPopup instead inflates its own
        // confirm layout whenever bindLayoutId is 0.
        if (views[3] == null) addDefaultViews(views);
        for (int i = 0; i < views.length; i++) {
            // A null or empty text leaves the layout's own text showing. XPopup hides a title that
            // has no text.
            if (views[i] != null && texts[i] != null && texts[i].length() > 0) views[i].setText(texts[i]);
        }
        if (views[2] != null) {
            if (hideCancel) views[2].setVisibility(View.GONE);
            views[2].setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        views[3].setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            // The popup always closes after confirm here. XPopup skips the dismiss when its
            // autoDismiss setting is off.
            dismiss();
        });
    }

    private void addDefaultViews(TextView[] views) {
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        int[] sizes = {18, 15, 16, 16};
        for (int i = 0; i < views.length; i++) {
            TextView view = new TextView(context);
            view.setTextSize(sizes[i]);
            view.setTextColor(Color.parseColor(i == 3 ? "#EB1D1E" : "#222222"));
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            (i < 2 ? box : buttons).addView(view);
            views[i] = view;
        }
        box.addView(buttons);
        if (popupImplView instanceof ViewGroup) ((ViewGroup) popupImplView).addView(box);
        else addView(box);
    }
}
