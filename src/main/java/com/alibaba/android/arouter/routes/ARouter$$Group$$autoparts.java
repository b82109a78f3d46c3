/*
 * Registers ten activity routes in the "autoparts" group by filling a caller-supplied map keyed by
 * route path. Each value is a RouteMeta that holds the activity class, an all-lower-case path, the
 * group name, no parameter-type map, priority -1 and extra Integer.MIN_VALUE. Nothing is
 * registered until loadInto runs. The root class in this document maps the group name "autoparts"
 * to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyradex.autoparts.module.chat.ChatActivity;
import com.cyradex.autoparts.module.chat.ContactListActivity;
import com.cyradex.autoparts.module.chat.ConversationActivity;
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity;
import com.cyradex.autoparts.module.enquiry.detail.ParityDetailActivity;
import com.cyradex.autoparts.module.home.MessageActivity;
import com.cyradex.autoparts.module.order.OrderDetailsActivity;
import com.cyradex.autoparts.module.order.after_sale.AfterSaleDetailActivity;
import com.cyradex.autoparts.supplier.ui.order.OrderDetailActivity;
import com.cyradex.autoparts.supplier.ui.quote.QuoteDetailActivity;

import java.util.Map;

public class ARouter$$Group$$autoparts implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case while the stored path is all lower case. Map keys compare
    // case-sensitively, so a lookup in this map must match the key string, not the stored path;
    // "/autoparts/aftersaledetailactivity" would find nothing here.
    atlas.put("/autoparts/AfterSaleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleDetailActivity.class, "/autoparts/aftersaledetailactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/autoparts/CONTACTLISTACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ContactListActivity.class, "/autoparts/contactlistactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/autoparts/EnquiryDetailEmptyActivity", RouteMeta.build(RouteType.ACTIVITY, EnquiryDetailEmptyActivity.class, "/autoparts/enquirydetailemptyactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/autoparts/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/autoparts/orderdetailsactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/autoparts/ParityDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ParityDetailActivity.class, "/autoparts/paritydetailactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    // The key names an Rfq detail screen, but the destination is the supplier-side
    // QuoteDetailActivity, so the key and the class name differ.
    atlas.put("/autoparts/RfqDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuoteDetailActivity.class, "/autoparts/rfqdetailactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    // This route is separate from the OrderDetailsActivity key above and resolves to the
    // supplier-side OrderDetailActivity class.
    atlas.put("/autoparts/SupplierOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/autoparts/supplierorderdetailsactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    // For this entry and the two after it, the key and the stored path are the same string.
    atlas.put("/autoparts/chatactivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/autoparts/chatactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/autoparts/conversationactivity", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/autoparts/conversationactivity", "autoparts", null, -1, Integer.MIN_VALUE));
    atlas.put("/autoparts/messageactivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/autoparts/messageactivity", "autoparts", null, -1, Integer.MIN_VALUE));
  }
}
