// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: shows a guide's pages one by one over the Activity's content, each as a GuideLayout,
// once per label (counted in the "NewbieGuide" preferences) unless it is to show every time.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences prefs;
    private GuideLayout current;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page once the content is laid out (so highlighted views have their place). */
    public void show() {
        final ViewGroup content = builder.activity.findViewById(android.R.id.content);
        content.post(() -> {
            int shown = prefs.getInt(builder.label, 0);
            if (!builder.alwaysShow && shown >= 1) return;
            if (builder.guidePages.isEmpty() || builder.activity.isFinishing()) return;
            pageIndex = 0;
            showPage(content);
            prefs.edit().putInt(builder.label, shown + 1).apply();
            if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
        });
    }

    private void showPage(ViewGroup content) {
        current = new GuideLayout(builder.activity, builder.guidePages.get(pageIndex), this);
        content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The next page, or the end of the guide after the last one. */
    void showNextPage() {
        if (current == null) return;
        ViewGroup content = (ViewGroup) current.getParent();
        if (pageIndex + 1 < builder.guidePages.size() && content != null) {
            content.removeView(current);
            pageIndex++;
            showPage(content);
        } else {
            remove();
        }
    }

    public void remove() {
        if (current == null) return;
        View layer = current;
        current = null;
        if (layer.getParent() instanceof ViewGroup) ((ViewGroup) layer.getParent()).removeView(layer);
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }
}
