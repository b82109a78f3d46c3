/*
 * Renders one row per supplier quote: the name, a level tag coloured by levelColor, certification
 * and cooperation icons, and a nested list of that supplier's stock items. Add-to-cart taps in the
 * nested list call back into the hosting QuoteDetailsActivity, while copy and chat taps go to this
 * adapter's own child-click listener.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;
import com.cyradex.autoparts.other.EventSmart;

import java.util.List;

public class QuoteDetailsAdapter extends BaseQuickAdapter<QuoteDetailsBean, BaseViewHolder> {

    /**
     * True when the quote id is null or empty; in that case every nested row hides its add-to-cart
     * button.
     */
    private boolean hideAddCart = false;

    QuoteDetailsAdapter(int layoutResId, List<QuoteDetailsBean> data, String quoteId) {
        super(layoutResId, data);
        hideAddCart = TextUtils.isEmpty(quoteId);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuoteDetailsBean item) {
        // The copy and chat icons are registered so that the listener set on this adapter receives
        // their clicks along with the row position.
        helper.setText(R.id.tv_gys, item.getOrgName())
                .addOnClickListener(R.id.iv_copy, R.id.iv_chat);
        TextView view = helper.getView(R.id.icon_gys);
        ImageView iconZhi = helper.getView(R.id.icon_zhi);
        ImageView iconIns = helper.getView(R.id.icon_ins);
        // levelColor values other than 1 to 4 clear the tag background.
        view.setText(item.getLevel() + "");
        // Only a tag value of 1 shows each icon; any other value hides it, which also resets
        // recycled rows.
        iconZhi.setVisibility(item.getCertificationTag() == 1 ? View.VISIBLE : View.GONE);
        iconIns.setVisibility(item.getCooperationInsTag() == 1 ? View.VISIBLE : View.GONE);
        switch (item.getLevelColor()) {
            case 1:
                view.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_tag_red));
                break;
            case 2:
                view.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_tag_green));
                break;
            case 3:
                view.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_tag_blue));
                break;
            case 4:
                view.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_tag_gray));
                break;
            default:
                view.setBackground(null);
                break;
        }
        RecyclerView rv = helper.getView(R.id.recycler);
        // A fresh layout manager and nested adapter are built on every bind, so a recycled row
        // never shows the previous supplier's stock list.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        QuoteDetailsSmallAdapter quoteDetailsSmallAdapter = new QuoteDetailsSmallAdapter(R.layout.activity_quote_details_item_item, item.getStockInfo(), hideAddCart);
        quoteDetailsSmallAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            // The cart action runs only when EventSmart.click() returns true and the tapped child
            // is btn_action.
            if (EventSmart.click())
                if (R.id.btn_action == childView.getId()) {
                    // Reads the stock item from the nested adapter's data rather than this
                    // adapter's. mContext must be a QuoteDetailsActivity, or the cast throws
                    // ClassCastException.
                    QuoteDetailsBean.StockInfoBean stockInfoBean = (QuoteDetailsBean.StockInfoBean) adapter.getData().get(position);
                    ((QuoteDetailsActivity) mContext).addToCart(stockInfoBean.getId());
                }
        });
        rv.setAdapter(quoteDetailsSmallAdapter);
    }
}
