// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: a popup shown over the Activity's content on a dimmed shade; the subclass's layout
// (getImplLayoutId) is inflated into it as popupImplView, then onCreate() runs once. A tap on the
// shade outside the popup dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected View popupImplView;
    private FrameLayout shade;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the popup sits on the shade (Gravity). */
    int popupGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || shade != null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(popupImplView);
            }
            onCreate();
        }
        shade = new FrameLayout(activity);
        shade.setBackgroundColor(0x7f000000);
        shade.setClickable(true);
        shade.setOnClickListener(v -> dismiss());
        int width = popupGravity() == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        shade.addView(this, new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, popupGravity()));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(shade, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (shade == null) return;
        shade.removeView(this);
        if (shade.getParent() instanceof ViewGroup) ((ViewGroup) shade.getParent()).removeView(shade);
        shade = null;
    }

    public boolean isShow() {
        return shade != null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
