/*
 * Shows a bottom sheet where the user picks one payment way (WeChat, Alipay or the guazhang
 * option) for an order and passes the choice to the hosting activity. newInstance packs the order
 * id, amount, a mode value and the isNotLiPei flag into arguments, and onCreate reads them back.
 * onCreateView binds the views, shows the amount, adjusts the guazhang row by mode and preselects
 * WeChat. The three checkboxes behave like a radio group through onCheckedChanged, which keeps
 * pay_mode equal to the id of the checked box. After a permission check, the pay button sends that
 * id to the host listener, and any dismissal posts a PayCloseEvent.
 */
package com.cyradex.autoparts.module.order;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.event.PayCloseEvent;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtilKt;
import com.cyradex.autoparts.view.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述： 选择支付方式
 */
public class CreatOrderBottomSheetDialogFragment extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Long.MIN_VALUE lies outside the int range, so it can never equal a view id stored in
     * pay_mode; it is sent in place of the guazhang id when the mode is 2.
     */
    public static final long PLATFORM_FEE_PRICE = -9223372036854775808L;
    @BindView(R.id.tv_total)
    TextView sTvTotal;
    @BindView(R.id.checkbox_wechat)
    CheckBox sCheckboxWechat;
    @BindView(R.id.view_wechat_pay)
    ConstraintLayout sViewWechatPay;
    @BindView(R.id.checkbox_alipay)
    CheckBox sCheckboxAlipay;
    @BindView(R.id.checkbox_guazhang)
    CheckBox sCheckboxGuazhang;
    @BindView(R.id.view_guazhang)
    ConstraintLayout sViewGuazhang;
    @BindView(R.id.tv_guazhang)
    TextView sTvGuazhang;

    Unbinder unbinder;
    /**
     * Order amount: shown as the total and forwarded with the selection.
     */
    private double mParam1;
    /**
     * Mode value: 0 hides the guazhang checkbox and makes its row unclickable, 2 relabels the row,
     * 3 removes it, and any other value leaves the inflated layout unchanged.
     */
    private int mParam2;
    private boolean mIsNotLiPei;
    private String mOrderId;

    private OnFragmentInteractionListener mListener;
    /**
     * Id of the checkbox checked last; it stays 0 until the default WeChat check in onCreateView
     * sets it.
     */
    long pay_mode;
    @BindView(R.id.tv_guazhang_tip)
    TextView sTvGuazhangTip;

    public CreatOrderBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes under PARAM3, the amount under PARAM1, the mode under PARAM2 and the flag under
     * PARAM4; the host must implement OnFragmentInteractionListener or onAttach throws.
     */
    public static CreatOrderBottomSheetDialogFragment newInstance(String id, double param1, int param2,boolean isNotLiPei) {
        CreatOrderBottomSheetDialogFragment fragment = new CreatOrderBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putDouble(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, id);
        args.putBoolean(ARG_PARAM4, isNotLiPei);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields keep their defaults: amount 0, mode 0, a null order id
        // and false.
        if (getArguments() != null) {
            mParam1 = getArguments().getDouble(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
            mOrderId = getArguments().getString(ARG_PARAM3);
            mIsNotLiPei = getArguments().getBoolean(ARG_PARAM4);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the app's own BottomSheetDialog class rather than the material library's dialog.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_creat_order_bottom_sheet_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        sTvTotal.setText(getString(R.string.rmb_X, mParam1));
        // Listeners are attached before the default check below, so that check runs
        // onCheckedChanged and sets pay_mode.
        sCheckboxAlipay.setOnCheckedChangeListener(this);
        sCheckboxWechat.setOnCheckedChangeListener(this);
        sCheckboxGuazhang.setOnCheckedChangeListener(this);

        // This runs after binding has set the row's click listener, so setClickable(false) takes
        // effect and row taps cannot select guazhang.
        if (mParam2 == 0) {
            sCheckboxGuazhang.setVisibility(View.INVISIBLE);
            sViewGuazhang.setClickable(false);
            sViewGuazhang.setFocusable(false);
        } else if (mParam2 == 2) {
            sTvGuazhang.setText("平台挂账");
            sTvGuazhangTip.setText("只有平台运营可以设置平台挂账权限");
        } else if (mParam2 == 3) {
            sViewGuazhang.setVisibility(View.GONE);
        }
        // 默认微信支付
        sCheckboxWechat.setChecked(true);

        // The pay press reaches onButtonPressed only when the permission check passes for one of
        // two codes, chosen by mIsNotLiPei; the lambda returns null as the value of the Kotlin
        // callback.
        MenuPermissionUtilKt.clickWithPermissionCheck(view.findViewById(R.id.btn_pay), mIsNotLiPei ? "WXC007" : "WXC009", () -> {
            onButtonPressed(pay_mode);
            return null;
        });
        return view;
    }

    /**
     * Example: mode 2 with guazhang checked sends PLATFORM_FEE_PRICE, while mode 1 with guazhang
     * checked sends the checkbox id itself; with no listener attached, nothing is sent.
     */
    public void onButtonPressed(long pay_mode) {
        if (mListener != null) {
            if (mParam2 == 2 && pay_mode == R.id.checkbox_guazhang) {
                mListener.onCreatOrderFragmentSelect(PLATFORM_FEE_PRICE, mOrderId, mParam1, mIsNotLiPei);
            } else {
                mListener.onCreatOrderFragmentSelect(pay_mode, mOrderId, mParam1, mIsNotLiPei);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the hosting context is checked, so the host must be an activity implementing the
        // interface.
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
        // Cleared so that presses after detaching are dropped by the null check in
        // onButtonPressed.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and row listeners; a second unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.view_wechat_pay, R.id.view_guazhang, R.id.view_close, R.id.view_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_guazhang:
                // Row taps only ever check a box, so tapping the row of the option already chosen
                // leaves it selected.
                if (!sCheckboxGuazhang.isChecked()) {
                    sCheckboxGuazhang.setChecked(true);
                }
                break;
            case R.id.view_wechat_pay:
                if (!sCheckboxWechat.isChecked()) {
                    sCheckboxWechat.setChecked(true);
                }
                break;
            case R.id.view_close:
                dismiss();
                break;
            case R.id.view_alipay:
                if (!sCheckboxAlipay.isChecked()) {
                    sCheckboxAlipay.setChecked(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks made below re-enter this method with false and return here, so pay_mode only
        // records the box just checked and the re-entry stops after one level.
        if (!isChecked) return;
        pay_mode = buttonView.getId();
        switch (buttonView.getId()) {
            case R.id.checkbox_wechat:
                if (sCheckboxAlipay.isChecked()) {
                    sCheckboxAlipay.setChecked(false);
                }
                if (sCheckboxGuazhang.isChecked()) {
                    sCheckboxGuazhang.setChecked(false);
                }

                break;
            case R.id.checkbox_guazhang:
                if (sCheckboxAlipay.isChecked()) {
                    sCheckboxAlipay.setChecked(false);
                }
                if (sCheckboxWechat.isChecked()) {
                    sCheckboxWechat.setChecked(false);
                }
                break;
            case R.id.checkbox_alipay:
                if (sCheckboxWechat.isChecked()) {
                    sCheckboxWechat.setChecked(false);
                }
                if (sCheckboxGuazhang.isChecked()) {
                    sCheckboxGuazhang.setChecked(false);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every dismissal, whether from the close row or any other way the dialog
        // closes.
        EventBus.getDefault().post(new PayCloseEvent());
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to pass the selected payment mode to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onCreatOrderFragmentSelect(long id, String orderId, double amount, boolean isNotLiPei);
    }
}
