/*
 * A bottom-sheet dialog where the user picks one cancellation reason from a column of checkboxes
 * and confirms it. onAttach requires the host context to implement
 * OnCancelOrderSeasonSelectListener. onCreateView binds the views and registers this class on all
 * four checkboxes, so onCheckedChanged can keep at most one checked. The pay button runs
 * actionReason, which reads the label paired with the checked box and hands it to onButtonPressed.
 * onButtonPressed reports the label to the listener and dismisses the sheet.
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

public class CancelOrderFromWaitSendFragment extends BottomSheetDialogFragment implements
    CompoundButton.OnCheckedChangeListener {


  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;
  private String mParam2;

  /**
   * Set in onAttach and cleared in onDetach; while it is null, onButtonPressed skips both the
   * callback and the toast.
   */
  private OnCancelOrderSeasonSelectListener mListener;
  @BindView(R.id.checkbox1)
  CheckBox sCheckbox1;
  @BindView(R.id.checkbox2)
  CheckBox sCheckbox2;
  @BindView(R.id.checkbox3)
  CheckBox sCheckbox3;
  @BindView(R.id.checkbox4)
  CheckBox sCheckbox4;
  Unbinder unbinder;
  @BindView(R.id.views_season)
  LinearLayout sViewsSeason;
  @BindView(R.id.checkboxs)
  LinearLayout sCheckboxs;

  public CancelOrderFromWaitSendFragment() {
    // Required empty public constructor
  }


  public static CancelOrderFromWaitSendFragment newInstance(String param1, String param2) {
    CancelOrderFromWaitSendFragment fragment = new CancelOrderFromWaitSendFragment();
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_cancel_order_from_waitsend, container, false);
    unbinder = ButterKnife.bind(this, view);
    sCheckbox1.setOnCheckedChangeListener(this);
    sCheckbox2.setOnCheckedChangeListener(this);
    sCheckbox3.setOnCheckedChangeListener(this);
    sCheckbox4.setOnCheckedChangeListener(this);
    return view;
  }

  public void onButtonPressed(String text) {
    // The toast shows only when a listener received the reason, but the sheet is dismissed either
    // way.
    if (mListener != null) {
      mListener.onCancelOrderSesonSelect(text);
      ToastMan.show(text);
    }
    dismiss();

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof OnCancelOrderSeasonSelectListener) {
      mListener = (OnCancelOrderSeasonSelectListener) context;
    } else {
      // Attaching to a context without the listener interface fails at once rather than losing the
      // selection later.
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
    // Clears the bound view fields; a second unbind throws.
    unbinder.unbind();
  }

  @OnClick({R.id.btn_pay, R.id.view_close})
  public void onViewClicked(View view) {
    // Returns early when EventSmart.click() refuses the click, so neither button acts.
    if (!EventSmart.click()) {
      return;
    }
    switch (view.getId()) {
      case R.id.btn_pay:
        actionReason();
        break;
      case R.id.view_close:
        dismiss();
        break;
    }
  }

  private void actionReason() {
    // 判断选择的原因
    String reason = "";
    // Checkbox i is paired with the TextView at the same index in sViewsSeason, so both layouts
    // must list their children in the same order, and every child of sCheckboxs must be a CheckBox
    // or the cast fails. If no box is checked, reason keeps its initial value.
    for (int i = 0; i < sCheckboxs.getChildCount(); i++) {
      CheckBox child = (CheckBox) sCheckboxs.getChildAt(i);
      if (child.isChecked()) {
        reason = ((TextView) sViewsSeason.getChildAt(i)).getText().toString();
        break;
      }
    }
    onButtonPressed(reason);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    if (b) {
      // Unchecking the other boxes fires this listener again with b false, which does nothing, so
      // the calls do not recurse. Example: with box 1 checked, checking box 3 clears box 1;
      // unchecking box 3 then leaves no box selected.
      for (int i = 0; i < sCheckboxs.getChildCount(); i++) {
        CheckBox child = (CheckBox) sCheckboxs.getChildAt(i);
        if (sCheckboxs.getChildAt(i) != compoundButton && child.isChecked()) {
          child.setChecked(false);
        }
      }
    }
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity.
   */
  public interface OnCancelOrderSeasonSelectListener {

    void onCancelOrderSesonSelect(String reason);
  }
}
