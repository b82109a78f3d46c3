/*
 * Shows a bottom-sheet payment picker for a cart order: it displays the total, keeps the WeChat,
 * Alipay and guazhang check boxes mutually exclusive, and reports the chosen mode to the host
 * activity. The two values given to newInstance set the total and whether the guazhang option is
 * hidden or relabelled. onCheckedChanged records the view id of the box just checked in pay_mode,
 * and the pay button passes that id through onButtonPressed to the OnFragmentInteractionListener
 * that the host must implement. Every dismissal posts a PayCloseEvent on the default EventBus.
 */
package com.cyradex.autoparts.module.order.cart_creat_order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.event.PayCloseEvent;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtilKt;
import com.cyradex.autoparts.view.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

public class Cart2CreatOrderBottomSheetDialogFragment extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Sentinel reported instead of a view id when guazhang is chosen and mParam2 is 2; pay_mode
     * only ever holds an int view id widened to long, so it can never equal this value.
     */
    public static final long PLATFORM_FEE_PRICE = Long.MIN_VALUE;
    @BindView(R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.checkbox_wechat)
    CheckBox sCheckboxWechat;
    @BindView(R.id.checkbox_alipay)
    CheckBox sCheckboxAlipay;
    @BindView(R.id.checkbox_guazhang)
    CheckBox sCheckboxGuazhang;
    @BindView(R.id.view_guazhang)
    ConstraintLayout sViewGuazhang;
    @BindView(R.id.tv_guazhang)
    TextView sTvGuazhang;
    @BindView(R.id.tv_guazhang_tip)
    TextView sTvGuazhangTip;
    @BindView(R.id.view_wechat_pay)
    ConstraintLayout sViewWechatPay;

    /**
     * Order total, passed as the format argument of the rmb_X string resource.
     */
    private double mParam1;
    /**
     * Mode for the guazhang row: 0 hides its box and turns off the row, 2 swaps in different label
     * and tip texts, and any other value leaves the layout as inflated.
     */
    private int mParam2;

    private OnFragmentInteractionListener mListener;

    Unbinder unbinder;

    public Cart2CreatOrderBottomSheetDialogFragment() {
    }

    /**
     * Both values go into the arguments Bundle so that onCreate can read them back, including
     * after the system recreates the fragment.
     */
    public static Cart2CreatOrderBottomSheetDialogFragment newInstance(double param1, int param2) {
        Cart2CreatOrderBottomSheetDialogFragment fragment = new Cart2CreatOrderBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putDouble(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults of 0.0 and 0, so the guazhang box is
        // hidden.
        if (getArguments() != null) {
            mParam1 = getArguments().getDouble(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the app's own BottomSheetDialog class, built with this fragment's theme, in
        // place of the library's default dialog.
        return new BottomSheetDialog(getContext(),getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_creat_order_bottom_sheet_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        sTvTotal.setText(getString(R.string.rmb_X, mParam1));
        // The listeners are attached before the default box is checked below, so setChecked fires
        // onCheckedChanged and sets pay_mode to the WeChat box id; in the other order pay_mode
        // would stay 0.
        sCheckboxAlipay.setOnCheckedChangeListener(this);
        sCheckboxWechat.setOnCheckedChangeListener(this);
        sCheckboxGuazhang.setOnCheckedChangeListener(this);
        if (mParam2 == 0) {
            sCheckboxGuazhang.setVisibility(View.INVISIBLE);
            // This runs after ButterKnife.bind has set the row's click listener, which makes a
            // view clickable, so the hidden option can no longer be picked by tapping its row.
            sViewGuazhang.setClickable(false);
            sViewGuazhang.setFocusable(false);
        } else if (mParam2 == 2) {
            sTvGuazhang.setText("平台挂账");
            sTvGuazhangTip.setText("只有平台运营可以设置平台挂账权限");
        }
        sCheckboxWechat.setChecked(true);
        return view;
    }

    /**
     * Does nothing once the fragment is detached, because onDetach clears mListener. Example: with
     * mParam2 2 and pay_mode R.id.checkbox_guazhang the listener gets Long.MIN_VALUE; with the
     * WeChat box chosen it gets R.id.checkbox_wechat.
     */
    public void onButtonPressed(long pay_mode) {
        if (mListener != null) {
            // Platform on-account payment is reported as PLATFORM_FEE_PRICE
            if (mParam2 == 2 && pay_mode == R.id.checkbox_guazhang){
                mListener.onFragmentInteraction(PLATFORM_FEE_PRICE);
            }else {
                mListener.onFragmentInteraction(pay_mode);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host context does not implement the listener, because the
        // fragment would have nowhere to report a choice.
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
        // Nulls the bound views and clears the row click listeners; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.view_wechat_pay, R.id.view_guazhang, R.id.view_alipay, R.id.btn_pay,R.id.view_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_wechat_pay:
                if (!sCheckboxWechat.isChecked()){
                    sCheckboxWechat.setChecked(true);
                }
                break;
            case R.id.view_alipay:
                if (!sCheckboxAlipay.isChecked()){
                    sCheckboxAlipay.setChecked(true);
                }
                break;
            case R.id.view_guazhang:
                if (!sCheckboxGuazhang.isChecked()){
                    sCheckboxGuazhang.setChecked(true);
                }
                break;
            case R.id.view_close:
                dismiss();
                break;
            case R.id.btn_pay:
                // The pay button reports only when the menu permission check for this code passes;
                // otherwise the no-permission tip is shown from the button.
                if (MenuPermissionUtil.haveMenuPermissions("WXC007")){
                    onButtonPressed(pay_mode);
                }else {
                    MenuPermissionUtilKt.noPermissionTip(view,null);
                }
                break;
        }
    }

    /**
     * Id of the box checked most recently; it keeps that value if the box is later unchecked and
     * no other box is checked.
     */
    long pay_mode;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only react to a box becoming checked; unchecking the others calls back here too
        if (!isChecked) return;
        // Unchecking the other boxes below re-enters this method with isChecked false, which
        // returns at once, so pay_mode keeps the id recorded here.
        pay_mode = buttonView.getId();
        switch (buttonView.getId()) {
            case R.id.checkbox_wechat:
                if (sCheckboxAlipay.isChecked()){
                    sCheckboxAlipay.setChecked(false);
                }
                if (sCheckboxGuazhang.isChecked()){
                    sCheckboxGuazhang.setChecked(false);
                }
                break;
            case R.id.checkbox_alipay:
                if (sCheckboxWechat.isChecked()){
                    sCheckboxWechat.setChecked(false);
                }
                if (sCheckboxGuazhang.isChecked()){
                    sCheckboxGuazhang.setChecked(false);
                }
                break;
            case R.id.checkbox_guazhang:
                if (sCheckboxAlipay.isChecked()){
                    sCheckboxAlipay.setChecked(false);
                }
                if (sCheckboxWechat.isChecked()){
                    sCheckboxWechat.setChecked(false);
                }
                break;
        }
    }

    /**
     * Must be implemented by the host activity to receive the chosen pay mode.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(long pay_mode);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every dismissal, including the one the close row starts through dismiss().
        EventBus.getDefault().post(new PayCloseEvent());
    }
}
