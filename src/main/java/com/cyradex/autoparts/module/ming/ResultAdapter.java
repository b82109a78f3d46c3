/*
 * Drives a result list of PartBean rows whose drawing is delegated to the item providers
 * registered in registerItemProvider. Every row reports the same view type, fixed by the
 * constructor, so one provider renders the whole list. Full binds go to that provider, while
 * partial binds with an Integer payload are handled here and redraw the add-to-list button, the
 * stock tag or the price line. Price visibility, the no-stock setting and the source value are
 * read from the hosting MingActivity, which the context must be.
 */
package com.cyradex.autoparts.module.ming;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.ming.itemprovider.DefaultItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.PuppetDefaultItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.SupplierDefaultItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.SupplierTotalNumItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.TotalNumItemProvider;

import java.util.List;

public class ResultAdapter extends MultipleItemRvAdapter<PartBean, BaseViewHolder> {
    /**
     * Codes read from the first payload in onBindViewHolder; any other code changes nothing.
     */
    public static final int PAYLOAD_BTN_SELECT = 0x100001;
    public static final int PAYLOAD_BTN_INVENTORY = 0x100002;
    public static final int PAYLOAD_BTN_PRICE = 0x100003;
    /**
     * Returned for every item by getViewType; it has to equal the type of one registered provider.
     */
    private int mItemType;
    private boolean mShowPrice;

    public ResultAdapter(List<PartBean> data, int itemType) {
        super(data);
        mItemType = itemType;
        // Registers the providers through registerItemProvider; it runs after mItemType is set.
        finishInitialize();
    }

    @Override
    protected int getViewType(PartBean partBean) {
        return mItemType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // The cast requires MingActivity, and the value is refreshed on every bind.
        mShowPrice = ((MingActivity) mContext).mShowPrice;
        // Empty payloads mean a full bind by the provider. Otherwise only the first payload
        // counts, and it must be an Integer.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only layouts that have the add-to-list button get the select, stock and cart
            // updates.
            if (holder.getView(R.id.btn_add_select) != null) {
                if (PAYLOAD_BTN_SELECT == (Integer) payloads.get(0)) {
                    TextView sBtnSelect = holder.getView(R.id.btn_add_select);
                    boolean isSelect = mData.get(position).isSelect();
                    // Selected rows get the action style and "已在列表", others the red style and
                    // "加入列表". Both branches set the background, text and colour, so toggling back
                    // and forth stays consistent.
                    if (isSelect) {
                        sBtnSelect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action));
                        sBtnSelect.setText("已在列表");
                        sBtnSelect.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                    } else {
                        sBtnSelect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action_red));
                        sBtnSelect.setText("加入列表");
                        sBtnSelect.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                    }
                } else if (PAYLOAD_BTN_INVENTORY == (Integer) payloads.get(0)) {
                    TextView sBtnHadPrice = holder.getView(R.id.btn_had_price);
                    showTag(mData.get(position), sBtnHadPrice);
                } else if (PAYLOAD_BTN_PRICE == (Integer) payloads.get(0)) {
                    TextView sBtnHadPrice = holder.getView(R.id.btn_had_price);
                    showTag(mData.get(position), sBtnHadPrice);
                    holder.getView(R.id.icon_cart).setVisibility(mData.get(position).getInCart() ? View.VISIBLE : View.GONE);
                    // The price line is redrawn only for items flagged to show a price. Example:
                    // the header "4S店价格：" is six characters, so the red span runs from index 6 to
                    // the end and covers either the price or the no-permission string.
                    if (mData.get(position).isShowPrice()) {
                        StringBuilder pString = new StringBuilder();
                        pString.append("4S店价格：");
                        int sHeadLength = pString.length();
                        pString.append(mShowPrice ? mContext.getString(R.string.rmb_X_str, !TextUtils.isEmpty(mData.get(position).getPartPrice()) ? mData.get(position).getPartPrice() : "") : mContext.getString(R.string.price_show_no));
                        SpannableString spannableString = new SpannableString(pString);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)), sHeadLength, pString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.setText(R.id.tv_part_price, spannableString);
                    }
                }
            } else {
                // Without the button, only the 13107 source with a PAYLOAD_BTN_PRICE payload
                // refreshes the price; every other payload changes nothing.
                if (mContext instanceof BaseMingActivity) {
                    if (13107 == ((MingActivity) mContext).mComeFrom) {
                        if (PAYLOAD_BTN_PRICE == (Integer) payloads.get(0)) {
                            StringBuilder pString = new StringBuilder();
                            pString.append("4S店价格：");
                            int sHeadLength = pString.length();
                            pString.append(mShowPrice ? mContext.getString(R.string.rmb_X_str, !TextUtils.isEmpty(mData.get(position).getPartPrice()) ? mData.get(position).getPartPrice() : "") : mContext.getString(R.string.price_show_no));
                            SpannableString spannableString = new SpannableString(pString);
                            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)), sHeadLength, pString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.setText(R.id.tv_part_price, spannableString);
                        }
                    }
                }
            }
        }
    }

    /**
     * An enquiry count above zero shows a blue "有货". Otherwise the activity's mShowNoInvertory
     * chooses between a grey "无货" and hiding the tag.
     */
    private void showTag(PartBean bean, TextView btnHadPrice) {
        Log.e("showTag", String.valueOf(((MingActivity) mContext).mShowNoInvertory));
        if (bean.getEnquiryNum() > 0) {//展示有货
            btnHadPrice.setVisibility(View.VISIBLE);
            btnHadPrice.setText("有货");
            btnHadPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue));
            btnHadPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_has_good));
        } else {
            if (((MingActivity) mContext).mShowNoInvertory) { // 显示无货
                btnHadPrice.setVisibility(View.VISIBLE);
                btnHadPrice.setText("无货");
                btnHadPrice.setTextColor(ContextCompat.getColor(mContext, R.color.rgb676767));
                btnHadPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_no_good));

            } else { //不用展示体格 gone掉
                btnHadPrice.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Five providers are registered, and mItemType picks which one draws every row.
     */
    @Override
    public void registerItemProvider() {
        //普通
        mProviderDelegate.registerProvider(new DefaultItemProvider());
        //基于普通的有数量展示
        mProviderDelegate.registerProvider(new TotalNumItemProvider());
        //基于普通的有询价供应商
        mProviderDelegate.registerProvider(new SupplierDefaultItemProvider());
        //基于普通的有询价供应商，有数量展示
        mProviderDelegate.registerProvider(new SupplierTotalNumItemProvider());
        //展示地毯
        mProviderDelegate.registerProvider(new PuppetDefaultItemProvider());


    }
}
