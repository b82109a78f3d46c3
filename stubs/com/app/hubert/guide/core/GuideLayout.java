// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: one guide page on screen: a shade over the Activity with its highlights cut out, the
// page's layout, and the tips placed beside the highlights. A tap goes on to the next page.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
    private static final int SHADE = 0xb2000000;

    private final GuidePage page;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> controller.showNextPage());
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
            addView(view);
            if (page.getClickToDismissIds() != null) {
                for (int id : page.getClickToDismissIds()) {
                    View target = view.findViewById(id);
                    if (target != null) target.setOnClickListener(v -> controller.showNextPage());
                }
            }
            if (page.getOnLayoutInflatedListener() != null) page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
        }
        post(() -> {
            for (HighLight highLight : page.getHighLights()) {
                HighlightOptions options = highLight.getOptions();
                if (options != null && options.relativeGuide != null) {
                    addView(options.relativeGuide.getGuideLayout(this, highLight.getRectF(this)));
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(SHADE);
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            if (highLight.getShape() == HighLight.Shape.OVAL) canvas.drawOval(rect, clear);
            else canvas.drawRect(rect, clear);
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.onHighlightDrewListener != null) {
                options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
            }
        }
    }
}
