/*
 * Renders share targets as a text label plus an icon, choosing the icon by matching the label
 * against ShareDialogFragment's constants.
 */
package com.cyradex.autoparts.supplier.ui.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Receives ShareDialogFragment's preview value; 1 selects the mipmap icons for the two WeChat
     * targets.
     */
    private int shareType;

    public ShareAdapter(List<String> data, int shareType) {
        super(R.layout.fragment_share_list_dialog_item, data);
        this.shareType = shareType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
        // A switch on a String compares with equals, so only labels equal to the constants get an
        // icon; any other label sets text only and leaves the icon view unchanged. The collect
        // entry uses one icon for every shareType.
        switch (item) {
            case ShareDialogFragment.SHARE_WECHAT:
                if (shareType == 1) {
                    helper.setImageResource(R.id.icon, R.mipmap.weixinhaoyou);
                } else {
                    helper.setImageResource(R.id.icon, R.drawable.ic_share_wechat);
                }
                break;
            case ShareDialogFragment.SHARE_PYQ:
                if (shareType == 1) {
                    helper.setImageResource(R.id.icon, R.mipmap.pengyouquan);
                } else {
                    helper.setImageResource(R.id.icon, R.drawable.ic_share_pyq);
                }
                break;
            case ShareDialogFragment.SHARE_COLLECT:
                helper.setImageResource(R.id.icon, R.drawable.ic_share_collect);
                break;
            default:
                break;
        }
    }
}
