/*
 * Shows a bottom sheet of seven checkboxes kept to at most one checked, and on pay sends the text
 * paired with the checked box to the host activity. The host must implement
 * OnFragmentInteractionListener or attaching throws. Child i of sCheckboxs is paired by position
 * with child i of sViewsSeason, and the chosen text flows from actionReason through
 * onButtonPressed to the listener, a toast and dismissal. The two string arguments travel in the
 * arguments Bundle from newInstance to onCreate.
 */
package com.cyradex.autoparts.module.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.utils.ToastMan;

public class OrderDetailsFragment extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.checkbox1)
    CheckBox sCheckbox1;
    @BindView(R.id.checkbox2)
    CheckBox sCheckbox2;
    @BindView(R.id.checkbox3)
    CheckBox sCheckbox3;
    @BindView(R.id.checkbox4)
    CheckBox sCheckbox4;
    @BindView(R.id.checkbox5)
    CheckBox sCheckbox5;
    @BindView(R.id.checkbox6)
    CheckBox sCheckbox6;
    @BindView(R.id.checkbox7)
    CheckBox sCheckbox7;
    @BindView(R.id.views_season)
    LinearLayout sViewsSeason;
    @BindView(R.id.checkboxs)
    LinearLayout sCheckboxs;

    /**
     * Set in onCreateView and released in onDestroyView; the two calls must stay paired.
     */
    Unbinder unbinder;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public OrderDetailsFragment() {
    }

    /**
     * Stores both strings in the arguments Bundle so they survive the fragment being recreated;
     * onCreate reads them back.
     */
    public static OrderDetailsFragment newInstance(String param1, String param2) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        // All seven boxes share onCheckedChanged, which keeps the choice single.
        sCheckbox1.setOnCheckedChangeListener(this);
        sCheckbox2.setOnCheckedChangeListener(this);
        sCheckbox3.setOnCheckedChangeListener(this);
        sCheckbox4.setOnCheckedChangeListener(this);
        sCheckbox5.setOnCheckedChangeListener(this);
        sCheckbox6.setOnCheckedChangeListener(this);
        sCheckbox7.setOnCheckedChangeListener(this);
        return view;
    }

    /**
     * The callback and toast run only while a host is attached; dismiss runs either way, and an
     * empty msg is still delivered.
     */
    public void onButtonPressed(String msg) {
        if (mListener != null) {
            mListener.onFragmentInteraction(msg);
            ToastMan.show(msg);
        }
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException when the host does not implement the
        // callback.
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
        // Dropping the host reference makes onButtonPressed skip the callback once detached.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * view_close only dismisses; btn_pay first collects the chosen reason.
     */
    @OnClick({R.id.view_close, R.id.btn_pay})
    public void onViewClicked(View view) {
        if (!EventSmart.click()) return;
        switch (view.getId()) {
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_pay:
                actionReason();
                break;
        }
    }

    private void actionReason() {
        String msg = "";
        // Takes the first checked box and reads the text of the view at the same index in
        // sViewsSeason, so a checked third box yields child 2's text; with none checked msg stays
        // empty. Each child of sCheckboxs must be a CheckBox and the matched child of sViewsSeason
        // a TextView, or the casts fail.
        for (int i = 0; i < sCheckboxs.getChildCount(); ++i) {
            CheckBox cv = (CheckBox) sCheckboxs.getChildAt(i);
            if (cv.isChecked()) {
                TextView tv = (TextView) sViewsSeason.getChildAt(i);
                msg = tv.getText().toString();
                break;
            }
        }
        onButtonPressed(msg);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a newly checked box acts; unchecking the others re-enters this method with
        // isChecked false, which does nothing, so there is no loop.
        if (isChecked) {
            for (int i = 0; i < sCheckboxs.getChildCount(); ++i) {
                CheckBox cv = (CheckBox) sCheckboxs.getChildAt(i);
                // The identity comparison skips the box that was just checked.
                if (sCheckboxs.getChildAt(i) == buttonView) continue;
                if (cv.isChecked()) {
                    cv.setChecked(false);
                }
            }
        }
    }

    /**
     * The host activity implements this to receive the chosen text.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String msg);
    }
}
