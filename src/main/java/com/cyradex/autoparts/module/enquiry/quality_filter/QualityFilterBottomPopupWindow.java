/*
 * Shows a two-list picker in a popup: a full-width, 700-pixel-high window with a close icon and
 * two vertical lists. Each list has an adapter that highlights one selected row, and both
 * selections start at row 0. Tapping the first list only moves its highlight. Tapping the second
 * list also reports the selected strings of both lists to an optional listener and dismisses the
 * window.
 */
package com.cyradex.autoparts.module.enquiry.quality_filter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.autoparts.R;

import java.util.ArrayList;
import java.util.List;

public class QualityFilterBottomPopupWindow extends PopupWindow {
    private View contextView;

    /**
     * Private copies of the caller's lists, filled once in the constructor; later changes to the
     * caller's lists are not seen here.
     */
    private List<String> mFirstList = new ArrayList<>();
    private List<String> mSecondList = new ArrayList<>();

    private RecyclerView sRecycler1;
    private RecyclerView sRecycler2;

    private QualityFilterBottomSheetDialogAdapter mAreaBottomSheetDialogAdapter;
    private  QualityFilterBottomSheetDialogAdapterSmall mAreaBottomSheetDialogAdapterSmall1;

    private AreaItemSelectListener mAreaItemSelectListener;

    public QualityFilterBottomPopupWindow(Context context, List<String> list1, List<String> list2) {
        super(context);
        mFirstList.clear();
        mFirstList.addAll(list1);
        mSecondList.clear();
        mSecondList.addAll(list2);
        contextView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popupwindow_quality_filter,
                null);
        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow takes this height in pixels, so the window's physical height varies with
        // screen density.
        setHeight(700);
        setFocusable(true);
        setTouchable(true);
        ColorDrawable dw = new ColorDrawable(
                ContextCompat.getColor(context,
                        android.R.color.white));
        setBackgroundDrawable(dw);

        sRecycler1 = contextView.findViewById(R.id.recycler1);
        sRecycler2 = contextView.findViewById(R.id.recycler2);
        contextView.findViewById(R.id.icon_close).setOnClickListener(v -> {
            dismiss();
        });

        sRecycler1.setLayoutManager(new LinearLayoutManager(context));
        sRecycler2.setLayoutManager(new LinearLayoutManager(context));

        // The second list's click handler reads the first adapter, and both adapters are built
        // here before any tap can arrive.
        initAdapter1();
        initAdapter2();

    }

    private void initAdapter1() {
        mAreaBottomSheetDialogAdapter = new QualityFilterBottomSheetDialogAdapter(R.layout.fragment_area_bottomsheetdialog_item,
                mFirstList);
        sRecycler1.setAdapter(mAreaBottomSheetDialogAdapter);

        mAreaBottomSheetDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the old and new rows are rebound. With row 0 selected, a tap on row 2 stores 2
            // and refreshes rows 2 and 0. Tapping the row that is already selected changes
            // nothing.
            int mSelectedPosition = mAreaBottomSheetDialogAdapter.getSelectedPosition();
            if (position != mSelectedPosition) {
                mAreaBottomSheetDialogAdapter.setSelectedPosition(position);
                mAreaBottomSheetDialogAdapter.notifyItemChanged(position);
                mAreaBottomSheetDialogAdapter.notifyItemChanged(mSelectedPosition);
            }
        });
    }

    private void initAdapter2() {
        mAreaBottomSheetDialogAdapterSmall1 = new QualityFilterBottomSheetDialogAdapterSmall(R.layout.fragment_area_bottomsheetdialog_item_small,
                mSecondList);
        sRecycler2.setAdapter(mAreaBottomSheetDialogAdapterSmall1);

        mAreaBottomSheetDialogAdapterSmall1.setOnItemClickListener((adapter, view, position) -> {
            int mSelectedPosition = mAreaBottomSheetDialogAdapterSmall1.getSelectedPosition();
            if (mSelectedPosition != position) {
                mAreaBottomSheetDialogAdapterSmall1.setSelectedPosition(position);
                mAreaBottomSheetDialogAdapterSmall1.notifyItemChanged(position);
                mAreaBottomSheetDialogAdapterSmall1.notifyItemChanged(mSelectedPosition);
            }

            // This runs on every tap, including a tap on the row already selected. It pairs that
            // row with whatever the first list has selected, which is row 0 if the first list was
            // never touched. Both lists must hold at least one item for the two get calls. Without
            // a listener, the tap only closes the window.
            if (mAreaItemSelectListener != null) {
                mAreaItemSelectListener.onAreaItemSelectListener(
                        mFirstList.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()),
                        mSecondList.get(mAreaBottomSheetDialogAdapterSmall1.getSelectedPosition()));
            }
            dismiss();
        });
    }

    public AreaItemSelectListener getAreaItemSelectListener() {
        return mAreaItemSelectListener;
    }

    public void setAreaItemSelectListener(AreaItemSelectListener itemSelectListener) {
        mAreaItemSelectListener = itemSelectListener;
    }

    /**
     * Receives the chosen pair of strings, one from each list.
     */
    public interface AreaItemSelectListener {
        /**
         * @param level1Data 一级的item数据
         * @param level2Data 二级标签的数据源
         */
        void onAreaItemSelectListener(String level1Data, String level2Data);
    }
}
