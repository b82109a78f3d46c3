/*
 * Holds the server endpoint paths the app calls, as string constants grouped by area: accounts and
 * login, vehicle and VIN lookup, parts catalogue, maintenance, inquiries and quotes, cart, orders
 * and returns, insurance claims, addresses, messaging, invoices and paid products. Each value is
 * only a path with no scheme or host, so it must be joined to a base address before any request is
 * sent. The interface has no methods and holds no mutable state, so its constants can be read in
 * any order.
 */
package com.cyradex.autoparts.network;

/**
 * Fields of an interface are implicitly public, static and final, and these string literals are
 * compile-time constants. Java copies such values into the classes that read them, so a changed
 * path takes effect there only once those classes are recompiled.
 */
public interface URl {
    @Deprecated
    String INDEX_RECOMMEND = "api/index/getIndexRecommendation";
    @Deprecated
    String INDEX_VISIT_LOG = "api/index/addVisitRecommendationLog";
    /**
     * Most paths start with api/ followed by a service segment such as auth, user, auto, parts,
     * ins, stock or order. Keep that segment when editing a path, because the same final action
     * name appears under more than one service.
     */
    String LOGIN = "api/auth/oauth/login";
    String REFRESH_TOKEN = "api/auth/oauth/token";
    String APP_MENU_PERMISSION_LIST = "api/user/app/menu/getMyMenu";
    String QINIU_UPLOAD_TOKEN = "api/user/qiniu/getUploadToken";
    String GET_USER_INFO = "api/user/app/user/getInfo";
    String GET_ORG_INFO = "api/user/app/organization/getOrgInfo";
    String ADD_FEEDBACK = "api/user/feedback/add/feedback";
    String CHANGE_NAME = "api/user/app/user/changeName";
    String CHANGE_PWD = "api/user/app/user/changePasswordByMsg";
    String COMMON_PROBLEM = "api/user/feedback/CommonQuestionDTO";
    String GET_CODE_FORGET_PWD = "api/user/app/user/sendRetrieveMsgCode";
    String GET_CODE_REGISTER = "api/user/app/organization/sendRegisterMsgCode";
    String REGISTER = "api/user/app/organization/registerByParts";
    String ORGANIZATION_VERIFY = "api/user/app/organization/updateOrgInfo";//用户中心-】企业认证 修改修车厂信息
    String MESSAGE_ENTERPRISECERTIFICATION = "api/parts/app/CarInfoTemp/guideEnterpriseCertification";//用户中心-】认证提醒
    String CITY_LIST = "api/user/web/common/getAddress";
    String REGISTER_TEL = "api/user/app/user/registerUserByParts";
    /**
     * This constant, the next two and USER_DATA_TIPS begin with a slash while their neighbours do
     * not. The slash is part of the stored value, so whatever joins these paths to a base address
     * receives it exactly as written.
     */
    String MATCH_SINGLE_SUPPLIER = "/api/user/app/organization/matchSpecialSupplier";
    String MATCH_MULTI_SUPPLIER = "/api/user/app/organization/matchSpecialSupplierByParts";
    String N_SELECT_SPECIAL_SUPPLIER = "/api/user/app/organization/selectSpecialSupplier";
    String CHECK_UPDATE = "api/user/checkAppUpdate";
    String USER_DATA_TIPS = "/api/user/app/user/getUserDataTips";

    String GET_ALL_CAR_BRAND = "api/auto/platform/standardData/getAllCarBrand";
    /**
     * FIND_SUIT_MAKER, FIND_SUIT_MAKER2 and FIND_SUIT_MAKER3 are three distinct endpoints, not
     * aliases. The first two are standardData actions (findSuitMakerListByOe and
     * findSuitMakerByOe), and the third is querySuitMakerByOe under the jingshi segment.
     */
    String FIND_SUIT_MAKER = "api/auto/app/standardData/findSuitMakerListByOe";
    /**
     * This constant and the next end in the same getInquiryPageForVIN action. One sits under the
     * ins service and the other under parts, so they address different backends.
     */
    String INSINQUIRYPAGEFORVIN = "api/ins/app/inquiry/getInquiryPageForVIN";
    String PARTSINQUIRYPAGEFORVIN = "api/parts/app/inquiry/getInquiryPageForVIN";

    String ORDER_APPLY_RETURN = "api/parts/app/order/applyReturn";
    String FIND_SUIT_MAKER2 = "api/auto/app/standardData/findSuitMakerByOe";
    String FIND_SUIT_MAKER3 = "api/auto/app/jingshi/querySuitMakerByOe";
    String GET_CAR_GROUPS = "api/auto/platform/standardData/getCarGroups";
    String GET_CAR_SERIES = "api/auto/platform/standardData/getCarSeries";
    String GET_CAR_MODELS = "api/auto/platform/standardData/getCarModels";
    String GET_LY_CAR_SAVA_INFO = "api/auto/platform/standardData/getLySalesVinInfo";
    String GET_MJ_SALES_VIN_INFO = "api/auto/platform/standardData/getMjSalesVinInfo";
    String GET_MJ_CAR_OTHER_PARAM = "api/auto/platform/standardData/getMjCarOtherParam";
    /**
     * The value is the getLyCarOtherParam path, while getLySalesVinInfo is held by
     * GET_LY_CAR_SAVA_INFO above. GET_LY_CAR_OTHER_PARAM holds the V2 variant, so pick among these
     * by the string rather than the constant name.
     */
    String GET_LY_SALES_VIN_INFO = "api/auto/platform/standardData/getLyCarOtherParam";
    String QUERY_VIN_INFO = "api/auto/app/jingshi/vinInfo";
    String GET_LEVEL_DATA = "api/auto/app/jingshi/cata";
    String GET_LY_CAR_OTHER_PARAM = "api/auto/platform/standardData/getLyCarOtherParamV2";
    String GET_FACK_VIN = "api/auto/app/standardData/getVinMock";

    String MJ_STRUCT_TREE_PART_TREE = "api/auto/app/standardData/partTree";
    String MJ_STRUCT_TREE_LIST = "api/auto/app/groupCode/getGroupCode";
    String MING_PART_TREE_PART = "api/auto/app/standardData/partTreePart";
    /**
     * Like FIND_SUIT_MAKER3, this jingshi path is a separate endpoint beside the standardData
     * partTreePart path above. Switching between the two constants changes which service handles
     * the request.
     */
    String MING_PART_TREE_PART_JINGSHI = "api/auto/app/jingshi/partList";
    //查车
    String GET_MJ_FIND_PART_BY_RECOMMEND = "api/auto/app/standardData/part/findPartByRecommend";
    String GET_MJ_SEARCH_BY_KEYWORD = "api/auto/app/standardData/searchByKeyword";
    String GET_MJ_TOKEN = "api/auto/app/standardData/getMjToken";
    String GET_MJ_QUERY_PART_BY_KEY = "api/auto/app/standardData/queryPartByKey";

    //首页车辆保养
    String UPKEEP_QUERYMAINTAIN_BY_ID = "api/parts/app/maintain/queryMaintainDetail";
    String UPKEEP_QUERYMAINTAIN_BY_VIN = "api/parts/app/maintain/queryMaintain";
    String UPKEEP_QUERY_MAINTENANCE_MANUAL = "api/auto/platform/standardData/queryMaintenanceManual";
    String UPKEEP_QUERY_HISTORY = "api/parts/app/maintain/queryMaintainRecord";

    String QUOTODETAIL = "api/parts/app/owner/quote/ownerQuoteDetail";          // 车主报价
    String GETPLATENUMINFO = "api/auto/plateNum/getPlateNumInfo";              // 查询车牌相关信息
    /**
     * Plate recognition, plate info and plate saving all live under api/auto. The info and save
     * paths share the plateNum controller, and recognition uses its own segment.
     */
    String REPAIR_PUBLISH_PLAT_NUM = "api/auto/baidu/ocr/plateLicense";
    String SAVEPLATENUM = "api/auto/plateNum/savePlateNums";                   // 保存历史车牌号
    String CAR_OWNER_OFFER_REPAIRTYPELIST = "api/parts/app/owner/quote/repairTypeList";   // 维修分类
    String CAR_OWNER_OFFER_SAVE = "api/parts/app/owner/quote/saveOwnerQuote";             // 发布车主询价
    String PARMETER_CONFIGURATION = "api/auto/web/liyang/getAppCarParameter";  // 理洋车型参数配置
    String REALADD = "api/auto/app/orgReal/addOrgReal";  //  创建修车厂和车型关联的二维关系

    //首页热门配件
    String HOT_PART_QUERY = "api/parts/app/maintain/queryParts";
    String HOT_PART_GETALL = "api/parts/app/part/getAll";
    String NN_CAR_SELECT_BY_VIN = "api/auto/web/standardData/getVinInfoAndSalesVinInfo";//车型查询

    //自动编码
    String OWNER_HISTORY_QUOTE = "/api/parts/app/owner/quote/ownerQuoteHistory";


    //历史车型
    String SELECTHISTORY="api/auto/history/select";//查询
    /**
     * SAVAPLATENUM holds exactly the same string as SAVEPLATENUM. They are separate constants, so
     * editing one leaves the other unchanged.
     */
    String SAVAPLATENUM = "api/auto/plateNum/savePlateNums";//保存
    /**
     * This path has no service segment after api/. It takes the form api/CarInfoTemp, unlike
     * CAR_INFO_TEMP below, which uses api/auto/app/carInfoTemp.
     */
    @Deprecated
    String CAR_MODEL_ADD = "api/CarInfoTemp/insert";//历史车型新增
    String CAR_INFO_TEMP = "api/auto/app/carInfoTemp/update/carInfo";//更新车型信息

    //首页
    String HOME_UNION_BRAND_INFO = "api/user/app/carbBrand/getAppIndexSupplierList";//联盟品牌
    String N_HOME_UNION_INFO = "api/user/app/carbBrand/getUnionCarCodes"; //首页_联盟信息
    String N_HOME_LOGO = "api/user/app/organization/getUnionLogo"; //首页_联盟Logo

    //----------NewOrder
    String NEW_ORDER_SUBMIT_APPLY_RETURN = "api/parts/app/orderReturn/newSubmitApply";//  提交退货申请


    //----------NewEnquiry
    String INQUIRY_GETAPPINQUIRYJUMP = "api/parts/app/inquiry/getAppInquiryJump";//判断跳到哪里
    /**
     * This mirrors INQUIRY_GETAPPINQUIRYJUMP with the same final action, but under the ins service
     * instead of parts.
     */
    String INQUIRY_INS_GETAPPINQUIRYJUMP = "api/ins/app/inquiry/getAppInquiryJump";//判断跳到哪里
    //----------User
    //终端用户(用户和机构通用) 注册推送设备
    String LC_APP_MIPUSH_ADD_USER_DEVICE = "api/user/app/user/addUserDevice";
    //---------Order
    @Deprecated
    String TRANSFER_ORDER = "api/slip/slip";       //追单/补单
    //地址相关
    String GET_DEF_ADDRESS = "api/ins/app/delivery/getDefault";                             //获取默认地址-机构
    String GET_SUPPLIER_DEF_ADDRESS = "api/ins/app/delivery/getSupplierDefault";                    //获取默认地址-供应商
    String GET_ADDRESS_LIST = "api/ins/app/delivery/selectByOrgDelivery";                   //获取地址列表-机构
    String ADD_ADDRESS = "api/ins/app/delivery/addOrgDelivery";                             //添加地址
    String UPDATE_ADDRESS = "api/ins/app/delivery/update";                          //编辑地址
    String DEL_ADDRESS = "api/ins/app/delivery/delete";                             //删除地址
    /**
     * DEF_ADDRESS calls setDefault and so changes the default, while GET_DEF_ADDRESS only reads
     * it. The two names differ only by the GET_ prefix.
     */
    String DEF_ADDRESS = "api/ins/app/delivery/setDefault";
    //邀请
    String N_ALLOW_INQUIRY = "api/user/app/user/canInquiry";           //是否允许发起询价/下单
    //标准接口
    String GET_ENQUIRY_INFO = "api/parts/app/inquiry/getInquiryInfo";           //标准接口->获取询价单信息
    //配件
    String N_ADD_CART = "api/stock/app/cart/addCart";                                       //添加到购物车
    String N_CART_GET = "api/stock/app/cart/getCartList";                                   //获取购物车
    String N_CART_DEL = "api/stock/app/cart/delCarts";                                      //删除购物车条目
    /**
     * All five cart paths share the api/stock/app/cart controller. Clearing invalid entries is a
     * request of its own, separate from deleting chosen entries through delCarts.
     */
    String N_CART_CLEAN_OUTTIMES = "api/stock/app/cart/clearInvalidCarts";                  //清除过期商品
    String N_CHANGE_COUNT = "api/stock/app/cart/modifyPartCount";                           //修改个数
    String N_ENQUIRY_GET_ORGANIZATIONINFO_BY_OE = "api/stock/app/parts/stock/getStockInfoListByOemAndBrand";                 //询价评估-获取在售此OE码的供应商信息
    String N_ENQUIRY_GET_INFO_BY_OE = "api/stock/app/parts/stock/getStockInfoSizeByOemList";                               //询价评估-根据OE码获取自己供应商此OE码信息
    /**
     * Unlike the other stock paths beside it, this one starts with a slash.
     */
    String GET_QUALITY_LIST = "/api/stock/app/parts/stock/getQualityListByOemAndBrand";                               //根据OE码和品牌获取品质列表

    /**
     * NN_CAR_SELECT_BY_VIN, N_CAR_SELECT_BY_VIN and N_CAR_SELECT_BY_VIN_LY all target different
     * paths. The first and third use the web standardData segment and return combined VIN and
     * sales VIN info; this one uses the app segment.
     */
    String N_CAR_SELECT_BY_VIN = "api/auto/app/standardData/getVinInfo";//车型查询
    String N_CAR_SELECT_BY_VIN_LY = "api/auto/web/standardData/getLyVinInfoAndSalesVinInfo";//车型查询
    String N_CAR_VIN_MATCH_RECORDS = "api/auto/app/carInfoTemp/list";

    //询价单
    String N_ENQUIRY_LIST = "api/parts/app/inquiry/getInquiryPage";             //询价单列表-修车厂
    /**
     * The inquiry list and detail come in pairs, a parts path and an ins path, each pair under its
     * own controller. Callers must choose the pair that matches the service they query.
     */
    String N_ENQUIRY_LIST_INS = "api/ins/app/inquiry/getPartInquiryPage";             //询价单列表-保险公司
    String N_ENQUIRY_LIST_DETAIL = "api/parts/app/inquiry/getInfo";             //询价单列表-详情
    String N_ENQUIRY_LIST_DETAIL_INS = "api/ins/app/inquiry/getInquiryInfoForParts";             //询价单列表-保险公司-详情
    /**
     * This path starts with a slash and points to the user service's sysConfig, not to the inquiry
     * controllers around it.
     */
    String N_ENQUIRY_GET_KEY_BY_VALUE = "/api/user/sysConfig/getKeyByValue";    //如果是固定管理费,获得固定管理费的字典编号
    String N_ENQUIRY_MANAGEMENT_COST_DETAIL_INS ="api/ins/app/inquiry/getFiexedQuoteInfo";//获取固定管理费报价单详情


    String N_ENQUIRY_START = "api/parts/app/inquiry/publishInquiry";            //发起询价
    String N_ENQUIRY_PIC_START = "api/parts/app/inquiry/publishImageInquirySheet";
    String N_ALIPAY = "api/parts/app/pay/orderPay";            //支付宝

    //询从——保险公司
    String N_LIPEI_ORDER_POST_ENQUIRY = "api/ins/app/order/parts/createOrderForInquiry";//从询价单生成订单
    String N_LIEPI_COMMENT = "api/ins/app/order/parts/orderEvaluate";//评价
    String N_LIPEI_COMMENT_GET = "api/ins/app/order/parts/getOrderEvaluate";//获取评价
    /**
     * Both this constant and N_ALIPAY end in orderPay. This one goes to the ins order/parts
     * controller and N_ALIPAY goes to the parts pay controller.
     */
    String N_ALIPAY_LI_PEI = "api/ins/app/order/parts/orderPay";            //支付宝
    //理赔
    String N_LIPEI_ORDER_LIST = "api/ins/app/order/parts/findRepairPageList";//分页查询订单
    String N_LIPEI_ORDER_DETAIL = "api/ins/app/order/parts/getRepairOrderInfo";//订单详情
    String N_LIPEI_ORDER_INPUT_GET = "api/ins/app/order/parts/getSettlement";
    String N_LIPEI_ORDER_SURE_GET = "api/ins/app/order/parts/confirmReceive";       //确定收货
    String N_LIPEI_ORDER_CANCLE = "api/ins/app/order/parts/canalOrder";            //取消订单
    String N_CHECK_ORDER_GUAZHANG = "api/parts/app/order/accountPay";            // 挂账支付
    //订单
    String N_ORDER_LIST = "api/parts/app/orderMain/orders";                             //订单列表
    /**
     * Order list and cancel use the orderMain controller, while detail, billing, receipt and
     * cancel reasons use the order controller. Both sit under the parts service.
     */
    String N_ORDER_DETAIL = "api/parts/app/order/order";                                //订单详情
    String N_ORDER_INPUT_GET = "api/parts/app/order/billingDetails";                    //订单录入
    String N_ORDER_SURE_GET = "api/parts/app/order/confirmReceive";                     //确定收货
    String N_DELAYRECEIVE = "api/parts/app/orderLogistic/delayConfirmOrder";            //延迟收货
    String N_ORDER_CANCLE = "api/parts/app/orderMain/orderCancel";                      //取消订单
    String N_CANCLE_ORDER_SEASON = "api/parts/app/order/cancelReasonList";              //取消订单原因列表
    String ORDER_SURE_RETURN = "api/parts/app/order/sureReturn";                       //机构确认退货申请
    /**
     * NEW_ORDER_SUBMIT_APPLY_RETURN targets newSubmitApply in the same orderReturn controller, and
     * ORDER_APPLY_RETURN targets applyReturn under order. The three are distinct endpoints.
     */
    String ORDER_SUBMIT_APPLY_RETURN = "api/parts/app/orderReturn/submitApply";       //提交退货申请-机构
    String RETURN_BUY_DETAILS = "api/parts/app/orderReturn/getAppOrderReturnDetails";  //退货详情
    String RETURN_BUY_CANCEL_APPLY = "api/parts/app/orderReturn/canceledApply";       //取消退货申请
    String RETURN_BUY_LIST = "api/parts/app/orderReturn/findAppBuyerPage";
    //订单
    String N_ORDER_POST_ENQUIRY = "api/parts/app/order/orderByInquiry";             //从询价单生成订单
    /**
     * The two order-creation paths differ by source. One builds an order from an inquiry, the
     * other from the cart. A separate ins path, N_LIPEI_ORDER_POST_ENQUIRY, creates orders from
     * inquiries on the insurance side.
     */
    String N_ORDER_POST_CART = "api/parts/app/order/orderByCart";                   //从购物车生成订单

    //订单
    String N_COMMENT = "api/parts/app/evaluate/evaluate";                           //评论统一接口
    /**
     * This parts evaluation controller is separate from N_LIEPI_COMMENT and N_LIPEI_COMMENT_GET,
     * which use the ins order/parts controller.
     */
    String N_COMMENT_GET = "api/parts/app/evaluate/findOrderEvaluateById";          //获取评论

    //配件
    String N_GET_RECOMMEND_SUPPLIER = "api/user/app/recommend/findRecommendRecord";          //询价评估-配件推荐_供应商_获取推荐供应商
    String N_GET_SUPPLIER = "api/user/app/organization/getRecommendSupplierList";          //询价评估-获取推荐供应商的ID,name等信息,此时厂家没有询价记录

    String N_SAVE_EDIT_RECOMMEND_SUPPLIER = "api/user/app/recommend/saveRecommendRecord";          //询价评估-添加推荐供应商
    String N_SEARCH_SUPPLIER = "api/user/app/orgCollection/getSupplierByPlatAdvisor";          //询价评估-按供应商名搜索
    String N_GET_SUPPLIER_PAGE = "api/user/app/organization/getRecommendSupplierPage";          //询价评估-获取推荐供应商的ID,name等信息,此时厂家有询价记录,分页
    String N_GET_COLLECTION = "api/user/app/orgCollection/getCollectionOrgInfo";          //询价评估-获取收藏的供应商信息
    /**
     * GET_SUPPLIER_LIST holds the same string as N_GET_COLLECTION two lines up. Both reach
     * getCollectionOrgInfo, and changing one does not change the other.
     */
    String GET_SUPPLIER_LIST = "api/user/app/orgCollection/getCollectionOrgInfo";          //获取收藏的供应商列表
    String GET_SUPPLIER_POWER = "api/user/app/organization/getInquiryMathSupplierPower";          //获取询价匹配供应商权限
    String N_GET_SUPPLIER_AUTO = "api/user/app/orgCollection/getCommonOrgInfo";          //询价评估-获取常用供应商列表
    String N_GET_BRANDS_LIST = "api/auto/app/carBrand/getLevelOneBrand";          //询价评估-获取一级品牌列表
    String N_DEL_SUPPLIER = "api/user/app/orgCollection/deleteCollectionOrg";          //询价评估-删除常用供应商
    String N_ADD_SUPPLIER = "api/user/app/orgCollection/addCollectionOrg";          //询价评估-添加常用供应商
    /**
     * Unlike the other orgCollection paths, this one sits under the parts service, not user.
     */
    String N_GET_ORGA_BRANDS = "api/parts/app/orgCollection/getCarBrandList";          //询价评估-获取修配单位品牌
    //消息
    String N_IM_INFO_BY_ID = "api/user/app/imEmpInfo/getEmInfoListByImIdList";          //获取IM用户信息通过IM Id
    /**
     * Most IM lookups here use the user service's imEmpInfo controller.
     * N_IM_GET_QUOTE_BY_INQUIRY_ID uses the parts quote controller instead.
     */
    String N_IM_INITIATE_CHAT = "api/user/app/imEmpRelation/initiateChat";          //发起IM聊天
    //消息
    String N_IM_GET_QUOTE_BY_INQUIRY_ID = "api/parts/app/quote/getQuoteByInquiryId";          //NewIMStart-根据询价单获取报价单
    //消息
    String N_IM_GET_TARGET_ORG_LEVEL_ONE_BRAND = "api/user/app/imEmpInfo/getImEmpCarLogNameByOrgId";          //获取修车厂机构下一级品牌
    //碎片
    String N_HOME_GET_INQUIRY_LIST = "api/parts/app/inquiry/firstPageInquiryInfo";          //首页-获取询价单
    //通讯录
    String N_MEMBERS_GET = "api/user/app/orgUser/getOrgUserList";          //成员管理-列表
    /**
     * The member paths use two controllers: orgUser for listing, status changes and saving
     * members, and userRole for the role list.
     */
    String N_MEMBERS_GET_ROLE = "api/user/app/userRole/getRoleList";
    String N_MEMBERS_STATE_CHANGE = "api/user/app/orgUser/opOrgUserStatus";
    String N_MEMBERS_ADD = "api/user/app/orgUser/saveOrgUser";
    //消息
    String N_MESSAGE_GET = "api/user/app/org/message/getOrgMessagePage";          //用户中心-消息列表
    /**
     * The unread count is its own request, apart from the paged message list above.
     */
    String N_MESSAGE_CHECKOUT = "api/user/app/org/message/getUnreadMessageCount";
    //发票
    String N_INVOICE_GET = "api/ins/app/orgInvoice/getOrgInvoice";          //发票信息
    String N_INVOICE_SAVE = "api/ins/app/orgInvoice/saveAppOrgInvoice";
    /**
     * Invoice reading, saving and verification all use the ins orgInvoice controller. Verification
     * is its own request, separate from saving.
     */
    String N_INVOICE_CHECKOUT = "api/ins/app/orgInvoice/verifyInvoiceInfo";
    String N_IM_GET_GRIENDS_LIST = "api/user/app/imEmpInfo/getOrgEmpInfoList";


    /**
     * Every constant from here through N_IM_DELETE_CHAT starts with a slash. The group spans the
     * auto, ins, user and order services.
     */
    String GET_FEE_BILL_BY_MONTH = "/api/auto/flowing/water/getList";
    String GET_BEANS_BY_MONTH = "/api/auto/flowing/water/getAccountBalanceCount";
    String SELECT_ADDPRICE_RATE = "/api/ins/platform/platFormSysParam/selectAddPriceRate";
    String UPDATE_ADDPRICE_RATE = "/api/ins/platform/platFormSysParam/updateAddPriceRate";
    String GET_CLOSE_DATE = "/api/user/AnnualFeeList/getCloseDate";
    String GET_USER_MEMBER = "/api/user/web/user/getUserMember";

    String CREATE_PRODUCT_ORDER = "/api/order/platform/productOrder/product/createProductOrder";
    String GET_CREATE_PRODUCT_ORDER_STATUS = "/api/order/platform/productOrder/product/getCreateProductOrderStatus";
    String GET_PAY_ORDER_LIST = "/api/order/platform/productOrder/product/getAppCreateProductOrderList";
    String GET_PRODUCT_LIST = "/api/user/payProduct/payProductList";
    /**
     * The three chat paths use web segments rather than app. N_IM_GET_CHAT_WITH is under parts,
     * and the other two are under user.
     */
    String N_IM_GET_CHAT_WITH = "/api/parts/web/imEmpInfo/getNewEmpToChatWith";
    String N_IM_GET_BATCH_CHAT = "/api/user/web/imEmpInfo/getOneOnlineCustomer";
    String N_IM_DELETE_CHAT = "/api/user/web/im/emp/relation/deleteRels";

    //车险定损
    String APPROVE = "api/ins/app/order/parts/approve";  //车险定损   审核通过
    /**
     * Approval and rejection go to the same ins order/parts controller and differ only in the
     * final action segment.
     */
    String REJECT = "api/ins/app/order/parts/reject";  //车险定损   审核拒绝

//  客户        ------------------------begin
    String RETURN_BUY_INFOMATION = "api/parts/app/orderReturn/getOrderReturnInformationById"; //退货信息填写页面
    /**
     * The lookup path reads return information by id, and this one submits the customer's return
     * delivery. Both use the orderReturn controller.
     */
    String RETURN_BUY_INFOMATION_WRITE = "api/parts/app/orderReturn/deliverOrderReturn";//客户 退货信息填写
//  客户        ------------------------end



//平台        -----------------------begin
    String RETURN_REVIEW = "api/parts/app/orderReturn/reviewReturn"; // 零售客户--同意退货
    /**
     * GET_USER_INFO_HX sits under the same imEmpInfo controller as the other IM lookups, though it
     * is declared inside the platform block.
     */
    String GET_USER_INFO_HX = "api/user/app/imEmpInfo/getCurrentImEmpInfo";
    String RETURN_BUY_CONSULT_LIST = "api/parts/app/orderReturnConsult/getReturnConsult"; //平台咨询详情
    /**
     * The orderReturn controller has confirmReceipt, while confirmReceive belongs to the order and
     * ins order controllers. These are different action names.
     */
    String RETURN_CONFIRM_RECEIVE = "api/parts/app/orderReturn/confirmReceipt";  //确认收货

//平台        ------------------------end

}
