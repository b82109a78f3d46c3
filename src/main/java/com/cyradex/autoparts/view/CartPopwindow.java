/*
 * Builds its whole view in code: a header row with a title and a red clear label above a vertical
 * RecyclerView whose adapter the caller supplies through setAdater. The clear label only forwards
 * the tap to the listener; emptying the data and refreshing the adapter are left to the caller.
 * The window is full width, wraps its content height and is shown against the bottom edge of the
 * activity.
 */
package com.cyradex.autoparts.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The cart popup of the price comparison: the picked quotes in a list that rises from the bottom,
 * with a "clear" action handed to CartPopLisener.
 */
public class CartPopwindow extends PopupWindow {

    public interface CartPopLisener {
        void clear();
    }

    private final RecyclerView mRecycler;
    /**
     * May be null, and taps on the clear label are then ignored.
     */
    private CartPopLisener mListener;

    public CartPopwindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 12dp converted to pixels; at density 3 this is 36px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setText("已选配件");
        title.setTextColor(Color.BLACK);
        title.setPadding(padding, padding, padding, padding);
        TextView clear = new TextView(context);
        clear.setText("清空");
        clear.setTextColor(Color.parseColor("#E93738"));
        clear.setPadding(padding, padding, padding, padding);
        clear.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.clear();
            }
        });
        // Zero width with weight 1 gives the title all the room left over, which pushes the clear
        // label to the right edge.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(clear);
        content.addView(header);

        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        content.addView(mRecycler);

        setContentView(content);
        // Focusable and outside-touchable let the back key or a tap outside dismiss the window.
        setFocusable(true);
        setOutsideTouchable(true);
        // The window has a non-null background, which older platform versions need before outside
        // touches dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setListener(CartPopLisener listener) {
        mListener = listener;
    }

    public void setAdater(RecyclerView.Adapter<?> adapter) {
        // Replaces any earlier adapter.
        mRecycler.setAdapter(adapter);
    }

    public void showFromBottom(Activity activity) {
        // Anchored to the decor view with no offset, so the bottom of the window sits on the
        // bottom of the screen.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
