// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: a count or text badge
// drawn at a corner of a target view. bindTarget() wraps the target in a FrameLayout (which takes
// its place and layout params) and lays the badge over it; a count of 0 or hide() hides the badge,
// a negative count shows a dot.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a rounded badge holding a count, a text or just a dot over a target view. bindTarget()
 * must run first: it puts the target and this view into a new FrameLayout that takes the target's
 * place and layout params, so onMeasure can size the badge to the target as the container's first
 * child. Setting a number or text stores badgeText and shows the view, then onDraw places the pill
 * at the chosen gravity and offsets.
 */
public class QBadgeView extends View {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;
    private float padding;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;

    public QBadgeView(Context context) {
        super(context);
        background.setColor(0xFFE84E40);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        padding = dp(5);
        offsetX = offsetY = dp(1);
        setVisibility(GONE);
    }

    public QBadgeView bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) throw new IllegalStateException("the badge's target has no parent");
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.setClipChildren(false);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
        return this;
    }

    /** 0 hides the badge, a negative number shows a dot, above 99 shows "99+". */
    public void setBadgeNumber(int number) {
        if (number == 0) {
            hide(false);
        } else {
            show(number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number));
        }
    }

    public void setBadgeText(String badgeText) {
        if (badgeText == null) hide(false);
        else show(badgeText);
    }

    public String getBadgeText() {
        return badgeText;
    }

    private void show(String value) {
        badgeText = value;
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * The animate argument is ignored in this stub, so the badge always just vanishes, whereas the
     * library plays a disappearing animation when it is true.
     */
    public void hide(boolean animate) {
        badgeText = null;
        setVisibility(GONE);
    }

    public void setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setBadgeTextColor(int color) {
        text.setColor(color);
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public int getBadgeGravity() {
        return gravity;
    }

    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
    }

    /**
     * The badge covers its target (the container's first child, measured before it): the room the
     * container is given exactly, else the target's size, not all the room the container may take.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View target = getParent() instanceof ViewGroup ? ((ViewGroup) getParent()).getChildAt(0) : this;
        if (target == this) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(fit(widthMeasureSpec, target.getMeasuredWidth()), fit(heightMeasureSpec, target.getMeasuredHeight()));
        }
    }

    private static int fit(int spec, int targetSize) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : targetSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeText == null) return;
        Paint.FontMetrics metrics = text.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height = badgeText.isEmpty() ? padding * 2 : textHeight + padding;
        float width = Math.max(height, text.measureText(badgeText) + padding * 2);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width - offsetX;
        float top = vertical == Gravity.BOTTOM ? getHeight() - height - offsetY
                : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2 : offsetY;
        RectF rect = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, background);
        if (!badgeText.isEmpty()) {
            canvas.drawText(badgeText, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, text);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
