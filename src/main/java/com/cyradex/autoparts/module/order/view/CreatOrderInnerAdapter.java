/*
 * Binds each order line into a list row showing its name, part number, price, quality text,
 * picture and an editable quantity. Every change to the quantity, whether typed or made with the
 * minus and plus buttons, is written back into the row's OrderItemContent and announced on the
 * default EventBus as a CreadOrderNumChangeEvent. Typing also posts a CreadOrderNumEmptyEvent that
 * says whether the field is blank or zero. The constructor's type decides whether the row's delete
 * icon is hidden or passed to the adapter's child click listener.
 */
package com.cyradex.autoparts.module.order.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.order.OrderItemContent;
import com.cyradex.autoparts.event.CreadOrderNumChangeEvent;
import com.cyradex.autoparts.event.CreadOrderNumEmptyEvent;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreatOrderInnerAdapter extends BaseQuickAdapter<OrderItemContent, BaseViewHolder> {

    /**
     * Only compared with 3: at 3 the delete icon is hidden, and any other value makes it
     * clickable.
     */
    private int type;

    public CreatOrderInnerAdapter(int type, List<OrderItemContent> data) {
        super(R.layout.activity_creat_order_item_content, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderItemContent item) {
        // The holder is not recycled, so the listeners added below stay with the item they were
        // created for rather than piling onto a reused view.
        helper.setIsRecyclable(false);

        // The quality code is turned into a string to look up its description; brand parts then
        // add brand name and code, and suitable parts add brand name. A blank part leaves its
        // separator in place, so a brand part with no brand name reads "desc ·  · code".
        String pz = PartQualityEnum.getQualityDesc(item.quality + "");
        if (PartQualityEnum.BRAND.getValue().equals(item.quality + ""))
            pz += " · " + (TextUtils.isEmpty(item.partBrandName) ? "" : item.partBrandName)
                    + " · " + (TextUtils.isEmpty(item.brandCode) ? "" : item.brandCode);


        if (PartQualityEnum.SUITABLE.getValue().equals(item.quality + ""))
            pz += " · " + (TextUtils.isEmpty(item.partBrandName) ? "" : item.partBrandName);


        helper.setText(R.id.tv_name, item.standardName)
                .setText(R.id.tv_ljh, mContext.getString(R.string.ljh_X,
                        TextUtils.isEmpty(item.oem) ? "" : item.oem))
                .setText(R.id.tv_total, mContext.getString(R.string.rmb_X, item.price))
                .setText(R.id.tv_num, item.count + "")
                .setText(R.id.tv_pz, pz);

        final EditText etNumber = helper.getView(R.id.tv_num);
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                // A blank or "0" field stores a count of 1 while leaving the text blank, and flags
                // the field as empty; any other text is parsed into the count.
                if (!TextUtils.isEmpty(num) && !"0".equals(num)) {
                    item.setCount(Integer.valueOf(num));
                    EventBus.getDefault().post(new CreadOrderNumEmptyEvent(false));

                }else {
                    item.setCount(1);
                    EventBus.getDefault().post(new CreadOrderNumEmptyEvent(true));
                }
                EventBus.getDefault().post(new CreadOrderNumChangeEvent());
            }
        });

        etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, a blank or zero field is rewritten to "1". That setText fires
                // the TextWatcher above again, which posts a not-empty event and another change
                // event.
                if (!hasFocus) {
                    String num = ((EditText)v).getText().toString();
                    if (TextUtils.isEmpty(num) || "0".equals(num)) {
                        etNumber.setText("" + 1);
                        item.setCount(1);
                        EventBus.getDefault().post(new CreadOrderNumChangeEvent());
                    }
                }
            }
        });

        helper.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to 1 when the text is blank or does not parse. With that value the
                // minus button stops, because 1 is not above 1, and the plus button shows 2.
                int num = 1;
                try {
                    num = Integer.valueOf(etNumber.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The count never drops below 1 through this button. Because setText already runs
                // the TextWatcher, the count is stored and posted once there and again below.
                if (num > 1)
                    etNumber.setText("" + --num);
                else return;

                item.setCount(num);
                EventBus.getDefault().post(new CreadOrderNumChangeEvent());
            }
        });

        helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 1;
                try {
                    num = Integer.valueOf(etNumber.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The plus button stops at 99; for example 98 becomes 99, and 99 stays unchanged.
                // Typed values are not capped by this check.
                if (num < 99)
                    etNumber.setText("" + ++num);
                else
                    return;
                item.setCount(num);
                EventBus.getDefault().post(new CreadOrderNumChangeEvent());
            }
        });

        // The picture is looked up by the part's standard name; rows without a name show the
        // default part drawable.
        if(!TextUtils.isEmpty(item.standardName)) {
            MingImageLoader.load(mContext, item.standardName, (ImageView) helper.getView(R.id.draw));
        } else {
            //noinspection CheckResult
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.draw));
        }

        if (type == 3) {
            helper.setVisible(R.id.icon_delete, false);
        } else {
            helper.addOnClickListener(R.id.icon_delete);
        }
    }
}
