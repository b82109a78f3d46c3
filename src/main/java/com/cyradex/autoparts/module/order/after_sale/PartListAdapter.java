/*
 * Binds the parts chosen for return on the refund step, each with an editable refund amount. The
 * maximum refund per row is price times returnNum, rounded half-up to two decimals. The amount
 * field shows the stored etPrice when it is positive, otherwise that maximum. Edits are capped at
 * the maximum, written into the bean's etPrice, and announced with this class's own
 * ChangeCheckedItemCountEvent. That is a separate class from the one in
 * CreateAfterSalePartAdapter, so EventBus delivers it only to subscribers of this type.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.order.ApplyReturnInfoBean;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartListAdapter extends BaseQuickAdapter<ApplyReturnInfoBean.DetailListBean, BaseViewHolder> {

    public PartListAdapter(int layoutResId, List<ApplyReturnInfoBean.DetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyReturnInfoBean.DetailListBean item) {

        // For example, a price of 33.333 with returnNum 3 gives about 99.999, which rounds to
        // 100.0 and shows as "100.0".
        double mMaxBackMoneyOld = item.price * item.returnNum + 0.0;
        double mMaxBackMoney = new BigDecimal(mMaxBackMoneyOld).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Copy captured by the watcher below as the cap for typed amounts.
        double finalMMaxBackMoney = mMaxBackMoney;

        double money = 0.0;//输入框的钱数，需要内部判断没有则使用最大可退款金额mMaxBackMoney
        // A stored amount is used only when positive, and is rounded to two decimals the same way
        // as the maximum.
        if (item.etPrice > 0) {
            double moneyOld = item.etPrice + 0.0;
            money = new BigDecimal(moneyOld).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        // number
        TextView tvReturnNum = helper.getView(R.id.tv_nnum);
        // The "*n" label is set only when canApplyReturnNum is positive. Otherwise it is cleared.
        if (item.canApplyReturnNum > 0) {
            tvReturnNum.setText("*" + item.returnNum);
        } else {
            tvReturnNum.setText("");
        }
        EditText etNumber = helper.getView(R.id.et_total);
        // A recycled row's watcher belongs to another item, so it is removed before this item's
        // watcher is attached.
        Object oldWatcher = etNumber.getTag(R.id.et_total);
        if (oldWatcher instanceof TextWatcher) {
            etNumber.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Empty or unparseable text sets etPrice to 0.0 rather than failing; the text is
                // trimmed before parsing.
                if (TextUtils.isEmpty(str)) {
                    item.etPrice = 0.0;
                } else {
                    Double num;
                    try {
                        num = Double.valueOf(str.trim());
                    } catch (NumberFormatException e) {
                        num = 0.0;
                    }
                    // Amounts above the maximum are replaced with it. For example, with a maximum
                    // of 100.0, typing "150" writes "100.0" back, and that re-entry stores 100.0.
                    if (num > finalMMaxBackMoney) {
                        etNumber.setText(finalMMaxBackMoney + "");
                        item.etPrice = finalMMaxBackMoney;
                    } else {
                        item.etPrice = num;
                    }
                }
                EventBus.getDefault().post(new ChangeCheckedItemCountEvent());
            }
        };
        etNumber.addTextChangedListener(watcher);
        etNumber.setTag(R.id.et_total, watcher);

        String desc = PartQualityEnum.getQualityDesc(item.partQuality);
        String brand = "";
        if (item.partQuality.equals(PartQualityEnum.BRAND.getValue()) || item.partQuality.equals(PartQualityEnum.SUITABLE.getValue())) {
            if (item.partBrandName != null) {
                brand = "  品牌-" + item.partBrandName;
            }
        }
        // When etPrice is not positive, the full maximum is shown. The watcher is already
        // attached, so setting et_total at bind time runs it too. That stores the shown amount in
        // etPrice and posts an event; for example, etPrice 0 with a maximum of 100.0 leaves
        // etPrice at 100.0.
        double max_money = !(money > 0) ? finalMMaxBackMoney : money;
        helper.setText(R.id.title, item.partName)
                .setText(R.id.tv_ljh, mContext.getString(R.string.ljh_X, item.oem == null ? "" : item.oem))
                .setText(R.id.et_total, max_money + "")//最大可退款金额,默认情况下输入框的金额为全部可退
                .setText(R.id.max_money, finalMMaxBackMoney + "")//最大可退款金额
                .setText(R.id.tv_pz, desc + brand);

        if (!TextUtils.isEmpty(item.partName)) {
            MingImageLoader.load(mContext, item.partName, helper.getView(R.id.draw));
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.draw));
        }
    }

    public static class CheckBoxCheckedEvent {
        public boolean isCheck;
        public double price;

        public CheckBoxCheckedEvent(boolean isCheck, double price) {
            this.isCheck = isCheck;
            this.price = price;
        }
    }

    /**
     * Has no fields; it tells subscribers that a refund amount changed.
     */
    public static class ChangeCheckedItemCountEvent {

    }
}
