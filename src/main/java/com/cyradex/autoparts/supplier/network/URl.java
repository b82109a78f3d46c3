/*
 * Central table of relative endpoint paths that Retrofit annotations such as @POST and @GET use as
 * compile-time constants. Most paths have no leading slash, so Retrofit resolves them against the
 * base URL's path. ARRIVETIME and QUERYUNIONPARTBYOEMNOVIN start with a slash, so they resolve
 * against the host root and drop any path segment in the base URL. Retail and claims versions of
 * the same operation sit under the parts and ins prefixes.
 */
package com.cyradex.autoparts.supplier.network;

/**
 * Interface fields are implicitly public static final, which is what allows annotation attributes
 * to reference them. Changing a value here changes every API method that names it.
 */
public interface URl {
    /**
     * This path sits under the ins prefix, unlike the parts-prefixed share paths that follow it.
     */
    String N_GET_INS_QUOTE_CONFIG = "api/ins/app/quote/getInsQuoteConfig";
    /**
     * 共享报价注册连接
     */
    String N_SHARE_REGISTER = "api/parts/app/share/shareRegister";
    /**
     * 联合体注册链接
     */
    String N_SHARE_REGISTER_UNION = "api/parts/app/share/shareRegisterUnion";
    /**
     * 设定配件及供应商取件到货时效字典
     */
    String ARRIVETIME = "/api/parts/enum/enums";
    /**
     * 获取待办消息
     */
    String N_MESSAGE_ENTERPRISECERTIFICATION = "api/parts/app/CarInfoTemp/guideEnterpriseCertification";
    /**
     * 编辑企业信息经营范围
     */
    String BUSINESS_SCOPE = "api/user/app/carbBrand/getSupplierBrandList";
    /**
     * 关联修理厂
     */
    String N_RELEVANCE_SHOP = "api/parts/app/cooperation/cooperationRepairFactory";
    /**
     * 订单列表(零售)
     */
    String N_ORDER_LISTS = "api/parts/app/orderMain/saleOrders";
    /**
     * 订单列表(理赔)
     */
    String N_LIPEI_ORDER_LISTS = "api/ins/app/order/parts/getSupplierPageList";
    /**
     * 确认订单有货无货(零售)
     */
    String N_ORDER_CHECK = "api/parts/app/orderMain/reviewCancelOrder";
    /**
     * 订单详情(零售)
     */
    String N_ORDER_DETAILS = "api/parts/app/order/sale";
    /**
     * 订单详情(理赔)
     */
    String N_LIPEI_ORDER_DETAILS = "api/ins/app/order/parts/getSupplierOrderInfo";
    /**
     * 快递信息(零售)
     */
    String N_ORDER_SUPPLIER_DELIVERY = "api/parts/app/orderLogistic/deliverOrder";
    /**
     * 快递信息(理赔)
     */
    String N_LIPEI_ORDER_SUPPLIER_DELIVERY = "api/ins/app/order/parts/supplierDelivery";
    /**
     * 配件信息(零售)
     */
    String N_ORDER_ACCESSORIES = "api/parts/app/order/supplierAllTheParts";
    /**
     * 配件信息(理赔)
     */
    String N_LIPEI_ORDER_ACCESSORIES = "api/ins/app/order/parts/supplierAllTheParts";
    /**
     * 修改密码
     */
    String MODIFY_PWD = "api/user/app/user/changePassword";//修改密码
    /**
     * 售后订单列表
     */
    String N_AFTER_SALE_ORDER_LISTS = "api/parts/app/orderReturn/findAppSellerPage";
    /**
     * 开票信息
     */
    String N_ORDER_INVOICE = "api/ins/app/orderInvoiceLog/getOrderInvoiceLogByOrderId";
    /**
     * 零售报价搜索
     */
    String N_QUOTE_LIST = "api/parts/app/quote/queryQuoteMainPage";
    /**
     * 理赔报价搜索
     */
    String N_QUOTE_LIST_INS = "api/ins/app/quote/findQuotePageForParts";
    /**
     * 零售报价详情
     */
    String N_QUOTE_DETAIL = "api/parts/app/quote/toQuotePage";
    /**
     * 理赔报价详情
     */
    String N_QUOTE_DETAIL_INS = "api/ins/app/quote/getQuoteInfo";
    /**
     * 零售报价编辑保存
     */
    String N_QUOTE_WRITE_SAVE = "api/parts/app/quote/saveQuote";
    /**
     * 理赔报价编辑保存
     */
    String N_QUOTE_WRITE_SAVE_INS = "api/ins/app/quote/saveQuote";
    /**
     * 零售报价确认
     */
    String N_QUOTE_CONFIRM = "api/parts/app/quote/quote";
    /**
     * 理赔报价确认
     */
    String N_QUOTE_CONFIRM_INS = "api/ins/app/quote/quote";
    /**
     * 零售无货
     */
    String N_QUOTE_NONE_OFFERED = "api/parts/app/quote/noneOffered";
    /**
     * 理赔拒绝报价
     */
    String N_QUOTE_RECEIVE_INS = "api/ins/app/quote/receive";
    /**
     * 零售拒绝报价
     */
    String N_QUOTE_RECEIVE = "api/parts/app/quote/receive";
    /**
     * 配件物流公司类型
     */
    String N_QUOTE_LOGISTICS_LIST = "api/parts/app/orderLogistic/logisticTypes";
    /**
     * 零售首页
     */
    String N_HOME_GET_3 = "api/parts/app/quote/firstPageQuoteAndOrder";
    /**
     * HomeApi fetches this path with GET, while its other path, N_HOME_GET_3, is called with POST.
     */
    String N_QUALITY_ENUM_LIST = "api/parts/enum/qualityEnums";                  //品质目录
    /**
     * 获取邀请码
     */
    String GET_USER_INVITE = "api/user/app/userInvite/getUserInvite";
    /**
     * 通过邀请码加入机构
     */
    String GET_USER_INVITE_JOIN = "api/user/app/userInvite/joinOrgByInviteCode";
    /***
     * 获取零售接口品牌列表
     */
    String GET_QUOTE_PART_BRAND_LIST = "api/aggregation/app/getPartBrandList";

    /**
     * 查询最近的历史记录纪录接口
     */
    String  SELECTPARTHISTORY ="api/auto/history/selectQueryType";
    /**
     * 保存查询记录接口，保存OE记录同时，同时查询保存VIN查询记录
     */
    String  SAVEOEM ="api/auto/history/saveOem";

    /**
     * Unlike QUERYUNIONPARTBYOEMNOVIN below, this path has no leading slash, so it stays under the
     * base URL's path.
     */
    String  QUERYPARTBYOEMNOVIN ="api/auto/app/standardData/queryPartAndSuitMakerByOemNoVin";
    /**
     * oe号查询适配车型列表
     */
    String  QUERYSUITMAKERBYOE ="api/auto/app/standardData/findSuitMakerListByOe";
    /**
     * oe号查询联合体配件信息
     */
    String  QUERYUNIONPARTBYOEMNOVIN ="/api/stock/app/parts/stock/findPartInUnionCircle";

}
