/*
 * Shows a bottom-sheet multi-select of part-quality options. Each child TextView of s_recycler
 * gets the label at the same index from PartQualityEnum, and mBooleans holds the chosen state at
 * that index. A tap on a label toggles its flag and restyles it. The confirm button joins the
 * chosen labels and their quality values with commas, passes both to the host's listener and
 * dismisses. The close view only dismisses. The host activity must implement
 * OnFragmentInteractionListener, or attaching throws.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.view.BottomSheetDialog;

import java.util.Arrays;
import java.util.List;

public class HoperPickerBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * One shared label list; index i names child i of s_recycler and flag i of mBooleans.
     */
    private static final List<String> itemStrs = PartQualityEnum.getInquiryPartQuality();
    Unbinder unbinder;
    @BindView(R.id.s_recycler)
    ViewGroup sRecycler;
    /**
     * A fixed-size list of three, so set works but add would throw; onCreateView requires the
     * layout's child count not to exceed this size or the label count.
     */
    private List<Boolean> mBooleans = Arrays.asList(false, false, false);
    private OnFragmentInteractionListener mListener;
    private String mParam1;
    private String mParam2;
    private HoperPickerDialogAdapter mAdapter;

    public HoperPickerBottomSheetDialogFragment() {
    }

    public static HoperPickerBottomSheetDialogFragment newInstance(String param1, String param2) {
        HoperPickerBottomSheetDialogFragment fragment = new HoperPickerBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is the app's own BottomSheetDialog, given the fragment's theme.
        return new BottomSheetDialog(this.getContext(), this.getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hoper_picker_bottom_sheet_dialog, container, false);
        // Binding must run before the loop, since it is what assigns sRecycler.
        unbinder = ButterKnife.bind(this, view);
        for (int i = 0; i < sRecycler.getChildCount(); i++) {
            TextView childAt = (TextView) sRecycler.getChildAt(i);
            childAt.setText(itemStrs.get(i));
            childAt.setOnClickListener(this);
            // Restyling from mBooleans lets a recreated view on the same fragment instance show
            // earlier choices.
            changeItemStatus(mBooleans.get(i), childAt);
        }

        Logger.e("AAAAAAAAAa" + mBooleans.get(0) + mBooleans.get(1) + mBooleans.get(2));

        return view;
    }

    /**
     * false gives the grey text and black-outline shape; true gives blue text and the blue shape.
     */
    private void changeItemStatus(boolean booleans, TextView childAt) {
        if (!booleans) {
            childAt.setTextColor(ContextCompat.getColor(getContext(), R.color.rgb676767));
            childAt.setBackgroundResource(R.drawable.shape_order_btn_action_black);
        } else {
            childAt.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlue));
            childAt.setBackgroundResource(R.drawable.shape_order_btn_action_blue);
        }
    }

    /**
     * A no-op once detached, because onDetach nulls the listener.
     */
    public void onButtonPressed(String name, String value) {
        if (mListener != null) {
            mListener.onFragmentInteraction(name, value);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host context is checked, so a parent fragment implementing the listener is not
        // enough.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases sRecycler and the two click listeners; onCreateView binds again if the view is
        // rebuilt.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_pay, R.id.view_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The result is sent before dismissing, so the listener receives it while the fragment
            // is still attached.
            case R.id.btn_pay:
                getSelectItem();
                dismiss();
                break;
            case R.id.view_close:
                dismiss();
                break;
        }
    }

    /**
     * sb and sb2 grow in step, a label and its quality value each followed by a comma, so a
     * trailing comma in sb implies one in sb2.
     */
    private void getSelectItem() {
        StringBuffer sb = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();
        for (int i = 0; i < mBooleans.size(); i++) {
            if (mBooleans.get(i)) {
                sb.append(itemStrs.get(i));
                sb2.append(PartQualityEnum.getQualityValue(itemStrs.get(i)));
                sb.append(",");
                sb2.append(",");
            }
        }

        // drop the trailing separator
        if (sb.length() > 0 && ",".equals(sb.substring(sb.length() - 1, sb.length()))) {
            // Flags true,false,true over labels A,B,C give "A,C" and the quality values of A and C
            // joined the same way.
            onButtonPressed(sb.substring(0, sb.length() - 1), sb2.substring(0, sb2.length() - 1));
        } else {
            // With nothing selected both builders are empty, and the listener receives two empty
            // strings.
            onButtonPressed(sb.toString(), sb2.toString());

        }
    }

    @Override
    public void onClick(View view) {
        TextView tv = (TextView) view;
        // The index comes from a binary search of the label array for the tapped view's text.
        int index = Arrays.binarySearch(itemStrs.toArray(), tv.getText().toString());
        Boolean booleans = mBooleans.get(index);
        if (booleans) {
            changeItemStatus(false, tv);
        } else {
            changeItemStatus(true, tv);
        }
        // The flag flips after the restyle, so state and colour both follow the value read before
        // the tap.
        mBooleans.set(index, !booleans);

    }


    /**
     * param1 receives the comma-joined labels and param2 the comma-joined quality values, in label
     * order.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String param1, String param2);
    }
}
