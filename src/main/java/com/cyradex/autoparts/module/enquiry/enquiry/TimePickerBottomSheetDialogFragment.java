/*
 * Shows a bottom sheet with a wheel of 30 entries, labelled 1天 through 30天, and reports the picked
 * entry to the host. onAttach requires the host Context to implement
 * OnFragmentInteractionListeners and keeps it until onDetach. onCreateView inflates the layout,
 * binds views with ButterKnife, fills provinceBeans and hands them to the wheel through an
 * adapter, so wheel position n maps to provinceBeans[n]. The pay button sends that entry's name
 * and id to the listener and then dismisses, while the close view only dismisses. onDestroyView
 * releases the bindings made in onCreateView.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvebex.city_picker.bean.ProvinceBean;
import com.melvebex.city_picker.style.citypickerview.widget.wheel.WheelView;
import com.melvebex.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.BottomSheetDialog;

public class TimePickerBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onCreateView and released in onDestroyView; the binder it holds throws if unbind is
     * called a second time.
     */
    Unbinder unbinder;


    @BindView(R.id.wheelView)
    WheelView sWheelView;
    private String mParam1;
    private String mParam2;
    /**
     * Built in onCreateView. Each entry's index equals its wheel position, and onViewClicked
     * relies on that to find the picked entry.
     */
    ProvinceBean[] provinceBeans;
    /**
     * Host captured in onAttach and cleared in onDetach, so it is null while the fragment is
     * detached.
     */
    private OnFragmentInteractionListeners mListener;

    public TimePickerBottomSheetDialogFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the arguments Bundle, which the framework keeps when it re-creates
     * the fragment; onCreate reads them back.
     */
    public static TimePickerBottomSheetDialogFragment newInstance(String param1, String param2) {
        TimePickerBottomSheetDialogFragment fragment = new TimePickerBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the app's own BottomSheetDialog class, built with this fragment's theme.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), getTheme());

        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_time_picker_bottom_sheet_dialog, container, false);
        // Must run right after inflating and before sWheelView is used, because binding is what
        // assigns that field.
        unbinder = ButterKnife.bind(this, view);
        //timepicker
        sWheelView.setShadowColor(0xffffff, 0xeeeeee, 0xcccccc);
        sWheelView.setDrawShadows(true);
        // The array length and the loop bound are both 30. They must change together, or the loop
        // overruns the array or leaves null slots the wheel would show.
        provinceBeans = new ProvinceBean[30];

        for (int i = 0; i < 30; i++) {
            ProvinceBean provinceBean = new ProvinceBean();
            // For i = 0 the id is "1" and the name is "1天"; for i = 29 they are "30" and "30天".
            provinceBean.setId(i + 1 + "");
            provinceBean.setName(i + 1 + "天");
            provinceBeans[i] = provinceBean;
        }
        ArrayWheelAdapter<ProvinceBean> arrayWheelAdapter = new ArrayWheelAdapter<ProvinceBean>(getContext(), provinceBeans);
        arrayWheelAdapter.setItemResource(R.layout.default_item_city);
        arrayWheelAdapter.setItemTextResource(R.id.default_item_city_name_tv);
        sWheelView.setViewAdapter(arrayWheelAdapter);

        return view;
    }


    /**
     * Passes the name before the id to the listener and does nothing while detached; the argument
     * must be non-null.
     */
    public void onButtonPressed(ProvinceBean uri) {
        if (mListener != null) {
            mListener.onFragmentInteractions(uri.getName(), uri.getId());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host Context is checked, not a parent fragment. A host without the interface
        // fails at attach time with a RuntimeException.
        if (context instanceof OnFragmentInteractionListeners) {
            mListener = (OnFragmentInteractionListeners) context;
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
        unbinder.unbind();
    }

    @OnClick({R.id.view_close, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_pay:
                // The wheel's current index picks the entry. The listener runs before the sheet is
                // dismissed.
                onButtonPressed(provinceBeans[sWheelView.getCurrentItem()]);
                dismiss();
                break;
        }
    }

    /**
     * Receives the label of the picked entry, e.g. "5天", and its id string, e.g. "5".
     */
    public interface OnFragmentInteractionListeners {
        void onFragmentInteractions(String name, String id);
    }
}
