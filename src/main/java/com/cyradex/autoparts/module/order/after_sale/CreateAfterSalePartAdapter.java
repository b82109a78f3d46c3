/*
 * Binds each returnable part row on the after-sale creation screen, where the user ticks parts and
 * picks how many of each to return. The quantity field, the minus and plus buttons and the
 * checkbox all write into the bound DetailListBean, so the bean, not the view, holds the chosen
 * count and checked state. Changes are sent over the default EventBus: ChangeCheckedItemCountEvent
 * when the count changes, and CheckBoxCheckedEvent with the new state and unit price when a row is
 * ticked. Rows whose canApplyReturnNum is not positive are shaded and cannot be focused, clicked
 * or ticked.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateAfterSalePartAdapter extends BaseQuickAdapter<ApplyReturnInfoBean.DetailListBean, BaseViewHolder> {

    public CreateAfterSalePartAdapter(int layoutResId, List<ApplyReturnInfoBean.DetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyReturnInfoBean.DetailListBean item) {
        TextView number = helper.getView(R.id.tv_num);
        // Recycled rows still carry the watcher bound to a previous item, so it is taken from the
        // view tag and removed first. Otherwise the setText just below would write into that other
        // item's returnNum and post a stray event.
        Object oldWatcher = number.getTag(R.id.tv_num);
        if (oldWatcher instanceof TextWatcher) {
            number.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // When canApplyReturnNum is positive, every bind shows the full returnable count and
        // resets returnNum to it. For example, a cap of 4 shows "4" and sets returnNum to 4,
        // whatever the user chose before. Otherwise partCount is shown and returnNum is left as it
        // was.
        if (item.canApplyReturnNum > 0) {
            number.setText(item.canApplyReturnNum + "");
            item.returnNum = item.canApplyReturnNum;
        } else {
            number.setText(item.partCount + "");
        }
        // number
        EditText etNumber = helper.getView(R.id.tv_num);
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
                // An empty or zero entry counts as 1 in the bean but the text is left as typed;
                // the focus listener below writes the "1" back into the field.
                if (TextUtils.isEmpty(str) || Integer.valueOf(str) == 0) {
                    item.returnNum = 1;
                } else {
                    Integer num = Integer.valueOf(str);
                    // Values above the cap are replaced with the cap. For example, with a cap of
                    // 3, typing "5" sets the text to "3". That setText re-enters this method with
                    // 3, which takes the else branch, so the method posts twice.
                    if (num > item.canApplyReturnNum) {
                        etNumber.setText(item.canApplyReturnNum + "");
                        item.returnNum = item.canApplyReturnNum;
                    } else {
                        item.returnNum = num;
                    }
                }
                // Posted on every edit, whether or not the row is checked; the plus and minus
                // handlers check isChecked, but their setText also runs this watcher.
                EventBus.getDefault().post(new ChangeCheckedItemCountEvent());
            }
        };
        etNumber.addTextChangedListener(watcher);
        etNumber.setTag(R.id.tv_num, watcher);
        etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                String str = et.getText().toString();
                // 当 失去焦点 且 当前value时空时，置为1
                if (!hasFocus) {
                    // Only on losing focus is an empty or "0" field turned into "1". The setText
                    // also fires the watcher above, which sets the same value and posts its own
                    // event.
                    if (TextUtils.isEmpty(str) || "0".equals(str)) {
                        etNumber.setText("1");
                        item.returnNum = 1;
                        EventBus.getDefault().post(new ChangeCheckedItemCountEvent());
                    }
                }
            }
        });

        helper.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = number.getText().toString();

                // An empty field is treated as "2" so that one press yields 1. The count never
                // drops below 1, because nothing happens at 1.
                if (TextUtils.isEmpty(str)) {
                    str = "2";
                }
                int count = Integer.valueOf(str);
                if (count > 1) {
                    count--;
                    number.setText(count + "");
                    item.returnNum = count;
                    if (item.isChecked) {
                        EventBus.getDefault().post(new ChangeCheckedItemCountEvent());
                    }
                }
            }
        });
        helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = number.getText().toString();
                // An empty field is treated as "0", so one press yields 1 if the cap allows it.
                if (TextUtils.isEmpty(str)) {
                    str = "0";
                }
                int count = Integer.valueOf(str);
                count++;
                // The increment is applied only while it stays within canApplyReturnNum. For
                // example, with a cap of 2 and "2" shown, count becomes 3 and the press is
                // ignored.
                if (item.canApplyReturnNum >= count) {
                    number.setText(count + "");
                    item.returnNum = count;
                    if (item.isChecked) {
                        EventBus.getDefault().post(new ChangeCheckedItemCountEvent());
                    }
                }
            }
        });
        String desc = PartQualityEnum.getQualityDesc(item.partQuality);
        String brand = "";
        // The brand suffix is added only for BRAND or SUITABLE quality and only when a brand name
        // is present; other qualities show the quality description alone.
        if (item.partQuality.equals(PartQualityEnum.BRAND.getValue()) || item.partQuality.equals(PartQualityEnum.SUITABLE.getValue())) {
            if (item.partBrandName != null) {
                brand = "  品牌-" + item.partBrandName;
            }
        }
        helper.setText(R.id.title, item.partName)
                .setText(R.id.tv_ljh, mContext.getString(R.string.ljh_X, item.oem == null ? "" : item.oem))
                .setText(R.id.tv_total, mContext.getString(R.string.rmb_X, item.price))
                .setText(R.id.tv_pz, desc + brand);

        // partName is passed to MingImageLoader as the image source; an empty name falls back to
        // the bundled default part drawable via Glide.
        if (!TextUtils.isEmpty(item.partName)) {
            MingImageLoader.load(mContext, item.partName, helper.getView(R.id.draw));
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.draw));
        }
        CheckBox checkBox = helper.getView(R.id.chekbox_part);
        // Rows with a positive returnable count are made interactive, and the shade overlay is
        // hidden.
        if (item.canApplyReturnNum > 0) {
            helper.getView(R.id.view_shade).setVisibility(View.INVISIBLE);
            helper.itemView.setEnabled(true);
            helper.itemView.setClickable(true);
            etNumber.setFocusable(true);
            etNumber.setFocusableInTouchMode(true);
            // item.isChecked is restored with no listener attached, so rebinding posts no
            // CheckBoxCheckedEvent.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked);
            // The listener is attached only after the state is restored. User ticks then update
            // the bean and post the unit price, not price times returnNum.
            helper.setOnCheckedChangeListener(R.id.chekbox_part, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.isChecked = isChecked;
                    EventBus.getDefault().post(new CheckBoxCheckedEvent(isChecked, item.price));
                }
            });
            checkBox.setEnabled(true);
            checkBox.setClickable(true);
            // The value equals the one already set, so no change callback runs here.
            checkBox.setChecked(item.isChecked);
        } else {
            helper.getView(R.id.view_shade).setVisibility(View.VISIBLE);
            helper.itemView.setEnabled(false);
            helper.itemView.setClickable(false);
            etNumber.setFocusable(false);
            etNumber.setFocusableInTouchMode(false);
            checkBox.setEnabled(false);
            checkBox.setClickable(false);
        }
    }

    /**
     * Carries the new checked state and the part's unit price.
     */
    public static class CheckBoxCheckedEvent {
        public boolean isCheck;
        public double price;

        public CheckBoxCheckedEvent(boolean isCheck,double price) {
            this.isCheck = isCheck;
            this.price = price;
        }
    }

    /**
     * Has no fields; it only tells subscribers that a count or the checked selection changed and
     * totals should be worked out again.
     */
    public static class ChangeCheckedItemCountEvent {

    }
}
