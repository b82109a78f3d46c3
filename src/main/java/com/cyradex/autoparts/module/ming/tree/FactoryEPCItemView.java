/*
 * A tree row view that inflates its own layout and exposes its name text and a nested RecyclerView
 * for child rows. Icon state depends on whether the row is last: last rows show the fold icon and
 * ignore expandItem, while other rows show the more icon and toggle between the expand and fold
 * icons. Callers set indentation, divider visibility and text through its public methods.
 */
package com.cyradex.autoparts.module.ming.tree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.autoparts.R;

class FactoryEPCItemView extends LinearLayout {

    private View mIconExpand;
    private View mIconFold;
    private View mIconMore;
    private View mViewPadding;
    private TextView mTvName;
    private View mViewDivider;
    private RecyclerView mRecyclerView;
    /**
     * Read by initView and expandItem; only the (Context, boolean) constructor changes it.
     */
    private boolean mIsLast = false;

    public FactoryEPCItemView(Context context) {
        this(context, null);
    }

    public FactoryEPCItemView(Context context, boolean isLast) {
        this(context, null);
        // Set after delegation because the chained constructor has already run initView with the
        // default value of false.
        mIsLast = isLast;
        // Re-apply the icon state now that mIsLast is known
        initView();
    }

    public FactoryEPCItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FactoryEPCItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root makes the layout's views children of this LinearLayout,
        // so initView must run after inflation to find them.
        layoutInflater.inflate(R.layout.layout_factory_epc_itemview, this);
        initView();
    }

    private void initView() {
        mViewPadding = findViewById(R.id.view_padding_left);
        mTvName = findViewById(R.id.tv_name);
        mIconExpand = findViewById(R.id.iv_expand);
        mIconFold = findViewById(R.id.iv_fold);
        mIconMore = findViewById(R.id.iv_more);
        mViewDivider = findViewById(R.id.view_divider);
        mRecyclerView = findViewById(R.id.recycler_view);
        mViewDivider.setVisibility(GONE);
        mIconExpand.setVisibility(GONE);
        if (mIsLast) {
            mIconFold.setVisibility(VISIBLE);
            mIconMore.setVisibility(GONE);
        } else {
            mIconFold.setVisibility(GONE);
            mIconMore.setVisibility(VISIBLE);
        }
    }

    /**
     * Has no effect on last rows, and the more icon is never touched here.
     */
    public void expandItem(boolean expand) {
        if (mIsLast) {
            return;
        }
        if (expand) {
            mIconExpand.setVisibility(VISIBLE);
            mIconFold.setVisibility(GONE);
        } else {
            mIconExpand.setVisibility(GONE);
            mIconFold.setVisibility(VISIBLE);
        }
    }

    public void setLeftPadding(int pxWidth) {
        // Only the left edge takes pxWidth; top, right and bottom are reset to 0.
        mViewPadding.setPadding(pxWidth, 0, 0, 0);
    }

    public TextView getTextViewName() {
        return mTvName;
    }

    public void showDivider(boolean isShow) {
        mViewDivider.setVisibility(isShow ? VISIBLE : GONE);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
