/*
 * Binds a two-level order list in which each entry is either a header showing a title or a part
 * row showing name, ljh number, reference price, count, quality and an image. The constructor maps
 * view types 0 and 1 to their layouts, so every entry's item type must be one of these two.
 * convert then casts the entry to the bean that matches the holder's view type. The adapter-wide
 * type field, read at bind time, decides whether part rows show or hide the delete icon.
 */
package com.cyradex.autoparts.module.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.order.OrderItemContent;
import com.cyradex.autoparts.beans.order.OrderItemHeader;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class CreatOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CreatOrderAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_HEADER, R.layout.activity_creat_order_item_header);
        addItemType(TYPE_LEVEL_CONTENT, R.layout.activity_creat_order_item_content);
    }
    public static final int TYPE_LEVEL_HEADER = 0;
    public static final int TYPE_LEVEL_CONTENT = 1;

    /**
     * Read during convert, so a new value only affects rows bound afterwards; 3 hides the delete
     * icon on part rows.
     */
    private int type ;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_HEADER:
                OrderItemHeader lv0 = (OrderItemHeader) item;
                helper.setText(R.id.tv_title, lv0.title);
                break;
            case TYPE_LEVEL_CONTENT:
                OrderItemContent lv1 = (OrderItemContent) item;

                // quality is turned into its string form to look up the enum description, and the
                // same string is compared against the enum values below.
                String quality = PartQualityEnum.getQualityDesc(lv1.quality + "");

                // For brand or suitable parts the origin place follows a separator; with a null or
                // empty origin the text ends with the separator, e.g. desc + " · ".
                if (PartQualityEnum.BRAND.getValue().equals(lv1.quality + "")
                        || PartQualityEnum.SUITABLE.getValue().equals(lv1.quality + "")) {

                    quality += " · " + (TextUtils.isEmpty(lv1.originPlace) ? "" : lv1.originPlace);
                }
                helper.setText(R.id.tv_title, lv1.getStandardName())
                        .setText(R.id.tv_ljh, mContext.getString(R.string.ljh_X, lv1.oem))
                        .setText(R.id.tv_total, mContext.getString(R.string.rmb_X, lv1.getReferencePrice()))
                        .setText(R.id.tv_number, mContext.getString(R.string.X_X, lv1.count))
                        .setText(R.id.tv_pz, quality);
                // A non-empty standard name is handed to the loader; otherwise the default part
                // drawable is shown, so a recycled view never keeps the previous row's image.
                if (!TextUtils.isEmpty(lv1.getStandardName())) {
                    MingImageLoader.load(mContext, lv1.getStandardName(), (ImageView) helper.getView(R.id.draw));
                } else  {
                    Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.draw));
                }
                if (type == 3) {
                    helper.setVisible(R.id.icon_delete, false);
                } else {
                    // Only registers the icon as a child-click target; the item-child-click
                    // listener set on this adapter decides what a tap does.
                    helper.addOnClickListener(R.id.icon_delete);
                }

                break;
        }
    }
}
