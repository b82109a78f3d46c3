/*
 * Builds a row of equal-width tab cells and switches fragments in one container as tabs are
 * picked. Clicks, setCurrentSelectedTab and the first attach all go through select, which calls
 * showFragment and repaints the old and new tabs. mCurrentIndex starts at -1 and records the tab
 * whose fragment is shown. mRestoreIndex carries a saved index from onRestoreInstanceState to the
 * first attach, so tabs should be added before the bar is attached.
 */
package com.cyradex.autoparts.view.nav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyradex.autoparts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar. Each tab has an icon pair, a title and a fragment class;
 * selecting a tab shows its fragment (created once, then hidden and shown) in the container named
 * by the containerId attribute, and tells the listener. A tab without a fragment class only tells
 * the listener. Each tab can carry a badge: a number, or a dot for a count below 1.
 */
public class MainNavigateTabBar extends LinearLayout {
    /**
     * Bundle key for the shown tab's index.
     */
    private static final String KEY_CURRENT_TAG = "main_navigate_tab_bar_current";
    private static final int SELECTED_COLOR = Color.parseColor("#E93738");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    public static class TabParam {
        public final int iconResId;
        public final int iconSelectedResId;
        public final String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    public static class ViewHolder {
        public int tabIndex;
        public Class<?> fragmentClass;
        public TabParam param;
        ImageView icon;
        TextView title;
        TextView badge;
    }

    private final int mContainerId;
    private final List<ViewHolder> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * -1 means no fragment tab has been shown yet, and onAttachedToWindow selects one only then.
     */
    private int mCurrentIndex = -1;
    /**
     * Index from a saved state, never below 0, and 0 when nothing was restored.
     */
    private int mRestoreIndex;

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainNavigateTabBar);
        // 0 when the attribute is missing; showFragment adds new fragments to this id.
        mContainerId = a.getResourceId(R.styleable.MainNavigateTabBar_containerId, 0);
        a.recycle();
    }

    public void addTab(Class<?> fragmentClass, TabParam param) {
        final ViewHolder holder = new ViewHolder();
        // The index is the count before adding, so the third tab added gets 2.
        holder.tabIndex = mTabs.size();
        holder.fragmentClass = fragmentClass;
        holder.param = param;

        FrameLayout cell = new FrameLayout(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        holder.icon = new ImageView(getContext());
        holder.title = new TextView(getContext());
        holder.title.setText(param.title);
        holder.title.setTextSize(11);
        holder.title.setGravity(Gravity.CENTER);
        column.addView(holder.icon);
        column.addView(holder.title);
        cell.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        holder.badge = new TextView(getContext());
        holder.badge.setTextColor(Color.WHITE);
        holder.badge.setTextSize(9);
        holder.badge.setGravity(Gravity.CENTER);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(100);
        holder.badge.setBackground(dot);
        holder.badge.setVisibility(GONE);
        // 8dp in pixels is the badge's smallest size: at density 3 this is 24 px.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        cell.addView(holder.badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // The left margin below is twice this size (48 px at density 3), which moves the badge
        // right of the cell's center.
        holder.badge.setMinWidth(size);
        holder.badge.setMinHeight(size);
        ((FrameLayout.LayoutParams) holder.badge.getLayoutParams()).leftMargin = size * 2;

        cell.setOnClickListener(v -> select(holder.tabIndex));
        // Width 0 with weight 1 gives each cell an equal share of the bar.
        addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTabs.add(holder);
        paint(holder, false);
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentSelectedTab(int index) {
        select(index);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only while nothing is selected, so reattaching keeps the tab; a restored index past
        // the tab count falls back to the first tab.
        if (mCurrentIndex == -1 && !mTabs.isEmpty()) {
            select(mRestoreIndex < mTabs.size() ? mRestoreIndex : 0);
        }
    }

    private void select(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        ViewHolder holder = mTabs.get(index);
        // A tab without a fragment class, or the tab already shown, changes neither the fragment
        // nor the highlight, so the previous tab stays highlighted. The listener below is still
        // told, so re-taps and action-only tabs reach it.
        if (holder.fragmentClass != null && index != mCurrentIndex) {
            showFragment(holder);
            if (mCurrentIndex >= 0) {
                // mCurrentIndex is updated last, so here it still names the old tab to unpaint.
                paint(mTabs.get(mCurrentIndex), false);
            }
            paint(holder, true);
            mCurrentIndex = index;
        }
        if (mListener != null) {
            mListener.onTabSelected(holder);
        }
    }

    private void showFragment(ViewHolder holder) {
        // The view's context must be a FragmentActivity, or this cast fails.
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (ViewHolder tab : mTabs) {
            // Fragments are found by class name, so tabs with the same fragment class share one
            // fragment.
            if (tab.fragmentClass == null || tab == holder) {
                continue;
            }
            // After recreation the manager may hold restored fragments; hiding them by tag keeps
            // only one visible.
            Fragment other = manager.findFragmentByTag(tab.fragmentClass.getName());
            if (other != null) {
                transaction.hide(other);
            }
        }
        String tag = holder.fragmentClass.getName();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            // The fragment is created only the first time; later selections show the same
            // instance, so its state survives tab switches.
            fragment = manager.getFragmentFactory().instantiate(getContext().getClassLoader(), tag);
            transaction.add(mContainerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // Does not throw once the activity's state is saved, but such a change can be lost on
        // recreation.
        transaction.commitAllowingStateLoss();
    }

    private void paint(ViewHolder holder, boolean selected) {
        int icon = selected ? holder.param.iconSelectedResId : holder.param.iconResId;
        // A zero resource id leaves the current image in place.
        if (icon != 0) {
            holder.icon.setImageResource(icon);
        }
        holder.title.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
    }

    /**
     * Shows the badge of a tab: the number when count is above 0, else a dot.
     */
    public void disPlayBadgeCount(int index, int count) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        TextView badge = mTabs.get(index).badge;
        // At a count of 0 or less the text is empty, and the badge shrinks to the minimum size set
        // in addTab, a round dot; a count of 5 shows "5".
        badge.setText(count > 0 ? String.valueOf(count) : "");
        badge.setVisibility(VISIBLE);
    }

    public void disMissBadgeCount(int index, int count) {
        if (index >= 0 && index < mTabs.size()) {
            mTabs.get(index).badge.setVisibility(GONE);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Stores -1 when nothing was selected, which onRestoreInstanceState raises to 0.
        outState.putInt(KEY_CURRENT_TAG, mCurrentIndex);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mRestoreIndex = Math.max(0, savedInstanceState.getInt(KEY_CURRENT_TAG, 0));
        }
    }
}
