/*
 * Renders each FriendBean row with its nickname and an avatar loaded by Glide, falling back to the
 * default avatar drawable when loading fails.
 */
package com.cyradex.autoparts.module.chat;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.im.FriendBean;

import java.util.List;

public class ContactListAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {
    public ContactListAdapter(List<FriendBean> data) {
        super(R.layout.activity_contact_list_autoparts_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {
        helper.setText(R.id.tvName, item.nickName);
        // A headUrl starting with "http" is used directly; anything else, including an empty
        // value, is appended to the fixed image host prefix, so "a/b.png" becomes that host plus
        // "a/b.png".
        String imageUrl = !TextUtils.isEmpty(item.headUrl) && item.headUrl.startsWith("http") ? item.headUrl : "http://image.shop.example/" + item.headUrl;
        Glide.with(mContext)
                .load(imageUrl)
                .error(R.drawable.default_avatar)
                .into((ImageView) helper.getView(R.id.ivHeaderImg));
    }
}
