package com.cyradex.stubserver;

import static com.cyradex.stubserver.Rows.str;
import static com.cyradex.stubserver.Rows.num;
import static com.cyradex.stubserver.Rows.orgId;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link StubServer}): the supplier side. An enquiry a repair
 * shop published reaches the suppliers in its orgIdList; each gets a quote sheet (table
 * "quoteMains": inquiryId, orgId, status per QuoteStatusEnum: 0 to receive, 10 quoting, 20 quoted,
 * 75 void: declined as 整单无货). The lines a supplier saves are rows of "quoteDetails" in the shape the buyer's
 * comparison reads (EnquiryRoutes): inquiryId, inquiryDetailId, orgId, quality, price,
 * partBrandName, brandCode, originPlace, aging, remark, count, quoteDate. Sales orders are the
 * rows of "orders" (OrderRoutes' shape) whose orgId is the supplier's: it ships them and reviews
 * the buyer's cancel requests. Also the OE part search, the brands it sells and the repair shops
 * it works with.
 */
final class SupplierRoutes implements StubServer.Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Quote sheet status codes (QuoteStatusEnum). */
    static final String TO_RECEIVE = "0", QUOTING = "10", QUOTED = "20", DECLINED = "75";

    @Override
    public void register(StubServer server) {
        server.on("api/parts/app/quote/firstPageQuoteAndOrder", this::firstPage);
        server.on("api/parts/app/quote/queryQuoteMainPage", call -> quotes(call, false));
        server.on("api/ins/app/quote/findQuotePageForParts", call -> quotes(call, true));
        server.on("api/parts/app/quote/toQuotePage", call -> quote(call, call.param("quoteMainId")));
        server.on("api/ins/app/quote/getQuoteInfo", call -> quote(call, call.param("quoteId")));
        server.on("api/parts/app/quote/receive", call -> move(call, call.param("quoteMainId"), TO_RECEIVE, QUOTING));
        server.on("api/ins/app/quote/receive", call -> move(call, call.param("quoteId"), TO_RECEIVE, QUOTING));
        server.on("api/parts/app/quote/noneOffered", call -> move(call, call.param("quoteMainId"), null, DECLINED));
        server.on("api/aggregation/app/getPartBrandList", call -> call.store().seed("partBrands"));
        server.on("api/parts/app/orderLogistic/logisticTypes", call -> call.store().seed("logisticTypes"));
        server.on("api/ins/app/quote/getInsQuoteConfig", call -> call.store().seed("insQuoteConfig"));
        server.on("api/parts/app/quote/saveQuote", this::save);
        server.on("api/ins/app/quote/saveQuote", this::save);
        server.on("api/parts/app/quote/quote", call -> submit(call, call.param("quoteMainId")));
        server.on("api/ins/app/quote/quote", call -> submit(call, call.param("quoteId")));
        server.on("api/parts/app/orderMain/saleOrders", call -> orders(call, false));
        server.on("api/ins/app/order/parts/getSupplierPageList", call -> orders(call, true));
        server.on("api/parts/app/order/sale", this::orderDetail);
        server.on("api/ins/app/order/parts/getSupplierOrderInfo", this::orderDetail);
        server.on("api/parts/app/order/supplierAllTheParts", this::allParts);
        server.on("api/ins/app/order/parts/supplierAllTheParts", this::allParts);
        server.on("api/ins/app/orderInvoiceLog/getOrderInvoiceLogByOrderId", this::invoice);
        server.on("api/parts/app/orderLogistic/deliverOrder", this::deliver);
        server.on("api/ins/app/order/parts/supplierDelivery", this::deliver);
        server.on("api/parts/app/orderMain/reviewCancelOrder", this::reviewCancel);
        server.on("api/auto/history/selectQueryType", this::history);
        server.on("api/auto/history/saveOem", this::saveOem);
        server.on("api/auto/app/standardData/queryPartAndSuitMakerByOemNoVin", this::partsByOem);
        server.on("api/stock/app/parts/stock/findPartInUnionCircle", this::unionStock);
        server.on("api/user/app/carbBrand/getSupplierBrandList", this::brands);
        server.on("api/parts/app/cooperation/cooperationRepairFactory", this::repairShops);
    }




    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- quote sheets

    /** The caller's quote sheets, newest first: one for each published enquiry that reached it. */
    private static List<JsonObject> sheets(Call call) {
        String org = orgId(call);
        for (JsonObject inquiry : call.store().table("inquiries")) {
            boolean reached = false;
            for (JsonElement o : inquiry.has("orgIdList") ? inquiry.getAsJsonArray("orgIdList") : new JsonArray()) {
                reached |= o.getAsString().equals(org);
            }
            if (!reached || EnquiryRoutes.WAIT_AUDIT.equals(str(inquiry, "status")) || sheetOf(call, str(inquiry, "id")) != null) {
                continue;
            }
            JsonObject sheet = new JsonObject();
            sheet.addProperty("inquiryId", str(inquiry, "id"));
            sheet.addProperty("orgId", org);
            sheet.addProperty("status", TO_RECEIVE);
            sheet.addProperty("createDate", str(inquiry, "createDate"));
            call.store().insert("quoteMains", sheet);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sheet : call.store().table("quoteMains")) {
            if (str(sheet, "orgId").equals(org)) {
                out.add(0, sheet);
            }
        }
        return out;
    }

    private static JsonObject sheetOf(Call call, String inquiryId) {
        for (JsonObject sheet : call.store().table("quoteMains")) {
            if (str(sheet, "inquiryId").equals(inquiryId) && str(sheet, "orgId").equals(orgId(call))) {
                return sheet;
            }
        }
        return null;
    }

    /** The caller's own quote sheet, or refused. */
    private static JsonObject ownSheet(Call call, String id) {
        sheets(call);
        JsonObject sheet = call.store().find("quoteMains", "id", id);
        if (sheet == null || !str(sheet, "orgId").equals(orgId(call))) {
            throw new Failure("报价单不存在");
        }
        return sheet;
    }

    private static boolean lipei(JsonObject inquiry) {
        return inquiry != null && inquiry.has("lipei") && inquiry.get("lipei").getAsBoolean();
    }

    /** The caller's quote lines on an enquiry part. */
    private static List<JsonObject> lines(Call call, String partId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : call.store().table("quoteDetails")) {
            if (str(q, "inquiryDetailId").equals(partId) && str(q, "orgId").equals(orgId(call))) {
                out.add(q);
            }
        }
        return out;
    }

    /** QuoteListBean page by status ("-1" or "" all), ordinary or claims enquiries; totalAmount is the enquiry's part count (the row shows it with 件). */
    private Object quotes(Call call, boolean claims) {
        String status = call.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sheet : sheets(call)) {
            JsonObject inquiry = call.store().find("inquiries", "id", str(sheet, "inquiryId"));
            if (inquiry == null || lipei(inquiry) != claims
                    || !(status.isEmpty() || "-1".equals(status) || str(sheet, "status").equals(status))) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("id", str(sheet, "id"));
            bean.addProperty("carInfo", str(inquiry, "carInfo"));
            bean.addProperty("inquiryCode", str(inquiry, "code"));
            bean.addProperty("createDate", str(inquiry, "createDate"));
            bean.addProperty("status", str(sheet, "status"));
            bean.addProperty("inquiryType", str(inquiry, "inquiryType"));
            bean.addProperty("totalAmount", String.valueOf(call.store().table("inquiryParts").stream().filter(p -> str(p, "inquiryId").equals(str(inquiry, "id"))).count()));
            bean.addProperty("isCanReQuote", false);
            bean.addProperty("quoteEmpName", str(sheet, "quoteEmpName"));
            rows.add(bean);
        }
        return call.page(rows, Math.max(1, (int) num(call.param("current")).longValue()), Math.max(1, (int) num(call.param("size")).longValue()));
    }

    /** What the caller's lines on an enquiry add up to (price × count). */
    private static BigDecimal total(Call call, String inquiryId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject q : call.store().table("quoteDetails")) {
            if (str(q, "inquiryId").equals(inquiryId) && str(q, "orgId").equals(orgId(call))) {
                sum = sum.add(num(str(q, "price")).multiply(num(str(q, "count").isEmpty() ? "1" : str(q, "count"))));
            }
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    /** The row's pictures as addresses on the image host here (GET files?key=, UserRoutes); a full address stays. */
    private static JsonArray pictures(Call call, JsonObject row) {
        JsonArray out = new JsonArray();
        for (JsonElement key : row.has("images") ? row.getAsJsonArray("images") : new JsonArray()) {
            out.add(key.getAsString().startsWith("http") ? key.getAsString()
                    : "http://" + call.header("Host") + "/files?key=" + java.net.URLEncoder.encode(key.getAsString(), java.nio.charset.StandardCharsets.UTF_8));
        }
        return out;
    }

    /**
     * QuoteDetailBean: the enquiry, the sheet, and each part with the caller's lines; a part not
     * quoted yet gets a blank line for each quality the enquiry asks for (original when none).
     */
    private Object quote(Call call, String id) {
        JsonObject sheet = ownSheet(call, id);
        JsonObject inquiry = call.store().find("inquiries", "id", str(sheet, "inquiryId"));
        JsonObject buyer = call.store().find("organizations", "id", str(inquiry, "orgId"));
        JsonObject main = new JsonObject();
        for (String f : new String[]{"id", "code", "carInfo", "maker", "quality", "remark", "inquiryType", "invoice", "status", "vin"}) {
            main.addProperty(f, str(inquiry, f));
        }
        main.addProperty("startDate", str(inquiry, "createDate"));
        main.addProperty("inquiryOrgId", str(inquiry, "orgId"));
        main.addProperty("inquiryOrgName", str(buyer, "name"));
        main.addProperty("inquiryEmpName", str(inquiry, "creator"));
        main.addProperty("inquiryEmpPhone", str(buyer, "phone"));
        main.addProperty("source", lipei(inquiry) ? "ins" : "parts");
        main.add("images", pictures(call, inquiry));
        JsonObject seller = call.org();
        JsonObject quoteMain = new JsonObject();
        quoteMain.addProperty("id", str(sheet, "id"));
        quoteMain.addProperty("code", "BJ" + str(sheet, "id"));
        quoteMain.addProperty("orgId", str(seller, "id"));
        quoteMain.addProperty("orgName", str(seller, "name"));
        quoteMain.addProperty("status", str(sheet, "status"));
        quoteMain.addProperty("quoteDate", str(sheet, "quoteDate"));
        quoteMain.addProperty("transportFee", str(sheet, "transportFee").isEmpty() ? "0" : str(sheet, "transportFee"));
        quoteMain.addProperty("transportType", str(sheet, "transportType"));
        quoteMain.addProperty("remark", str(sheet, "remark"));
        quoteMain.addProperty("mine", true);
        // what the caller's lines add up to per quality (the 合计金额 breakdown), and how many parts they price
        String[][] sums = {{"0", "originalPrice"}, {"1", "brandPrice"}, {"2", "carPartsPrice"}, {"5", "removalPrice"}};
        for (String[] sum : sums) {
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject q : call.store().table("quoteDetails")) {
                if (str(q, "inquiryId").equals(str(inquiry, "id")) && str(q, "orgId").equals(orgId(call)) && str(q, "quality").equals(sum[0])) {
                    total = total.add(num(str(q, "price")).multiply(num(str(q, "count").isEmpty() ? "1" : str(q, "count"))));
                }
            }
            quoteMain.addProperty(sum[1], total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        quoteMain.addProperty("quoted", EnquiryRoutes.rows(call, "inquiryParts", "inquiryId", str(inquiry, "id")).stream().filter(p -> !lines(call, str(p, "id")).isEmpty()).count());
        JsonArray parts = new JsonArray();
        for (JsonObject p : EnquiryRoutes.rows(call, "inquiryParts", "inquiryId", str(inquiry, "id"))) {
            JsonObject part = new JsonObject();
            part.addProperty("id", str(p, "id"));
            part.addProperty("oem", str(p, "oem"));
            part.addProperty("standardName", str(p, "standardName"));
            part.addProperty("count", (int) num(str(p, "count")).longValue());
            part.addProperty("referencePrice", str(p, "referencePrice"));
            part.addProperty("remark", str(p, "remark"));
            part.add("images", pictures(call, p));
            part.add("partImageList", pictures(call, p));
            JsonArray details = new JsonArray();
            for (JsonObject q : lines(call, str(p, "id"))) {
                JsonObject d = new JsonObject();
                for (String f : new String[]{"id", "price", "partBrandName", "originPlace", "quality", "remark", "aging", "brandCode", "readyPart", "effectTime"}) {
                    d.addProperty(f, str(q, f));
                }
                d.addProperty("originBrandCode", str(q, "brandCode"));
                details.add(d);
            }
            if (details.size() == 0) {
                for (String quality : (str(inquiry, "quality").isEmpty() ? "0" : str(inquiry, "quality")).split(",")) {
                    JsonObject d = new JsonObject();
                    d.addProperty("quality", quality.trim());
                    d.addProperty("price", "");
                    details.add(d);
                }
            }
            part.add("quoteDetailList", details);
            parts.add(part);
        }
        JsonObject bean = new JsonObject();
        bean.add("inquiryMain", main);
        bean.add("quoteMain", quoteMain);
        bean.add("quotePartList", parts);
        bean.addProperty("quoteStatus", (int) num(str(sheet, "status")).longValue());
        return bean;
    }

    /** Moves a sheet on (receive, decline); from is the status it must have, null for any open one. */
    private Object move(Call call, String id, String from, String to) {
        JsonObject sheet = ownSheet(call, id);
        String status = str(sheet, "status");
        if (from != null ? !from.equals(status) : !(TO_RECEIVE.equals(status) || QUOTING.equals(status))) {
            throw new Failure("报价单状态已变更");
        }
        sheet.addProperty("status", to);
        sheet.addProperty("quoteEmpName", str(call.user(), "name")); // who received (or declined) it
        return true;
    }

    /**
     * saveQuote {inquiryId, quoteMainId (or quoteId), transportFee, transportType,
     * quoteDetailParamList: WriteQuoteParam[]}: the caller's lines on each part are replaced by
     * the prices given, one line a quality (and one a brand of brandPriceList / carPriceList).
     */
    private Object save(Call call) {
        JsonObject body = call.body();
        String id = str(body, "quoteMainId").isEmpty() ? str(body, "quoteId") : str(body, "quoteMainId");
        JsonObject sheet = ownSheet(call, id);
        if (!QUOTING.equals(str(sheet, "status"))) {
            throw new Failure("请先接单");
        }
        JsonArray params = body.has("quoteDetailParamList") ? body.getAsJsonArray("quoteDetailParamList") : new JsonArray();
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : params) {
            JsonObject param = e.getAsJsonObject();
            String partId = str(param, "preId").isEmpty() ? str(param, "accessoriesId") : str(param, "preId");
            JsonObject part = call.store().find("inquiryParts", "id", partId);
            if (part == null || !str(part, "inquiryId").equals(str(sheet, "inquiryId"))) {
                throw new Failure("配件不存在");
            }
            List<JsonObject> lines = new ArrayList<>();
            lines.add(line(param, "0", "originalPrice", null, null, null, "originalAging"));
            lines.add(line(param, "1", "brandPrice", "originBrand", "originPlace", "originBrandCode", "originalAging"));
            lines.add(line(param, "5", "openCarPrice", null, null, null, "openCarAging"));
            lines.add(line(param, "2", "carPartsPrice", "carPartsName", "carPartsPlace", null, "carPartsAging"));
            for (JsonElement b : param.has("brandPriceList") ? param.getAsJsonArray("brandPriceList") : new JsonArray()) {
                lines.add(line(b.getAsJsonObject(), "1", "price", "partBrandName", "originPlace", "originBrandCode", "brandAging"));
            }
            for (JsonElement c : param.has("carPriceList") ? param.getAsJsonArray("carPriceList") : new JsonArray()) {
                lines.add(line(c.getAsJsonObject(), "2", "carPartsPrice", "carPartsName", "carPartsPlace", "brandCode", "carPartsAging"));
            }
            call.store().table("quoteDetails").removeAll(lines(call, partId));
            for (JsonObject q : lines) {
                if (q == null) {
                    continue;
                }
                q.addProperty("inquiryId", str(sheet, "inquiryId"));
                q.addProperty("inquiryDetailId", partId);
                q.addProperty("orgId", orgId(call));
                q.addProperty("oem", str(part, "oem"));
                q.addProperty("count", str(part, "count"));
                q.addProperty("referencePrice", str(part, "referencePrice"));
                q.addProperty("remark", str(param, "remark"));
                // 现货/需备货 and the stocking time, kept per quality (open and suitable share the suit fields)
                String kind = "0".equals(str(q, "quality")) ? "original" : "1".equals(str(q, "quality")) ? "brand" : "suit";
                q.addProperty("readyPart", str(param, kind + "ReadyPart"));
                q.addProperty("effectTime", str(param, kind + "EffectTime"));
                q.addProperty("status", "1");
                q.addProperty("quoteDate", now());
                added.add(call.store().insert("quoteDetails", q));
            }
        }
        if (added.isEmpty()) {
            throw new Failure("请填写报价");
        }
        sheet.addProperty("transportFee", str(body, "transportFee"));
        sheet.addProperty("transportType", str(body, "transportType"));
        sheet.addProperty("quoteDate", now());
        return true;
    }

    /** A quote line of one quality from the param's fields, or null when it has no price. */
    private static JsonObject line(JsonObject param, String quality, String price, String brand, String place, String code, String aging) {
        if (num(str(param, price)).signum() <= 0) {
            return null;
        }
        JsonObject q = new JsonObject();
        q.addProperty("quality", quality);
        q.addProperty("price", num(str(param, price)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        q.addProperty("partBrandName", brand == null ? "" : str(param, brand));
        q.addProperty("originPlace", place == null ? "" : str(param, place));
        q.addProperty("brandCode", code == null ? "" : str(param, code));
        q.addProperty("aging", str(param, aging));
        return q;
    }

    /** quote/quote: a sheet with saved lines is sent to the buyer (quoted). */
    private Object submit(Call call, String id) {
        JsonObject sheet = ownSheet(call, id);
        if (!QUOTING.equals(str(sheet, "status"))) {
            throw new Failure("报价单状态已变更");
        }
        if (total(call, str(sheet, "inquiryId")).signum() == 0) {
            throw new Failure("请先填写报价");
        }
        sheet.addProperty("status", QUOTED);
        return true;
    }

    /** HomeBean list: sheets to receive (type 0) and paid orders to ship (type 1). */
    private Object firstPage(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject sheet : sheets(call)) {
            if (TO_RECEIVE.equals(str(sheet, "status"))) {
                JsonObject inquiry = call.store().find("inquiries", "id", str(sheet, "inquiryId"));
                out.add(home(str(sheet, "id"), str(inquiry, "code"), str(inquiry, "createDate"), str(inquiry, "carInfo"), 0));
            }
        }
        for (JsonObject order : sales(call, null)) {
            if (OrderRoutes.PAID.equals(str(order, "status"))) {
                out.add(home(str(order, "id"), str(order, "code"), str(order, "createDate"), buyerName(call, order), 1));
            }
        }
        return out;
    }

    private static JsonObject home(String id, String code, String date, String info, int type) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("code", code);
        bean.addProperty("createDate", date);
        bean.addProperty("info", info);
        bean.addProperty("type", type);
        return bean;
    }

    // ---- sales orders

    /** The caller's sales orders (claims or not; null both), newest first. */
    private static List<JsonObject> sales(Call call, Boolean claims) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : call.store().table("orders")) {
            boolean lipei = order.has("lipei") && order.get("lipei").getAsBoolean();
            if (str(order, "orgId").equals(orgId(call)) && (claims == null || claims == lipei)) {
                out.add(0, order);
            }
        }
        return out;
    }

    private static JsonObject ownOrder(Call call, String id) {
        JsonObject order = call.store().find("orders", "id", id);
        if (order == null || !str(order, "orgId").equals(orgId(call))) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    private static String buyerName(Call call, JsonObject order) {
        return str(call.store().find("organizations", "id", str(order, "buyerOrgId")), "name");
    }

    private static int parts(JsonObject order) {
        int n = 0;
        for (JsonElement i : order.has("items") ? order.getAsJsonArray("items") : new JsonArray()) {
            n += num(str(i.getAsJsonObject(), "count")).intValue();
        }
        return n;
    }

    /** OrderListBean page by orderStatus (0 all). */
    private Object orders(Call call, boolean claims) {
        String status = call.param("orderStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : sales(call, claims)) {
            if (status.isEmpty() || "0".equals(status) || str(order, "status").equals(status)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", str(order, "id"));
                bean.addProperty("orderNum", str(order, "code"));
                bean.addProperty("consigneeOrgnazationName", buyerName(call, order));
                bean.addProperty("totalNumberParts", parts(order));
                bean.addProperty("createDate", str(order, "createDate"));
                bean.addProperty("orderStatus", num(str(order, "status")).intValue());
                bean.addProperty("checkStatus", num(str(order, "checkStatus")).intValue());
                rows.add(bean);
            }
        }
        return call.page(rows, Math.max(1, num(call.param("current")).intValue()), Math.max(1, num(call.param("size")).intValue()));
    }

    /** OrderDetailsBean (supplier side): the order, its buyer's address, its parts and shipping. */
    private Object orderDetail(Call call) {
        JsonObject order = ownOrder(call, call.param("id"));
        JsonObject info = new JsonObject();
        info.addProperty("id", str(order, "id"));
        info.addProperty("orderNum", str(order, "code"));
        info.addProperty("createId", str(order, "createId"));
        info.addProperty("creator", str(call.store().find("users", "id", str(order, "createId")), "name")); // the order card's 下单人
        info.addProperty("createDate", str(order, "createDate"));
        info.addProperty("checkStatus", num(str(order, "checkStatus")).intValue());
        info.addProperty("checkRemark", str(order, "cancelRemark"));
        info.addProperty("totalNumberParts", parts(order));
        info.addProperty("transportFee", OrderRoutes.transportFee(order).toPlainString());
        info.addProperty("transportType", OrderRoutes.transportType(call, str(order, "orgId")));
        info.addProperty("payType", num(str(order, "payType")).intValue());
        info.addProperty("payDate", str(order, "payDate"));
        info.addProperty("carInfo", str(call.store().find("inquiries", "id", str(order, "inquiryId")), "carInfo"));
        JsonObject detail = new JsonObject();
        detail.addProperty("buyerOrgName", buyerName(call, order));
        detail.addProperty("totalNumberParts", parts(order));
        detail.addProperty("totalPrice", num(str(order, "totalPrice")).subtract(OrderRoutes.transportFee(order))); // 配件合计金额, the fee apart
        detail.addProperty("orderStatus", num(str(order, "status")).intValue());
        JsonObject address = call.store().find("addresses", "id", str(order, "addressId"));
        JsonObject posting = new JsonObject();
        // the sender is the seller's default address, the receiver the order's (address rows: receiveName, receiveEmpPhone)
        JsonObject from = null;
        for (JsonObject a : call.store().table("addresses")) {
            if (str(a, "orgId").equals(str(order, "orgId")) && (from == null || a.has("defaultAddress") && a.get("defaultAddress").getAsBoolean())) {
                from = a;
            }
        }
        posting.addProperty("senderOrgName", str(call.org(), "name"));
        posting.addProperty("sender", str(from, "receiveName"));
        posting.addProperty("senderPhone", str(from, "receiveEmpPhone"));
        posting.addProperty("senderAddress", str(from, "provinceName") + str(from, "cityName") + str(from, "districtName") + str(from, "detailAddress"));
        posting.addProperty("recipientName", str(address, "receiveName"));
        posting.addProperty("recipientPhone", str(address, "receiveEmpPhone"));
        posting.addProperty("recipientOrgName", buyerName(call, order));
        posting.addProperty("recipientAddress", str(address, "provinceName") + str(address, "cityName") + str(address, "districtName") + str(address, "detailAddress"));
        JsonObject shipping = new JsonObject();
        for (String f : new String[]{"carrierCompany", "carrierNum", "sendProof", "confirmDate", "erpOrderNum"}) {
            shipping.addProperty(f, str(order, f));
        }
        JsonArray proofs = new JsonArray();
        if (!str(order, "sendProof").isEmpty()) {
            proofs.add(str(order, "sendProof"));
        }
        shipping.add("proofImgUrlList", proofs);
        JsonObject bean = new JsonObject();
        bean.addProperty("displayStatus", num(str(order, "status")).intValue());
        bean.add("orderMainSupplierInfoVO", info);
        bean.add("orderMainBuyerInfoVO", detail);
        bean.add("sendReceiveInfoVO", posting);
        bean.add("deliveryInfo", shipping);
        bean.add("orderDetailList", accessories(order));
        return bean;
    }

    private static JsonArray accessories(JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order.has("items") ? order.getAsJsonArray("items") : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("oem", str(item, "oem"));
            a.addProperty("standardName", str(item, "standardName"));
            a.addProperty("partQuality", str(item, "quality"));
            a.addProperty("referencePrice", num(str(item, "price")));
            a.addProperty("accessoriesCount", num(str(item, "count")).intValue());
            a.addProperty("brandCode", str(item, "brandCode"));
            a.addProperty("partBrandName", str(item, "partBrandName"));
            out.add(a);
        }
        return out;
    }

    /** AccessoriesBean: the order's parts, as one group. */
    private Object allParts(Call call) {
        JsonObject order = ownOrder(call, call.param("id"));
        JsonObject group = new JsonObject();
        group.addProperty("carInfo", str(call.store().find("inquiries", "id", str(order, "inquiryId")), "carInfo"));
        group.addProperty("totalCount", parts(order));
        JsonArray parts = accessories(order);
        // this list's partQuality is the quality's code (AccessoriesBean reads an int)
        parts.forEach(a -> a.getAsJsonObject().addProperty("partQuality", QUALITIES.indexOf(str(a.getAsJsonObject(), "partQuality"))));
        group.add("accessoriesBeans", parts);
        JsonArray list = new JsonArray();
        list.add(group);
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return bean;
    }

    /** InvoiceBean: the invoice the buyer asked for on the order (none: an empty one). */
    private Object invoice(Call call) {
        JsonObject order = ownOrder(call, call.param("orderId"));
        JsonObject invoice = call.store().find("invoices", "orderId", str(order, "id"));
        return invoice == null ? new JsonObject() : invoice;
    }

    /** deliverOrder {orderId, carrierCompany, carrierNum, sendProof, erpOrderNum}: a paid order ships. */
    private Object deliver(Call call) {
        JsonObject order = ownOrder(call, call.param("orderId"));
        if (!OrderRoutes.PAID.equals(str(order, "status")) || "10".equals(str(order, "checkStatus"))) {
            throw new Failure("订单不可发货");
        }
        if (call.param("carrierCompany").isEmpty() || call.param("carrierNum").isEmpty()) {
            throw new Failure("请填写物流信息");
        }
        for (String f : new String[]{"carrierCompany", "carrierNum", "sendProof", "erpOrderNum"}) {
            order.addProperty(f, call.param(f));
        }
        order.addProperty("status", OrderRoutes.SHIPPED);
        order.addProperty("sendDate", now());
        order.addProperty("confirmDate", LocalDateTime.now().plusDays(10).format(TIME));
        return true;
    }

    /** reviewCancelOrder {id, checkStatus 20 cancel / 30 refuse, checkRemark} on a cancel under review. */
    private Object reviewCancel(Call call) {
        JsonObject order = ownOrder(call, call.param("id"));
        if (!"10".equals(str(order, "checkStatus"))) {
            throw new Failure("没有待审核的取消申请");
        }
        String check = call.param("checkStatus");
        if (!"20".equals(check) && !"30".equals(check)) {
            throw new Failure("审核结果无效");
        }
        order.addProperty("checkStatus", check);
        order.addProperty("checkRemark", call.param("checkRemark"));
        if ("20".equals(check)) {
            order.addProperty("status", OrderRoutes.CANCELED);
        }
        return true;
    }

    // ---- OE search, brands, repair shops

    /** The OE numbers the caller searched, newest first. */
    private Object history(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject row : call.store().table("oemHistory")) {
            if (str(row, "userId").equals(str(call.user(), "id")) && !out.contains(row.get("oem"))) {
                out.add(row.get("oem"));
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            newest.add(out.get(i));
        }
        return newest;
    }

    private Object saveOem(Call call) {
        String oem = call.param("plate"); // SelectPartApi.savaPartOE sends the OE number as "plate"
        if (!oem.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", str(call.user(), "id"));
            row.addProperty("oem", oem);
            call.store().insert("oemHistory", row);
        }
        return true;
    }

    /** The seed's parts whose OE number holds the one asked for. */
    private static List<JsonObject> partsLike(Call call, String oem) {
        List<JsonObject> out = new ArrayList<>();
        String key = oem.replace("-", "").replace(" ", "").toUpperCase();
        for (JsonObject part : call.store().table("parts")) {
            if (!key.isEmpty() && str(part, "oe").replace("-", "").replace(" ", "").toUpperCase().contains(key)) {
                out.add(part);
            }
        }
        return out;
    }

    /** SelectPartBean list: each matching part with the cars it fits (vehicleInfo) and its lowest stocked price. */
    private Object partsByOem(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject part : partsLike(call, call.param("oem"))) {
            String brand = str(call.store().find("carBrands", "id", str(part, "brandId")), "name");
            BigDecimal price = null;
            for (JsonObject stock : EnquiryRoutes.rows(call, "stock", "oe", str(part, "oe"))) {
                price = price == null || num(str(stock, "price")).compareTo(price) < 0 ? num(str(stock, "price")) : price;
            }
            JsonArray cars = new JsonArray();
            for (JsonElement modelId : part.getAsJsonArray("modelIds")) {
                JsonObject model = call.store().find("carModels", "id", modelId.getAsString());
                JsonObject car = new JsonObject();
                car.addProperty("brand", brand);
                car.addProperty("mjVehicleGroup", str(call.store().find("carSeries", "id", str(model, "seriesId")), "name"));
                car.addProperty("mjVehicleSys", str(model, "name"));
                car.addProperty("modeYear", str(model, "year"));
                car.addProperty("displacement", str(model, "displacement"));
                car.addProperty("transmission", CarRoutes.transmission(model));
                car.addProperty("engine", CarRoutes.engine(call.store(), model));
                cars.add(car);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("brand", brand);
            bean.addProperty("subBrand", brand);
            bean.addProperty("partNumber", str(part, "oe"));
            bean.addProperty("srcPartName", str(part, "srcName")); // the maker's own name of the part
            bean.addProperty("stdPartName", str(part, "name"));
            bean.addProperty("partPrice", price == null ? "" : price.toPlainString());
            bean.add("vehicleInfo", cars);
            out.add(bean);
        }
        return out;
    }

    /** PartQualityEnum's names, at their codes. */
    private static final List<String> QUALITIES = List.of("原厂件", "品牌件", "适用件", "认证件", "OEM件", "再制造件/回用件", "再制造件", "纯4S店件");

    /** UnionPartItem list: per supplier of the caller's unions (seed "unions"), its stock lines of the matching parts. */
    private Object unionStock(Call call) {
        List<String> circle = new ArrayList<>();
        for (JsonObject union : call.store().table("unions")) {
            List<String> members = new ArrayList<>();
            union.getAsJsonArray("orgIds").forEach(id -> members.add(id.getAsString()));
            if (members.contains(orgId(call))) {
                circle.addAll(members);
            }
        }
        Map<String, JsonObject> sellers = new LinkedHashMap<>();
        for (JsonObject part : partsLike(call, call.param("oem"))) {
            for (JsonObject stock : EnquiryRoutes.rows(call, "stock", "oe", str(part, "oe"))) {
                if (!circle.contains(str(stock, "orgId"))) {
                    continue;
                }
                JsonObject seller = sellers.computeIfAbsent(str(stock, "orgId"), id -> {
                    JsonObject org = call.store().find("organizations", "id", id);
                    JsonObject bean = new JsonObject();
                    bean.addProperty("orgId", Integer.parseInt(id));
                    bean.addProperty("orgName", str(org, "name"));
                    bean.addProperty("phone", str(org, "phone"));
                    bean.addProperty("strictSelection", 0);
                    bean.add("stockInfoDTOS", new JsonArray());
                    return bean;
                });
                JsonObject line = new JsonObject();
                line.addProperty("oem", str(part, "oe"));
                line.addProperty("carBrandName", str(call.store().find("carBrands", "id", str(part, "brandId")), "name"));
                line.addProperty("finalStandardName", str(part, "name"));
                line.addProperty("partBrandName", str(stock, "brandName"));
                line.addProperty("quality", String.valueOf(QUALITIES.indexOf(str(stock, "quality"))));
                line.addProperty("groupPrice", num(str(stock, "price")).setScale(0, RoundingMode.HALF_UP).intValue());
                line.addProperty("amount", stock.get("count").getAsInt());
                seller.getAsJsonArray("stockInfoDTOS").add(line);
            }
        }
        JsonArray out = new JsonArray();
        sellers.values().forEach(out::add);
        return out;
    }

    /** The car brands the caller's organisation sells (its brandIds). */
    private Object brands(Call call) {
        JsonArray out = new JsonArray();
        JsonObject org = call.org();
        for (JsonElement id : org != null && org.has("brandIds") ? org.getAsJsonArray("brandIds") : new JsonArray()) {
            JsonObject brand = call.store().find("carBrands", "id", id.getAsString());
            if (brand != null) {
                out.add(brand.get("name"));
            }
        }
        return out;
    }

    /** RelevanceShopBean list: repair shops that ordered from the caller, in the area picked ("0" or none: all). */
    private Object repairShops(Call call) {
        List<String> buyers = new ArrayList<>();
        for (JsonObject order : sales(call, null)) {
            if (!buyers.contains(str(order, "buyerOrgId"))) {
                buyers.add(str(order, "buyerOrgId"));
            }
        }
        JsonArray out = new JsonArray();
        for (String id : buyers) {
            JsonObject org = call.store().find("organizations", "id", id);
            if (org == null || !within(call, org, "province") || !within(call, org, "city") || !within(call, org, "district")) {
                continue;
            }
            JsonObject bean = new JsonObject();
            for (String f : new String[]{"id", "name", "phone", "provinceName", "cityName", "districtName", "detailAddress"}) {
                bean.addProperty(f, str(org, f));
            }
            out.add(bean);
        }
        return out;
    }

    /** The area picked at one level (province, city, district): id "0" or none is the whole level (全…); else the organisation lies in the area named (they keep names, not ids). */
    private static boolean within(Call call, JsonObject org, String level) {
        String wanted = call.param(level + "Id");
        return wanted.isEmpty() || "0".equals(wanted) || call.param(level + "Name").equals(str(org, level + "Name"));
    }
}
