/*
 * Shows a two-level shopping cart: groups come from a list, and each group's products come from a
 * map keyed by that group's id. Group and product checkboxes write the new checked state into the
 * model object, then report the position to a CheckInterface. The plus and minus buttons pass the
 * position, the count TextView and the current checkbox state to a ModifyCountInterface, which
 * does the actual change. Both interfaces must be set before the user taps, because the listeners
 * call them directly. setNewData swaps both collections together and redraws.
 */
package com.cyradex.autoparts.module.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.cart.GroupInfo;
import com.cyradex.autoparts.beans.cart.ProductInfo;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.utils.MingImageLoader;
import com.cyradex.componentbase.ServiceFactory;

import java.util.List;
import java.util.Map;

public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * List order defines the group positions used by every callback.
     */
    private List<GroupInfo>                   groups;
    /**
     * Keyed by GroupInfo.getId(). Every group in the list needs an entry here, or getChildrenCount
     * and getChild fail on the null lookup.
     */
    private Map<String, List<ProductInfo>>  children;
    private Context                         context;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public ShopcartExpandableListViewAdapter(List<GroupInfo> groups,
                                             Map<String, List<ProductInfo>> children,
                                             Context         context){
        this.groups         =   groups;
        this.children       =   children;
        this.context        =   context;

    }

    /**
     * The references are taken as given and not copied. Later edits to these collections show only
     * after another notifyDataSetChanged.
     */
    public void setNewData(List<GroupInfo> groups,
                           Map<String, List<ProductInfo>> children){
        this.groups         =   groups;
        this.children       =   children;
        notifyDataSetChanged();
    }

	public void setCheckInterface(CheckInterface checkInterface) {
		this.checkInterface = checkInterface;
	}

	public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
		this.modifyCountInterface = modifyCountInterface;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Despite the variable name, the key is the group's id, matching how the children map is
		// keyed.
		String  groupName   =   groups.get(groupPosition).getId();
		return children.get(groupName).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		String  groupName   =   groups.get(groupPosition).getId();
		return children.get(groupName).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// The id is just the position, so it changes when data is replaced. That is consistent
		// with hasStableIds returning false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Packs the group and child ids into one long that is unique across the whole list, as
		// ExpandableListView expects.
		return getCombinedChildId(groupPosition, childPosition);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition,
			boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder holder = null;
		// Rows are recycled. A new row is inflated only when none is offered, and its looked-up
		// views are cached in the tag so later binds skip findViewById.
		if (convertView == null) {
			holder = new GroupHolder();
			convertView = View.inflate(context, R.layout.fragment_cart_item_group,
					null);
			holder.cb_check =	(CheckBox)	convertView.findViewById(R.id.determine_chekbox);
			holder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_source_name);
			holder.icon_im =	convertView.findViewById(R.id.icon_im);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		final GroupInfo group = (GroupInfo) getGroup(groupPosition);
		if (group != null) {
			holder.tv_group_name.setText(group.getName());
			// The listener is replaced on every bind because a recycled row may now show a
			// different group. The closure captures this bind's position and GroupInfo.
			holder.cb_check.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The model is updated before the callback, so the callback can read the new
					// choosed state from the data.
					group.setChoosed(((CheckBox) v).isChecked());
					checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露组选接口
				}
			});
			// setChecked does not trigger the OnClickListener, so restoring the model state here
			// does not fire checkGroup.
			holder.cb_check.setChecked(group.isChoosed());
			holder.icon_im.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				    //和对方聊天
                    try {
                        // Opens a chat keyed by the group id. Any exception from the service
                        // lookup is logged instead of crashing the click.
                        ServiceFactory.getInstance().getImService().skipChatActivity(group.getId());
                    } catch (Exception e) {
                        Logger.e("cart adapter error:" + e.getMessage());
                    }
                }
			});

		}
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final ChildHolder holder;
		if (convertView == null) {
			holder = new ChildHolder();
			convertView = View.inflate(context, R.layout.fragment_cart_item_product, null);
			holder.cb_check =	(CheckBox) convertView.findViewById(R.id.check_box);
             holder.draw_goods=convertView.findViewById(R.id.draw_goods);
             holder.tvCarBrand=convertView.findViewById(R.id.tv_car_real_brand);
             holder.tv_product_desc=convertView.findViewById(R.id.tv_good_name);
             holder.tv_price=convertView.findViewById(R.id.tv_price);
             holder.iv_increase=convertView.findViewById(R.id.tv_add);
             holder.iv_decrease=convertView.findViewById(R.id.tv_reduce);
             holder.tv_count=convertView.findViewById(R.id.tv_num);
             holder.tv_car_brand=convertView.findViewById(R.id.tv_brand);
             holder.tv_number=convertView.findViewById(R.id.tv_number);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		 final ProductInfo product = (ProductInfo) getChild(groupPosition, childPosition);
		if (product != null) {
		    //汽车车标 实际适用的品牌
            holder.tvCarBrand.setText(product.getCarBrand());
            //商品 名称
            holder.tv_product_desc.setText(product.getName());
			// The yuan sign is prefixed to the raw price value, so a price of 12.5 shows as
			// "￥12.5".
			holder.tv_price.setText("￥" + product.getPrice());
			holder.tv_count.setText(String.valueOf(product.getCount()));

            holder.tv_number.setText(context.getString(R.string.ljh_X,product.getDesc()));
			// The quality code is converted to display text and joined to the origin place with
			// two spaces. An empty origin leaves the quality followed by those trailing spaces.
			String quality= PartQualityEnum.convertQuality(product.getQuality());
			holder.tv_car_brand.setText(quality+"  "+(TextUtils.isEmpty(product.getOriginPlace()) ? "":product
            .getOriginPlace()));
			// As with goods elsewhere, the product name is the image key, and the default drawable
			// is used when it is empty.
			if (!TextUtils.isEmpty(product.getName())) {
                MingImageLoader.load(context,product.getName(),holder.draw_goods);
            }else {
                Glide.with(context).load(R.drawable.part_img_def).into(holder.draw_goods);
            }
			holder.cb_check.setChecked(product.isChoosed());
			// This is rebound on each getChildView for the same reuse reason as the group
			// checkbox. The captured positions are those of the current bind.
			holder.cb_check.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					product.setChoosed(((CheckBox) v).isChecked());
					holder.cb_check.setChecked(((CheckBox) v).isChecked());
					checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());// 暴露子选接口
				}
			});
			holder.iv_increase.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The count view is handed over so the handler can update the shown number in
					// place. The checkbox state passed along is read at click time, not at bind
					// time.
					modifyCountInterface.doIncrease(groupPosition, childPosition, holder.tv_count, holder.cb_check.isChecked());// 暴露增加接口
				}
			});
			holder.iv_decrease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					modifyCountInterface.doDecrease(groupPosition, childPosition, holder.tv_count, holder.cb_check.isChecked());// 暴露删减接口
				}
			});

		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children never report item clicks. All interaction goes through the checkbox and the
		// plus and minus buttons inside the row.
		return false;
	}

	/**
	 * Implemented by the cart screen to react after a checkbox has already updated the model's
	 * choosed flag.
	 */
	public interface CheckInterface {

		void checkGroup(int groupPosition, boolean ischecked);

		void checkChild(int groupPosition, int childPosition, boolean ischecked);
	}

	/**
	 * The adapter itself never changes counts. The implementation is responsible for the model,
	 * the passed count view and any totals.
	 */
	public interface ModifyCountInterface {

        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);
    }

	/**
	 * Caches a group row's subviews in the row's tag.
	 */
	private class GroupHolder {
		CheckBox cb_check;
		TextView tv_group_name;
		View icon_im;
	}

	/**
	 * Caches a product row's subviews. The plus and minus controls are found as TextViews, and
	 * click listeners are attached to them.
	 */
	private class ChildHolder {
            CheckBox cb_check;
            ImageView draw_goods;
             TextView  tvCarBrand,//汽车车标
            tv_product_desc,//商品描述
            tv_car_brand,//品质 产地
            tv_number,
            tv_price,
            iv_increase,
            iv_decrease,
            tv_count,
            tv_product_name;

	}
}
