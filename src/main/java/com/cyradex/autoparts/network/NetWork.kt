/*
 * Collects the app's Retrofit service interfaces in one singleton, each exposed as a proxy that is
 * built the first time it is read. Every property does the same two steps on that first read.
 * RetrofitClient.getRetrofit returns a Retrofit for the given AuthTypeEnum, and create turns the
 * interface into a proxy that makes the HTTP calls. The only state here is the cached proxies, and
 * later reads return the same object. Three properties pass NET_NO_AUTH, one passes
 * NET_REFRESH_TOKEN and all the rest pass NET_NORMAL, so apart from the interface the auth mode is
 * the only thing that differs between them.
 */
package com.cyradex.autoparts.network

import com.cyradex.autoparts.network.api.AddEnquiryApi
import com.cyradex.autoparts.network.api.AddSupplierApi
import com.cyradex.autoparts.network.api.AddressApi
import com.cyradex.autoparts.network.api.AfterSaleApi
import com.cyradex.autoparts.network.api.AllowInquiryApi
import com.cyradex.autoparts.network.api.BrandsModelApi
import com.cyradex.autoparts.network.api.CancelOrderSeasonApi
import com.cyradex.autoparts.network.api.CarOwnerOfferCreateApi
import com.cyradex.autoparts.network.api.CartApi
import com.cyradex.autoparts.network.api.ChangePwdApi
import com.cyradex.autoparts.network.api.CheckContentApi
import com.cyradex.autoparts.network.api.CityApi
import com.cyradex.autoparts.network.api.CommentApi
import com.cyradex.autoparts.network.api.CreatOrderApi
import com.cyradex.autoparts.network.api.EditRecommendSupplierApi
import com.cyradex.autoparts.network.api.EnquiryDetailsApi
import com.cyradex.autoparts.network.api.EnquiryListApi
import com.cyradex.autoparts.network.api.EnquirysApi
import com.cyradex.autoparts.network.api.FactoryEPCApi
import com.cyradex.autoparts.network.api.GaodeMapApi
import com.cyradex.autoparts.network.api.GetDefAddressApi
import com.cyradex.autoparts.network.api.GetEnquiryInfoApi
import com.cyradex.autoparts.network.api.GetTragetOrgLevelOneBrandApi
import com.cyradex.autoparts.network.api.HistoricalQuoteApi
import com.cyradex.autoparts.network.api.HomeApi
import com.cyradex.autoparts.network.api.HomeLogoApi
import com.cyradex.autoparts.network.api.HomeUnionApi
import com.cyradex.autoparts.network.api.HotPartApi
import com.cyradex.autoparts.network.api.IMGetChatWith
import com.cyradex.autoparts.network.api.IMGetFriendApi
import com.cyradex.autoparts.network.api.ImInfoListByIdApi
import com.cyradex.autoparts.network.api.IndexApi
import com.cyradex.autoparts.network.api.InitiateChatApi
import com.cyradex.autoparts.network.api.InquiryPageForVIN
import com.cyradex.autoparts.network.api.IssueInvoiceApi
import com.cyradex.autoparts.network.api.LoginApi
import com.cyradex.autoparts.network.api.MJRecordCountApi
import com.cyradex.autoparts.network.api.MatchSupplierApi
import com.cyradex.autoparts.network.api.MemberManagementApi
import com.cyradex.autoparts.network.api.MenuPermissionApi
import com.cyradex.autoparts.network.api.MessageApi
import com.cyradex.autoparts.network.api.MiPushApi
import com.cyradex.autoparts.network.api.MingApi
import com.cyradex.autoparts.network.api.MingH5Api
import com.cyradex.autoparts.network.api.OrderApi
import com.cyradex.autoparts.network.api.ParameterConfigurationApi
import com.cyradex.autoparts.network.api.PayApi
import com.cyradex.autoparts.network.api.PersonalCenterApi
import com.cyradex.autoparts.network.api.PickCarApi
import com.cyradex.autoparts.network.api.PlateNumInfo
import com.cyradex.autoparts.network.api.QiniuTokenApi
import com.cyradex.autoparts.network.api.QuoteByInquiryIdApi
import com.cyradex.autoparts.network.api.QuoteDetailsApi
import com.cyradex.autoparts.network.api.QuotoDetailApi
import com.cyradex.autoparts.network.api.RefreshRequestTokenApi
import com.cyradex.autoparts.network.api.RegisterApi
import com.cyradex.autoparts.network.api.RepairPublishApi
import com.cyradex.autoparts.network.api.SelectCarModelApi
import com.cyradex.autoparts.network.api.SelectEnquiryFilterApi
import com.cyradex.autoparts.network.api.SelectHistoryApi
import com.cyradex.autoparts.network.api.SettingApi
import com.cyradex.autoparts.network.api.StructTreeApi
import com.cyradex.autoparts.network.api.SuitMakerApi
import com.cyradex.autoparts.network.api.SupplierManaementApi
import com.cyradex.autoparts.network.api.TransferOrderApi
import com.cyradex.autoparts.network.api.UpkeepApi
import com.cyradex.autoparts.network.api.VipPayApi
import com.cyradex.autoparts.network.api.XMTokenApi
import com.cyradex.autoparts.network.token.AuthTypeEnum
import com.cyradex.autoparts.supplier.network.api.ShareApi

object NetWork {
    /**
     * Login is sent through the NET_NORMAL instance, while registration and password change just
     * below use NET_NO_AUTH. Changing the mode passed here changes which Retrofit every login call
     * uses. If getRetrofit or create throws, the exception reaches the reader and no value is
     * stored, so the next read runs the initializer again.
     */
    @JvmStatic
    val loginApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(LoginApi::class.java)
    }
    /**
     * This is one of exactly three properties that pass NET_NO_AUTH; the other two are
     * changePwdApi and qiniuTokenApi.
     */
    @JvmStatic
    val registerApi by lazy {
        //不需要token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NO_AUTH).create(RegisterApi::class.java)
    }
    /**
     * This calls getRetrofit on its own instead of reusing registerApi's result. Whether both
     * properties end up on the same Retrofit object is decided by RetrofitClient, not by this
     * object.
     */
    @JvmStatic
    val changePwdApi by lazy {
        //不需要token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NO_AUTH).create(ChangePwdApi::class.java)
    }
    /**
     *
     * 购物车api
     */
    @JvmStatic
    val cartApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(CartApi::class.java)
    }
    /**
     * The default by lazy mode is synchronized. If two threads read this property at the same
     * moment, the initializer still runs once and both threads get the same proxy.
     */
    @JvmStatic
    val addressApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(AddressApi::class.java)
    }

    //添加供应链 api
    @JvmStatic
    val addSupplierApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(AddSupplierApi::class.java)
    }
    //会员管理 api
    @JvmStatic
    val memberManagementApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(MemberManagementApi::class.java)
    }
    //个人信息api
    @JvmStatic
    val personalCenterApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(PersonalCenterApi::class.java)
    }

    //供应链管理
    @JvmStatic
    val supplierManaementApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(SupplierManaementApi::class.java)
    }
    //创建订单
    @JvmStatic
    val creatOrderApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(CreatOrderApi::class.java)
    }
    //订单详情
    @JvmStatic
    val orderDetailsApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(OrderApi::class.java)
    }
    //准零件询价列表
    @JvmStatic
    val enquiryListApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(EnquiryListApi::class.java)
    }
    /**
     * enquiryDetailsApi, addEnquiryApi and enquirysApi wrap different interfaces but go through
     * the same NET_NORMAL path. They differ only in the endpoints their interfaces declare.
     */
    @JvmStatic
    val enquiryDetailsApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(EnquiryDetailsApi::class.java)
    }
    @JvmStatic
    val addEnquiryApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(AddEnquiryApi::class.java)
    }
    @JvmStatic
    val enquirysApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(EnquirysApi::class.java)
    }
    /**
     * Only the inner comment names the feature. The initializer is the same as the commented
     * token-using ones above and passes NET_NORMAL.
     */
    @JvmStatic
    val issueInvoiceApi by lazy {
        //开具发票
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(IssueInvoiceApi::class.java)
    }
    //准零件询价列表 - 报价详情
    @JvmStatic
    val quoteDetailsApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(QuoteDetailsApi::class.java)
    }
    //精确筛选的状态值
    @JvmStatic
    val selectEnquiryFilterApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(SelectEnquiryFilterApi::class.java)
    }
    //首页接口
    @JvmStatic
    val homeApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(HomeApi::class.java)
    }
    //消息中心
    @JvmStatic
    val messageApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(MessageApi::class.java)
    }
    /**
     * Each property keeps its own lazy holder, so reading one proxy never builds any of the
     * others.
     */
    @JvmStatic
    val checkContentApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(CheckContentApi::class.java)
    }

    /**
     * Even a single lookup such as the default address goes through its own proxy, built and
     * cached the first time it is read.
     */
    @JvmStatic
    val getDefAddressApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(GetDefAddressApi::class.java)
    }

    //车型列表
    @JvmStatic
    val selectCarModelApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(SelectCarModelApi::class.java)
    }


    //支付
    @JvmStatic
    val payApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(PayApi::class.java)
    }

    //评论
    @JvmStatic
    val commentApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(CommentApi::class.java)
    }

    //推荐供应链对接api
    @JvmStatic
    val editRecommendSupplierApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(EditRecommendSupplierApi::class.java)
    }

    //首页品牌列表对接api
    @JvmStatic
    val brandsModelApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(BrandsModelApi::class.java)
    }

    //首页LOGO列表对接api
    @JvmStatic
    val homeLogoApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(HomeLogoApi::class.java)
    }
    //转单
    @JvmStatic
    val transferOrderApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(TransferOrderApi::class.java)
    }
    //退单
    @JvmStatic
    val cancelOrderSeasonApi by lazy {
        //需要登录受益于token
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(CancelOrderSeasonApi::class.java)
    }

    /**
     * From here on the inner comments only name the feature. All of these initializers pass
     * NET_NORMAL.
     */
    @JvmStatic
    val homeUnionApi by lazy {
        //获取首页联盟
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(HomeUnionApi::class.java)
    }
    /**
     * The blank line inside the block changes nothing; the lambda's last expression, the created
     * proxy, is still the stored value.
     */
    @JvmStatic
    val allowInquiryApi by lazy {
        //允许询价
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(AllowInquiryApi::class.java)

    }

    /**
     * This uses the same NET_NORMAL path as homeApi. The two property values are separate proxies
     * built from separate interfaces.
     */
    @JvmStatic
    val indexApi by lazy {
        //首页数据
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(IndexApi::class.java)

    }
    @JvmStatic
    val iMGetFriendApi by lazy {
        //IM获取联系人列表
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(IMGetFriendApi::class.java)

    }
    /**
     * The property is named iMChatWithApi but is built from IMGetChatWith. Callers see the
     * property name, while the request definitions come from the interface.
     */
    @JvmStatic
    val iMChatWithApi by lazy {
        //IM获取聊天记录
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(IMGetChatWith::class.java)

    }

    /**
     * The property name keeps the interface's spelling, so the Java getter is
     * getGetTragetOrgLevelOneBrandApi.
     */
    @JvmStatic
    val getTragetOrgLevelOneBrandApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(GetTragetOrgLevelOneBrandApi::class.java)

    }

    /**
     * This is built the same way as the entries above: one NET_NORMAL Retrofit and one create
     * call, on first read.
     */
    @JvmStatic
    val quoteByInquiryIdApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(QuoteByInquiryIdApi::class.java)

    }

    @JvmStatic
    val initiateChatApi by lazy {
        //发起聊天
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(InitiateChatApi::class.java)
    }

    /**
     * Like the other IM entries above, this passes NET_NORMAL.
     */
    @JvmStatic
    val imInfoListByIdApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(ImInfoListByIdApi::class.java)
    }


    //刷新token相关请求
    @JvmStatic
    val refreshRequestTokenApi by lazy {
        // This is the only property that passes NET_REFRESH_TOKEN, so refresh requests are built
        // on a different Retrofit than the NET_NORMAL calls around it.
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_REFRESH_TOKEN).create(RefreshRequestTokenApi::class.java)
    }

    @JvmStatic
    val qiniuTokenApi by lazy {
        // This is the third NET_NO_AUTH property, so its requests go through the same mode as
        // registration and password change.
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NO_AUTH).create(QiniuTokenApi::class.java)
    }
    @JvmStatic
    val structTreeApi by lazy {
            // The deeper indentation has no effect; this initializer does exactly what its
            // neighbours do.
            RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(StructTreeApi::class.java)
    }
    @JvmStatic
    val mingApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(MingApi::class.java)
    }
    @JvmStatic
    val afterSaleApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(AfterSaleApi::class.java)
    }
    @JvmStatic
    val cityApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(CityApi::class.java)
    }
    /**
     * The property name spells permission with one s while the interface is MenuPermissionApi, so
     * Java sees getMenuPermisionApi.
     */
    @JvmStatic
    val menuPermisionApi by lazy {
        //菜单权限
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(MenuPermissionApi::class.java)
    }

    @JvmStatic
    val getEnquiryInfoApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(GetEnquiryInfoApi::class.java)
    }
    /**
     * The entries from here to the end of the object all pass NET_NORMAL, the same as most of the
     * properties above.
     */
    @JvmStatic
    val repairPublishApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(RepairPublishApi::class.java)

    }
    @JvmStatic
    val carOwnerOfferCreateApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(CarOwnerOfferCreateApi::class.java)

    }
    @JvmStatic
    val historicalQuoteApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(HistoricalQuoteApi::class.java)

    }
    @JvmStatic
    val mjRecordCountApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(MJRecordCountApi::class.java)

    }
    @JvmStatic
    val quotoDetailApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(QuotoDetailApi::class.java)

    }
    /**
     * ShareApi is imported from the supplier network package rather than network.api, but it is
     * built the same way as the rest.
     */
    @JvmStatic
    val shareApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(ShareApi::class.java)
    }
    @JvmStatic
    val parameterConfigurationApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(ParameterConfigurationApi::class.java)
    }

    /**
     * Unlike most entries, this name has no Api suffix even though the interface is
     * SelectHistoryApi. Callers have to use selectHistory.
     */
    @JvmStatic
    val selectHistory by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(SelectHistoryApi::class.java)
    }
    @JvmStatic
    val inquiryPageForVIN by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(InquiryPageForVIN::class.java)
    }
    /**
     * plateNumInfo and savaPlateNum further down both create PlateNumInfo proxies. Each property
     * has its own lazy holder, so reading both calls getRetrofit and create twice and yields two
     * proxy objects with the same methods.
     */
    @JvmStatic
     val plateNumInfo by lazy{
         RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(PlateNumInfo::class.java)
    }

    /**
     * This and upkeepApi below follow the same pattern: one NET_NORMAL Retrofit per property,
     * built on first read.
     */
    @JvmStatic
    val hotPartApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(HotPartApi::class.java)
    }

    @JvmStatic
    val upkeepApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(UpkeepApi::class.java)

    }
    /**
     * This is built from the same PlateNumInfo interface as plateNumInfo above, not from an
     * interface of its own.
     */
    @JvmStatic
    val savaPlateNum by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(PlateNumInfo::class.java)

    }
    /**
     * The proxy is cached after the first read, so keeping a reference to it elsewhere gives the
     * same object every later read returns.
     */
    @JvmStatic
    val pickCarApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(PickCarApi::class.java)

    }
    /**
     * A token-related interface that, unlike qiniuTokenApi, passes NET_NORMAL rather than
     * NET_NO_AUTH.
     */
    @JvmStatic
    val xmTokenApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(XMTokenApi::class.java)

    }
    /**
     * MingH5Api is a separate interface from MingApi above, and each gets its own proxy.
     */
    @JvmStatic
    val mingH5Api by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(MingH5Api::class.java)

    }
    /**
     * The blank line before the closing brace is layout only; the created proxy is still the value
     * the property stores.
     */
    @JvmStatic
    val factoryEPCApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(FactoryEPCApi::class.java)

    }

    /**
     * Like every NET_NORMAL entry, this shares the AuthTypeEnum argument, so any change to how
     * RetrofitClient handles that mode affects this property too.
     */
    @JvmStatic
    val suitMakerApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(SuitMakerApi::class.java)

    }

    /**
     * This follows the same first-read pattern as the rest: no network work happens until the
     * property is read.
     */
    @JvmStatic
    val settingApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(SettingApi::class.java)

    }

    /**
     * This is built the same way as addSupplierApi and supplierManaementApi, but from its own
     * interface, MatchSupplierApi.
     */
    @JvmStatic
    val matchSupplierApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(MatchSupplierApi::class.java)

    }

    /**
     * The property is named mVippay and wraps VipPayApi. It is separate from payApi, which wraps
     * PayApi.
     */
    @JvmStatic
    val mVippay by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(VipPayApi::class.java)

    }

    /**
     * The name mPushApi is shorter than the interface it wraps, MiPushApi, so Java callers use
     * getMPushApi.
     */
    @JvmStatic
    val mPushApi by lazy{
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(MiPushApi::class.java)

    }

    /**
     * GaodeMapApi also goes through NET_NORMAL. Any base URL or headers it gets come from that
     * RetrofitClient instance and are not set here.
     */
    @JvmStatic
    val gaodeMapApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(GaodeMapApi::class.java)
    }
}
