/*
 * Draws one message row into the layout passed to the constructor; for each bound item, convert
 * writes the date, title and content strings into tv_date, tv_title and tv_info.
 */
package com.cyradex.autoparts.module.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.home.MessageBean;

import java.util.List;

public class MessageAdapter  extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The creation date is shown exactly as stored, with no formatting.
        String time = item.getCreateDate();
        helper.setText(R.id.tv_date, time).setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_info, item.getContent());
    }
}
