package com.cyradex.componentbase.router;

/**
 * @describe：中断 module汽配
 */
public class AutopartsPath {


    //售后订单详情页面
    public static final String AFTER_SALE_ORDER_DETAILS_ACTIVITY = "/autoparts/AfterSaleDetailActivity";
    //会话列表页面
    public static final String CONVERSATION= "/autoparts/conversationactivity";

    //聊天页面
    public static final String CHAT= "/autoparts/chatactivity";

    //首页消息页
    public static final String MESSAGE_PAGE = "/autoparts/messageactivity";

    //商家联系人
    public static final String CONTACTLIST = "/autoparts/CONTACTLISTACTIVITY";

    //采购方询比价列表详情
    public static final String SUPPLIER_RFQ_DETAIL_ACTIVITY = "/autoparts/RfqDetailActivity";

    //供应商询比价列表详情
    public static final String PARITY_DETAIL_ACTIVITY = "/autoparts/ParityDetailActivity";

    //询比价列表采购方详情
    public static final String ENQUIRY_DETAIL_EMPTY_ACTIVITY = "/autoparts/EnquiryDetailEmptyActivity";

    //采购方订单详情
    public static final String ORDER_DETAILS_ACTIVITY = "/autoparts/OrderDetailsActivity";

    //供应商订单详情
    public static final String SUPPLIER_ORDER_DETAILS_ACTIVITY = "/autoparts/SupplierOrderDetailsActivity";
}
