/*
 * A bottom popup (XPopup) with three EditTexts, one per rate, that returns whole-number rates to
 * the listener. mRates keeps the last values passed to setDef. fill copies them into the fields
 * only once onCreate has created those fields, so setDef works whether it is called before or
 * after the popup is first shown.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.cyradex.autoparts.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Popup to edit the three mark-up rates (percent) of an owner's quote: original factory, brand and
 * suitable parts. setDef fills in the current rates; confirm hands the edited ones to
 * FeeRateListener.okClick, empty fields counting as 0.
 */
public class AddPriceRatePop extends BottomPopupView {
    private FeeRateListener mListener;
    /**
     * Index 0 is original, 1 brand and 2 suitable, the same order as mFields.
     */
    private int[] mRates = {0, 0, 0};
    /**
     * Null until onCreate; fill checks this.
     */
    private EditText[] mFields;

    public AddPriceRatePop(Context context) {
        super(context);
    }

    public void setFeeRateListener(FeeRateListener listener) {
        mListener = listener;
    }

    public void setDef(int original, int brand, int suitable) {
        mRates = new int[]{original, brand, suitable};
        // Before onCreate this does nothing, and onCreate fills the fields later.
        fill();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.widgets_pop_add_price_rate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mFields = new EditText[]{findViewById(R.id.widgets_et_rate_original),
                findViewById(R.id.widgets_et_rate_brand), findViewById(R.id.widgets_et_rate_suitable)};
        // Shows the setDef rates, or the 0 defaults.
        fill();
        findViewById(R.id.widgets_btn_rate_close).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.closeClick();
            }
        });
        findViewById(R.id.widgets_btn_rate_ok).setOnClickListener(v -> {
            if (mListener != null) {
                // Each rate is read from its field at the moment of the tap.
                mListener.okClick(rate(0), rate(1), rate(2));
            }
        });
    }

    private void fill() {
        if (mFields != null) {
            for (int i = 0; i < mFields.length; i++) {
                mFields[i].setText(String.valueOf(mRates[i]));
            }
        }
    }

    private int rate(int index) {
        String text = mFields[index].getText().toString().trim();
        // The text is trimmed first, so blank input gives 0 and " 15 " gives 15.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }
}
