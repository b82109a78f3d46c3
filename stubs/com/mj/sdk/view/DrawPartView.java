package com.mj.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the parts-diagram SDK's car drawing (a proprietary vendor SDK, not served; its
 * renderer is not rebuilt). The car's body, seen from above, or its chassis is drawn as one
 * labelled rectangle a part; the user circles an area or taps a part, and the parts the stroke's
 * bounds touch are marked and handed to DrawManager, which queries them.
 */
public class DrawPartView extends View {
    /** Name, then left, top, right, bottom as fractions of the view. */
    private static final Object[][] SURFACE = {
            {"前保险杠", .25f, .02f, .75f, .09f}, {"发动机盖", .30f, .09f, .70f, .28f},
            {"左前翼子板", .20f, .09f, .30f, .28f}, {"右前翼子板", .70f, .09f, .80f, .28f},
            {"前挡风玻璃", .30f, .28f, .70f, .36f}, {"车顶", .30f, .36f, .70f, .66f},
            {"左前门", .20f, .28f, .30f, .47f}, {"右前门", .70f, .28f, .80f, .47f},
            {"左后门", .20f, .47f, .30f, .66f}, {"右后门", .70f, .47f, .80f, .66f},
            {"后挡风玻璃", .30f, .66f, .70f, .74f}, {"后备箱盖", .30f, .74f, .70f, .86f},
            {"左后翼子板", .20f, .66f, .30f, .86f}, {"右后翼子板", .70f, .66f, .80f, .86f},
            {"后保险杠", .25f, .86f, .75f, .93f}};
    private static final Object[][] CHASSIS = {
            {"散热器", .30f, .03f, .70f, .09f}, {"发动机", .30f, .09f, .70f, .27f},
            {"左前悬架", .15f, .12f, .30f, .26f}, {"右前悬架", .70f, .12f, .85f, .26f},
            {"变速箱", .40f, .27f, .60f, .40f}, {"传动轴", .46f, .40f, .54f, .66f},
            {"油箱", .30f, .50f, .44f, .66f}, {"排气管", .56f, .40f, .64f, .90f},
            {"后桥", .30f, .72f, .70f, .78f},
            {"左后悬架", .15f, .68f, .30f, .84f}, {"右后悬架", .70f, .68f, .85f, .84f}};

    private boolean surface = true;
    private final List<String> marked = new ArrayList<>();
    private final Path stroke = new Path();
    private final RectF strokeBounds = new RectF();
    private final Paint partPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawPartView(Context context) {
        this(context, null);
    }

    public DrawPartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        partPaint.setStyle(Paint.Style.STROKE);
        partPaint.setColor(Color.DKGRAY);
        partPaint.setStrokeWidth(2);
        markPaint.setColor(Color.rgb(255, 205, 120));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(6);
    }

    /** true shows the body, false the chassis. */
    public void turnSurfaceChassis(boolean showSurface) {
        surface = showSurface;
        marked.clear();
        stroke.reset();
        invalidate();
    }

    private RectF rectOf(Object[] part) {
        int w = getWidth(), h = getHeight();
        return new RectF((float) part[1] * w, (float) part[2] * h, (float) part[3] * w, (float) part[4] * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Object[] part : surface ? SURFACE : CHASSIS) {
            RectF r = rectOf(part);
            if (marked.contains(part[0])) canvas.drawRect(r, markPaint);
            canvas.drawRect(r, partPaint);
            canvas.drawText((String) part[0], r.centerX(), r.centerY() + textPaint.getTextSize() / 3, textPaint);
        }
        canvas.drawPath(stroke, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stroke.reset();
                stroke.moveTo(x, y);
                strokeBounds.set(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(x, y);
                strokeBounds.union(x, y);
                break;
            case MotionEvent.ACTION_UP:
                strokeBounds.union(x, y);
                marked.clear();
                for (Object[] part : surface ? SURFACE : CHASSIS) {
                    RectF r = rectOf(part);
                    if (RectF.intersects(r, strokeBounds)) {
                        marked.add((String) part[0]);
                    }
                }
                if (!marked.isEmpty()) DrawManager.getInstance().queryDraw(new ArrayList<>(marked));
                performClick();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
