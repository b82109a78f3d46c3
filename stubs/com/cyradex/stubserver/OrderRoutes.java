/*
 * Serves the app's cart, order, rating and after-sale calls by reading each call's params or body
 * and editing the shared rows of the server's store tables in place, throwing Failure with the
 * message the app shows when a check fails. Registered handlers validate that the caller's
 * organisation owns the row, then step its status: cart lines become unpaid orders, which take the
 * count from the seller's stock and leave the cart, and then move through pay, ship, receive,
 * cancel or delete. A return on a shipped or received order goes from waiting to approved or
 * refused, then sent and finished, or is closed by the buyer, and each move adds a row to the
 * negotiation history. Returnable counts are found by scanning open returns each time, not stored.
 */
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
 * Part of the backend stand-in (see {@link StubServer}): the buyer's cart (table "cart", rows
 * added by CarRoutes), orders made from it, the actions on an order, its rating, and after-sale
 * returns (table "orderReturns", negotiation history in "returnConsults").
 *
 * Orders are the rows of table "orders", one shape for the buyer and the supplier side: id, code,
 * buyerOrgId, orgId (seller), addressId, remark, status (10 unpaid, 11 claims order to confirm, 12
 * rejected, 20 paid awaiting shipment, 30 shipped, 40 received, 50 cancelled), checkStatus (a
 * cancel request on a paid order: 10 waiting for the seller, 20 cancelled, 30 refused), lipei
 * (claims order), createDate, items [{id, oem, standardName, partBrandName, quality, price,
 * count, originPlace}], totalPrice (goods plus transport fee or management cost), transportFee;
 * the supplier side adds carrierCompany, carrierNum, sendDate and confirmDate when it ships.
 */
final class OrderRoutes implements StubServer.Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Order status codes (OrderStatusEnum). */
    static final String UNPAID = "10", TO_CONFIRM = "11", REJECTED = "12", PAID = "20", SHIPPED = "30",
            RECEIVED = "40", CANCELED = "50";
    /** Return status codes (AfterSaleStatusEnum). */
    static final String R_WAITING = "10", R_APPROVED = "20", R_REFUSED = "30", R_SENT = "40", R_FINISHED = "60",
            R_CLOSED = "70";
    private static final int AUTO_RECEIVE_DAYS = 10, DELAY_DAYS = 5, MAX_DELAYS = 1;

    @Override
    public void register(StubServer server) {
        server.on("api/stock/app/cart/getCartList", this::cartList);
        server.on("api/stock/app/cart/modifyPartCount", this::modifyCount);
        server.on("api/stock/app/cart/delCarts", this::deleteCarts);
        server.on("api/stock/app/cart/clearInvalidCarts", this::clearInvalid);
        server.on("api/parts/app/order/orderByCart", this::orderByCart);
        server.on("api/parts/app/orderMain/orders", call -> list(call, false));
        server.on("api/ins/app/order/parts/findRepairPageList", call -> list(call, true));
        server.on("api/parts/app/order/order", this::detail);
        server.on("api/ins/app/order/parts/getRepairOrderInfo", this::detail);
        server.on("api/parts/app/order/cancelReasonList", call -> call.store().seed("cancelReasons"));
        server.on("api/parts/app/orderMain/orderCancel", this::cancel);
        server.on("api/ins/app/order/parts/canalOrder", this::cancel);
        server.on("api/parts/app/order/confirmReceive", this::confirmReceive);
        server.on("api/ins/app/order/parts/confirmReceive", this::confirmReceive);
        server.on("api/parts/app/orderLogistic/delayConfirmOrder", this::delayReceive);
        server.on("api/parts/app/order/accountPay", this::accountPay);
        server.on("api/ins/app/order/parts/approve", call -> approve(call, true));
        server.on("api/ins/app/order/parts/reject", call -> approve(call, false));
        // OrderApi.deleteOrder is declared @GET("") with an id query: it calls the base URL itself
        server.on("GET ", this::delete);
        server.on("api/parts/app/evaluate/findOrderEvaluateById", this::evaluation);
        server.on("api/ins/app/order/parts/getOrderEvaluate", this::evaluation);
        server.on("api/parts/app/evaluate/evaluate", this::evaluate);
        server.on("api/ins/app/order/parts/orderEvaluate", this::evaluate);
        server.on("api/parts/app/order/sureReturn", this::sureReturn);
        server.on("api/parts/app/order/applyReturn", this::applyReturn);
        server.on("api/parts/app/orderReturn/newSubmitApply", this::submitReturn);
        server.on("api/parts/app/orderReturn/findAppBuyerPage", call -> returnPage(call, "buyerOrgId"));
        server.on("api/parts/app/orderReturn/findAppSellerPage", call -> returnPage(call, "orgId"));
        server.on("api/parts/app/orderReturn/getAppOrderReturnDetails", this::returnDetail);
        server.on("api/parts/app/orderReturn/canceledApply", this::cancelReturn);
        server.on("api/parts/app/orderReturn/confirmReceipt", this::confirmReturnReceipt);
        server.on("api/parts/app/orderReturnConsult/getReturnConsult", this::consults);
        server.on("api/parts/app/orderReturn/reviewReturn", this::reviewReturn);
        server.on("api/parts/app/orderReturn/deliverOrderReturn", this::deliverReturn);
        server.on("api/parts/app/orderReturn/getOrderReturnInformationById", this::returnInformation);
        server.on("api/ins/app/delivery/getSupplierDefault", this::supplierAddress);
    }

    // ---- helpers



    private static String now() {
        return LocalDateTime.now().format(TIME);
    }


    /** The stock line a cart row points at, or null once it is gone or sold out. */
    private static JsonObject stockOf(Call call, JsonObject cart) {
        for (JsonObject line : call.store().table("stock")) {
            if ((str(line, "orgId") + ":" + str(line, "oe")).equals(str(cart, "stockId")) && line.get("count").getAsInt() > 0) {
                return line;
            }
        }
        return null;
    }

    private static List<JsonObject> myCart(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("cart")) {
            if (str(row, "userId").equals(str(call.user(), "id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject myCartRow(Call call, String id) {
        for (JsonObject row : myCart(call)) {
            if (str(row, "id").equals(id)) {
                return row;
            }
        }
        throw new Failure("购物车商品不存在");
    }

    /** An order the caller's organisation bought (or, for the seller's calls, sold). */
    private static JsonObject order(Call call, String id) {
        JsonObject order = call.store().find("orders", "id", id);
        if (order == null || !(str(order, "buyerOrgId").equals(orgId(call)) || str(order, "orgId").equals(orgId(call)))) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    private static void need(JsonObject order, String status, String message) {
        if (!str(order, "status").equals(status)) {
            throw new Failure(message);
        }
    }

    private static BigDecimal goods(JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : order.getAsJsonArray("items")) {
            sum = sum.add(num(str(e.getAsJsonObject(), "price")).multiply(num(str(e.getAsJsonObject(), "count"))));
        }
        return sum;
    }

    /** The transport fee in an order's total: what it adds to the goods, none on a claims order (there it is the management cost). */
    static BigDecimal transportFee(JsonObject order) {
        return order.get("lipei").getAsBoolean() ? BigDecimal.ZERO : num(str(order, "totalPrice")).subtract(goods(order));
    }

    /** The name of a seller's delivery (seed "transportFees": a logistics type of "logisticTypes"), as the order form and the order show it. */
    static String transportType(Call call, String orgId) {
        return str(call.store().find("transportFees", "orgId", orgId), "transportType");
    }

    // ---- cart

    /** CartTreeBean: the caller's cart lines per shop, valid (listGood) and sold out or gone (listNoGood). */
    private Object cartList(Call call) {
        Map<String, JsonObject> good = new LinkedHashMap<>(), bad = new LinkedHashMap<>();
        for (JsonObject row : myCart(call)) {
            JsonObject stock = stockOf(call, row);
            Map<String, JsonObject> groups = stock == null ? bad : good;
            JsonObject group = groups.computeIfAbsent(str(row, "orgId"), id -> {
                JsonObject g = new JsonObject();
                g.addProperty("orgId", id);
                g.addProperty("orgName", str(call.store().find("organizations", "id", id), "name"));
                g.add("cartDTOList", new JsonArray());
                return g;
            });
            JsonObject part = call.store().find("parts", "oe", str(row, "oe"));
            JsonObject line = new JsonObject();
            line.addProperty("id", str(row, "id"));
            line.addProperty("organizationId", str(row, "orgId"));
            line.addProperty("organizationName", str(group, "orgName"));
            line.add("count", row.get("count"));
            line.addProperty("vin", str(row, "vin"));
            line.addProperty("oem", str(row, "oe"));
            line.addProperty("standardName", str(row, "standardName").isEmpty() ? str(part, "name") : str(row, "standardName"));
            line.addProperty("referencePrice", stock == null ? 0 : num(str(stock, "price")).doubleValue());
            line.addProperty("quality", stock == null ? "" : str(stock, "quality"));
            line.addProperty("partBrandName", stock == null ? "" : str(stock, "brandName"));
            line.addProperty("originPlace", "");
            line.addProperty("carInfo", "");
            group.getAsJsonArray("cartDTOList").add(line);
        }
        JsonObject tree = new JsonObject();
        JsonArray listGood = new JsonArray(), listNoGood = new JsonArray();
        good.values().forEach(listGood::add);
        bad.values().forEach(listNoGood::add);
        tree.add("listGood", listGood);
        tree.add("listNoGood", listNoGood);
        return tree;
    }

    /** {cartId, count}: at least 1, at most what the seller has in stock. */
    private Object modifyCount(Call call) {
        JsonObject row = myCartRow(call, call.param("cartId"));
        int count = Integer.parseInt(call.param("count"));
        JsonObject stock = stockOf(call, row);
        if (stock == null) {
            throw new Failure("该商品已失效");
        }
        if (count < 1 || count > stock.get("count").getAsInt()) {
            throw new Failure(count < 1 ? "数量不能少于1" : "库存不足");
        }
        row.addProperty("count", count);
        return true;
    }

    private Object deleteCarts(Call call) {
        JsonArray ids = call.body().has("cartIdList") ? call.body().getAsJsonArray("cartIdList") : new JsonArray();
        for (JsonElement id : ids) {
            call.store().table("cart").remove(myCartRow(call, id.getAsString()));
        }
        return true;
    }

    private Object clearInvalid(Call call) {
        for (JsonObject row : myCart(call)) {
            if (stockOf(call, row) == null) {
                call.store().table("cart").remove(row);
            }
        }
        return true;
    }

    /** CreatOrderBean for cart lines {type 2, idList}: one group a shop, its transport fee added to the total. */
    static Object cartBilling(Call call) {
        JsonArray ids = call.body().has("idList") ? call.body().getAsJsonArray("idList") : new JsonArray();
        if (ids.size() == 0) {
            throw new Failure("请选择要购买的配件");
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement id : ids) {
            JsonObject row = myCartRow(call, id.getAsString());
            JsonObject stock = stockOf(call, row);
            if (stock == null) {
                throw new Failure("购物车中有已失效的商品");
            }
            JsonObject group = groups.get(str(row, "orgId"));
            if (group == null) {
                JsonObject org = call.store().find("organizations", "id", str(row, "orgId"));
                group = new JsonObject();
                group.addProperty("orgId", str(org, "id"));
                group.addProperty("name", str(org, "name"));
                group.addProperty("remark", "");
                group.addProperty("transportType", transportType(call, str(org, "id")));
                BigDecimal fee = num(str(call.store().find("transportFees", "orgId", str(org, "id")), "fee"));
                group.addProperty("transportFee", fee);
                group.add("list", new JsonArray());
                groups.put(str(org, "id"), group);
                total = total.add(fee);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(row, "id"));
            JsonObject part = call.store().find("parts", "oe", str(row, "oe"));
            item.addProperty("standardName", str(row, "standardName").isEmpty() ? str(part, "name") : str(row, "standardName"));
            item.addProperty("oem", str(row, "oe"));
            item.addProperty("quality", "原厂件".equals(str(stock, "quality")) ? 0 : 1);
            item.addProperty("partBrandName", str(stock, "brandName"));
            item.addProperty("originPlace", "");
            item.add("price", stock.get("price"));
            item.add("referencePrice", stock.get("price"));
            item.add("count", row.get("count"));
            group.getAsJsonArray("list").add(item);
            total = total.add(num(str(stock, "price")).multiply(num(str(row, "count"))));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("total", total.setScale(2, RoundingMode.HALF_UP));
        bean.addProperty("totalPrice", total.setScale(2, RoundingMode.HALF_UP));
        bean.addProperty("accountPay", 0);
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        bean.add("cartList", list);
        return bean;
    }

    /**
     * GetOrderIdBean: one unpaid order a shop from {orderBodyList: [{orgId, remark, ids: [{id (cart
     * line), count}]}], addressId, invoiceType}; the ordered lines leave the cart and the seller's
     * stock.
     */
    private Object orderByCart(Call call) {
        JsonArray bodies = call.body().has("orderBodyList") ? call.body().getAsJsonArray("orderBodyList") : new JsonArray();
        if (bodies.size() == 0) {
            throw new Failure("请选择要购买的配件");
        }
        JsonObject address = call.store().find("addresses", "id", call.param("addressId"));
        if (address == null || !str(address, "orgId").equals(orgId(call))) {
            throw new Failure("请选择收货地址");
        }
        List<JsonObject> used = new ArrayList<>();
        JsonArray orderIds = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : bodies) {
            JsonObject body = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement i : body.getAsJsonArray("ids")) {
                JsonObject chosen = i.getAsJsonObject();
                JsonObject row = myCartRow(call, str(chosen, "id"));
                JsonObject stock = stockOf(call, row);
                int count = chosen.get("count").getAsInt();
                if (stock == null || !str(row, "orgId").equals(str(body, "orgId"))) {
                    throw new Failure("购物车中有已失效的商品");
                }
                if (count < 1 || count > stock.get("count").getAsInt()) {
                    throw new Failure("库存不足");
                }
                JsonObject part = call.store().find("parts", "oe", str(row, "oe"));
                JsonObject item = new JsonObject();
                item.addProperty("id", str(row, "id"));
                item.addProperty("oem", str(row, "oe"));
                item.addProperty("standardName", str(row, "standardName").isEmpty() ? str(part, "name") : str(row, "standardName"));
                item.addProperty("partBrandName", str(stock, "brandName"));
                item.addProperty("quality", str(stock, "quality"));
                item.add("price", stock.get("price"));
                item.addProperty("count", String.valueOf(count));
                item.addProperty("originPlace", "");
                items.add(item);
                sum = sum.add(num(str(stock, "price")).multiply(BigDecimal.valueOf(count)));
                used.add(row);
            }
            BigDecimal fee = num(str(call.store().find("transportFees", "orgId", str(body, "orgId")), "fee"));
            JsonObject order = new JsonObject();
            order.addProperty("buyerOrgId", orgId(call));
            order.addProperty("createId", str(call.user(), "id"));
            order.addProperty("orgId", str(body, "orgId"));
            order.addProperty("remark", str(body, "remark"));
            order.addProperty("addressId", str(address, "id"));
            order.addProperty("invoiceType", call.param("invoiceType"));
            order.addProperty("status", UNPAID);
            order.addProperty("checkStatus", "0");
            order.addProperty("lipei", false);
            order.addProperty("createDate", now());
            order.addProperty("inquiryId", "");
            order.add("items", items);
            order.addProperty("transportFee", fee);
            order.addProperty("totalPrice", sum.add(fee).setScale(2, RoundingMode.HALF_UP));
            call.store().insert("orders", order);
            order.addProperty("code", "DD" + str(order, "id"));
            orderIds.add(str(order, "id"));
            total = total.add(sum).add(fee);
        }
        for (JsonObject row : used) {
            JsonObject stock = stockOf(call, row);
            stock.addProperty("count", stock.get("count").getAsInt() - row.get("count").getAsInt());
            call.store().table("cart").remove(row);
        }
        JsonObject bean = new JsonObject();
        bean.add("orderId", orderIds);
        bean.addProperty("totalPrice", total.setScale(2, RoundingMode.HALF_UP));
        bean.addProperty("accountPay", 0);
        return bean;
    }

    // ---- orders

    /** OrderListBean: the organisation's orders (ordinary or claims), newest first, by status ("0" all); sum is the page count. */
    private Object list(Call call, boolean lipei) {
        String status = call.param("orderStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : call.store().table("orders")) {
            if (str(order, "buyerOrgId").equals(orgId(call)) && order.get("lipei").getAsBoolean() == lipei
                    && !order.has("deleted") && (status.isEmpty() || "0".equals(status) || str(order, "status").equals(status))) {
                rows.add(0, order);
            }
        }
        int size = Integer.parseInt(call.param("size").isEmpty() ? "10" : call.param("size"));
        int current = Integer.parseInt(call.param("current").isEmpty() ? "1" : call.param("current"));
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(rows.size(), current * size); i++) {
            JsonObject order = rows.get(i);
            JsonObject bean = new JsonObject();
            bean.addProperty("id", str(order, "id"));
            bean.addProperty("orderNum", str(order, "code"));
            bean.addProperty("createDate", str(order, "createDate"));
            bean.addProperty("orderStatus", Integer.parseInt(str(order, "status")));
            bean.addProperty("checkStatus", num(str(order, "checkStatus")).intValue());
            bean.addProperty("type", lipei ? 2 : 1);
            bean.addProperty("totalPrice", num(str(order, "totalPrice")));
            int parts = 0;
            for (JsonElement item : order.getAsJsonArray("items")) {
                parts += num(str(item.getAsJsonObject(), "count")).intValue();
            }
            bean.addProperty("partsNumber", parts);
            bean.add("img", new JsonArray());
            list.add(bean);
        }
        JsonObject page = new JsonObject();
        page.addProperty("sum", (rows.size() + size - 1) / size);
        page.add("list", list);
        return page;
    }

    /** OrderDetailsBean: the order (orderMainVO), its seller and shipment (saleInfoVO), its lines. */
    private Object detail(Call call) {
        JsonObject order = order(call, call.param("id"));
        JsonObject seller = call.store().find("organizations", "id", str(order, "orgId"));
        JsonObject address = call.store().find("addresses", "id", str(order, "addressId"));
        BigDecimal goods = goods(order);
        JsonObject main = new JsonObject();
        main.addProperty("id", str(order, "id"));
        main.addProperty("orderId", str(order, "id"));
        main.addProperty("orderNum", str(order, "code"));
        main.addProperty("createDate", str(order, "createDate"));
        main.addProperty("orderStatus", Integer.parseInt(str(order, "status")));
        main.addProperty("checkStatus", num(str(order, "checkStatus")).intValue());
        main.addProperty("type", order.get("lipei").getAsBoolean() ? 2 : 1);
        main.addProperty("payType", num(str(order, "payType")).intValue());
        main.addProperty("invoiceType", num(str(order, "invoiceType")).intValue());
        main.addProperty("refusalCause", str(order, "refusalCause"));
        // the app adds the transport fee to totalPrice for the order's amount: goods, with the management cost on a claims order
        main.addProperty("totalPrice", num(str(order, "totalPrice")).subtract(transportFee(order)));
        main.addProperty("transportFee", transportFee(order));
        main.addProperty("totalManagePrice", order.get("lipei").getAsBoolean() ? num(str(order, "totalPrice")).subtract(goods) : BigDecimal.ZERO);
        main.addProperty("transportType", transportType(call, str(order, "orgId")));
        main.addProperty("totalNumberParts", order.getAsJsonArray("items").size());
        main.addProperty("inquiryCode", str(call.store().find("inquiries", "id", str(order, "inquiryId")), "code"));
        main.addProperty("erpOrderNum", "");
        main.addProperty("quoteId", str(order, "id"));
        main.addProperty("deliverior", str(address, "receiveName"));
        main.addProperty("deliveryPhone", str(address, "receiveEmpPhone"));
        main.addProperty("deliveryProvinceName", str(address, "provinceName"));
        main.addProperty("deliveryCityName", str(address, "cityName"));
        main.addProperty("deliveryAreaName", str(address, "districtName"));
        main.addProperty("deliveryDetailAddress", str(address, "detailAddress"));
        JsonObject sale = new JsonObject();
        sale.addProperty("organizationId", str(seller, "id"));
        sale.addProperty("organizationName", str(seller, "name"));
        sale.addProperty("quotePhone", str(seller, "phone"));
        sale.addProperty("deliverior", str(seller, "name"));
        sale.addProperty("deliveryPhone", str(seller, "phone"));
        for (String f : new String[]{"carrierCompany", "carrierNum", "sendDate", "confirmDate", "sendProof"}) {
            sale.addProperty(f, str(order, f));
        }
        sale.addProperty("delayTimes", num(str(order, "delayTimes")).intValue());
        sale.add("proofImgUrlList", new JsonArray());
        JsonArray lines = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("id", str(item, "id"));
            line.addProperty("accessoriesId", str(item, "id"));
            line.addProperty("accessoriesOem", str(item, "oem"));
            line.addProperty("accessoriesCount", num(str(item, "count")).intValue());
            line.addProperty("standardName", str(item, "standardName"));
            line.addProperty("brand", str(item, "partBrandName"));
            line.addProperty("partQuality", str(item, "quality"));
            line.addProperty("originPlace", str(item, "originPlace"));
            line.addProperty("referencePrice", num(str(item, "price")));
            line.addProperty("subtotal", num(str(item, "price")).multiply(num(str(item, "count"))));
            line.addProperty("managePrice", order.get("lipei").getAsBoolean() ? EnquiryRoutes.managementCost(item) : BigDecimal.ZERO);
            JsonObject ret = returnOfLine(call, order, str(item, "id"));
            line.addProperty("returnStatus", ret == null ? 0 : Integer.parseInt(str(ret, "returnStatus")));
            line.addProperty("returnId", str(ret, "id"));
            lines.add(line);
        }
        JsonObject bean = new JsonObject();
        bean.add("orderMainVO", main);
        bean.add("saleInfoVO", sale);
        bean.add("orderDetailList", lines);
        bean.addProperty("accountPay", order.get("lipei").getAsBoolean() ? 1 : 0);
        bean.addProperty("displayStatus", 0);
        bean.add("partsImgList", new JsonArray());
        return bean;
    }

    /**
     * {id, cancelRemark}: an unpaid (or to-confirm) order is cancelled at once; a paid one waits for
     * the seller's review (checkStatus 10); a shipped one can't be cancelled.
     */
    private Object cancel(Call call) {
        JsonObject order = order(call, call.param("id"));
        String status = str(order, "status");
        if (call.param("cancelRemark").isEmpty()) {
            throw new Failure("请选择取消原因");
        }
        order.addProperty("cancelRemark", call.param("cancelRemark"));
        if (UNPAID.equals(status) || TO_CONFIRM.equals(status)) {
            order.addProperty("status", CANCELED);
        } else if (PAID.equals(status) && !"10".equals(str(order, "checkStatus"))) {
            order.addProperty("checkStatus", "10");
        } else {
            throw new Failure("当前订单状态不能取消");
        }
        return true;
    }

    private Object confirmReceive(Call call) {
        JsonObject order = order(call, call.param("id"));
        need(order, SHIPPED, "订单未发货，不能确认收货");
        order.addProperty("status", RECEIVED);
        order.addProperty("receiveDate", now());
        return true;
    }

    /** Moves the automatic receipt date on by DELAY_DAYS, once; answers the new date. */
    private Object delayReceive(Call call) {
        JsonObject order = order(call, call.param("id"));
        need(order, SHIPPED, "订单未发货，不能延长收货");
        int times = num(str(order, "delayTimes")).intValue();
        if (times >= MAX_DELAYS) {
            throw new Failure("每个订单只能延长收货一次");
        }
        LocalDateTime base = str(order, "confirmDate").isEmpty() ? LocalDateTime.now().plusDays(AUTO_RECEIVE_DAYS)
                : LocalDateTime.parse(str(order, "confirmDate"), TIME);
        String date = base.plusDays(DELAY_DAYS).format(TIME);
        order.addProperty("confirmDate", date);
        order.addProperty("delayTimes", times + 1);
        return date;
    }

    /** CheckOrderGuaZhangBean for an unpaid order: the amount and whether it may go on account (claims orders, settled by the insurer). */
    private Object accountPay(Call call) {
        JsonObject order = order(call, call.param("id"));
        need(order, UNPAID, "订单不是待付款状态");
        JsonObject bean = new JsonObject();
        bean.addProperty("id", str(order, "id"));
        bean.addProperty("accountPay", order.get("lipei").getAsBoolean() ? 1 : 0);
        bean.add("price", order.get("totalPrice"));
        return bean;
    }

    /** A claims order to confirm: approved it goes to payment, rejected {orderId, refusalCause} it ends. */
    private Object approve(Call call, boolean approved) {
        JsonObject order = order(call, call.param("orderId"));
        need(order, TO_CONFIRM, "订单不是待确认状态");
        if (!approved && call.param("refusalCause").isEmpty()) {
            throw new Failure("请输入拒绝原因");
        }
        order.addProperty("status", approved ? UNPAID : REJECTED);
        order.addProperty("refusalCause", call.param("refusalCause"));
        return true;
    }

    /** Only an order that is over (cancelled, rejected or received) leaves the buyer's list. */
    private Object delete(Call call) {
        JsonObject order = order(call, call.param("id"));
        String status = str(order, "status");
        if (!(CANCELED.equals(status) || REJECTED.equals(status) || RECEIVED.equals(status))) {
            throw new Failure("当前订单状态不能删除");
        }
        order.addProperty("deleted", true);
        return true;
    }

    // ---- rating

    private Object evaluation(Call call) {
        JsonObject order = order(call, call.param("orderId"));
        JsonObject bean = order.has("evaluate") ? order.getAsJsonObject("evaluate").deepCopy() : new JsonObject();
        bean.addProperty("orderId", str(order, "id"));
        bean.addProperty("grade", order.has("evaluate") ? 1 : 0);
        return bean;
    }

    /** CommentBean: a received order is rated once, each grade 1 to 5. */
    private Object evaluate(Call call) {
        JsonObject order = order(call, call.param("orderId"));
        need(order, RECEIVED, "订单未完成，不能评价");
        if (order.has("evaluate")) {
            throw new Failure("订单已评价");
        }
        JsonObject grades = new JsonObject();
        for (String f : new String[]{"partQualityGrade", "logisticGrade", "afterSaleGrade"}) {
            int grade = num(call.param(f)).intValue();
            if (grade < 1 || grade > 5) {
                throw new Failure("请为订单评分");
            }
            grades.addProperty(f, String.valueOf(grade));
        }
        grades.addProperty("remark", call.param("remark"));
        order.add("evaluate", grades);
        return true;
    }

    // ---- after-sale returns

    private static JsonObject returnOfLine(Call call, JsonObject order, String lineId) {
        for (JsonObject ret : call.store().table("orderReturns")) {
            if (str(ret, "orderId").equals(str(order, "id")) && !R_CLOSED.equals(str(ret, "returnStatus"))) {
                for (JsonElement d : ret.getAsJsonArray("details")) {
                    if (str(d.getAsJsonObject(), "orderDetailId").equals(lineId)) {
                        return ret;
                    }
                }
            }
        }
        return null;
    }

    /** How many of a line may still be returned: ordered less what open returns hold. */
    private static int returnable(Call call, JsonObject order, JsonObject item) {
        int left = num(str(item, "count")).intValue();
        for (JsonObject ret : call.store().table("orderReturns")) {
            if (str(ret, "orderId").equals(str(order, "id")) && !R_CLOSED.equals(str(ret, "returnStatus"))
                    && !R_REFUSED.equals(str(ret, "returnStatus"))) {
                for (JsonElement d : ret.getAsJsonArray("details")) {
                    if (str(d.getAsJsonObject(), "orderDetailId").equals(str(item, "id"))) {
                        left -= num(str(d.getAsJsonObject(), "returnCount")).intValue();
                    }
                }
            }
        }
        return left;
    }

    /** CheckSureReturnBean: a shipped or received order with something left to return. */
    private Object sureReturn(Call call) {
        JsonObject order = order(call, call.param("id"));
        JsonObject bean = new JsonObject();
        boolean open = SHIPPED.equals(str(order, "status")) || RECEIVED.equals(str(order, "status"));
        int left = 0;
        for (JsonElement item : order.getAsJsonArray("items")) {
            left += returnable(call, order, item.getAsJsonObject());
        }
        bean.addProperty("sure", open && left > 0);
        bean.addProperty("msg", !open ? "订单未发货，不能申请售后" : left > 0 ? "" : "订单配件已全部申请售后");
        return bean;
    }

    /** ApplyReturnInfoBean: the order with each line and how many may still be returned. */
    private Object applyReturn(Call call) {
        JsonObject order = order(call, call.param("id"));
        JsonObject seller = call.store().find("organizations", "id", str(order, "orgId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("orderNum", str(order, "code"));
        bean.addProperty("orderPrice", goods(order));
        bean.addProperty("orderStatus", str(order, "status"));
        bean.addProperty("orderCreate", str(order, "createDate"));
        bean.addProperty("orgId", str(seller, "id"));
        bean.addProperty("orgName", str(seller, "name"));
        bean.addProperty("orgPhone", str(seller, "phone"));
        bean.addProperty("originator", str(call.user(), "name"));
        bean.addProperty("transportFee", num(str(order, "totalPrice")).subtract(goods(order)));
        bean.addProperty("transportType", transportType(call, str(order, "orgId")));
        bean.addProperty("quoteId", str(order, "id"));
        JsonArray lines = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("id", str(item, "id"));
            line.addProperty("orderId", str(order, "id"));
            line.addProperty("oem", str(item, "oem"));
            line.addProperty("standardName", str(item, "standardName"));
            line.addProperty("partName", str(item, "standardName"));
            line.addProperty("partBrandName", str(item, "partBrandName"));
            line.addProperty("brand", str(item, "partBrandName"));
            line.addProperty("partQuality", str(item, "quality"));
            line.addProperty("partCount", num(str(item, "count")).intValue());
            line.addProperty("price", num(str(item, "price")));
            line.addProperty("referencePrice", num(str(item, "price")));
            line.addProperty("subtotal", num(str(item, "price")).multiply(num(str(item, "count"))));
            line.addProperty("canApplyReturnNum", returnable(call, order, item));
            lines.add(line);
        }
        bean.add("detailList", lines);
        return bean;
    }

    /**
     * {orderId, orderReturnDetailDTO: [{orderDetailId, returnCount, backMoney}], orderReturnImageDTO:
     * [{imageUrl}], returnAmount, returnReason, returnDescription}: a return waiting for the seller's
     * review; answers its id.
     */
    private Object submitReturn(Call call) {
        JsonObject order = order(call, call.param("orderId"));
        if (!(SHIPPED.equals(str(order, "status")) || RECEIVED.equals(str(order, "status")))) {
            throw new Failure("订单未发货，不能申请售后");
        }
        JsonArray details = call.body().has("orderReturnDetailDTO") ? call.body().getAsJsonArray("orderReturnDetailDTO") : new JsonArray();
        if (details.size() == 0) {
            throw new Failure("请选择退货配件");
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement d : details) {
            JsonObject detail = d.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement e : order.getAsJsonArray("items")) {
                if (str(e.getAsJsonObject(), "id").equals(str(detail, "orderDetailId"))) {
                    item = e.getAsJsonObject();
                }
            }
            int count = num(str(detail, "returnCount")).intValue();
            if (item == null || count < 1 || count > returnable(call, order, item)) {
                throw new Failure("退货数量超出可退数量");
            }
            BigDecimal back = str(detail, "backMoney").isEmpty()
                    ? num(str(item, "price")).multiply(BigDecimal.valueOf(count)) : num(str(detail, "backMoney"));
            detail.addProperty("backMoney", back);
            amount = amount.add(back);
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("orderId", str(order, "id"));
        ret.addProperty("createId", str(call.user(), "id"));
        ret.addProperty("buyerOrgId", str(order, "buyerOrgId"));
        ret.addProperty("orgId", str(order, "orgId"));
        ret.addProperty("returnStatus", R_WAITING);
        ret.addProperty("returnAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        ret.addProperty("returnReason", call.param("returnReason"));
        ret.addProperty("returnDescription", call.param("returnDescription"));
        ret.addProperty("createDate", now());
        ret.add("details", details);
        ret.add("images", call.body().has("orderReturnImageDTO") ? call.body().getAsJsonArray("orderReturnImageDTO") : new JsonArray());
        call.store().insert("orderReturns", ret);
        ret.addProperty("returnNum", "TH" + str(ret, "id"));
        consult(call, ret, "1", "申请售后：" + call.param("returnReason"));
        return str(ret, "id");
    }

    /** Adds a line to a return's negotiation history (returnType 1 buyer, 2 seller). */
    private static void consult(Call call, JsonObject ret, String side, String text) {
        JsonObject row = new JsonObject();
        row.addProperty("returnId", str(ret, "id"));
        row.addProperty("returnType", side);
        row.addProperty("orgName", str(call.store().find("organizations", "id", orgId(call)), "name"));
        row.addProperty("returnStatus", str(ret, "returnStatus"));
        row.addProperty("consult", text);
        row.addProperty("createDate", now());
        row.add("image", new JsonArray());
        call.store().insert("returnConsults", row);
    }

    private static JsonObject myReturn(Call call, String id) {
        JsonObject ret = call.store().find("orderReturns", "id", id);
        if (ret == null || !(str(ret, "buyerOrgId").equals(orgId(call)) || str(ret, "orgId").equals(orgId(call)))) {
            throw new Failure("售后单不存在");
        }
        return ret;
    }

    private static JsonArray partsOf(Call call, JsonObject ret) {
        JsonObject order = call.store().find("orders", "id", str(ret, "orderId"));
        JsonArray parts = new JsonArray();
        for (JsonElement d : ret.getAsJsonArray("details")) {
            JsonObject detail = d.getAsJsonObject();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (str(item, "id").equals(str(detail, "orderDetailId"))) {
                    JsonObject part = new JsonObject();
                    part.addProperty("id", str(item, "id"));
                    part.addProperty("partId", str(item, "id"));
                    part.addProperty("standardName", str(item, "standardName"));
                    part.addProperty("partName", str(item, "standardName"));
                    part.addProperty("partOem", str(item, "oem"));
                    part.addProperty("partQuality", str(item, "quality"));
                    part.addProperty("partBrandName", str(item, "partBrandName"));
                    part.addProperty("partCount", str(item, "count"));
                    part.addProperty("price", str(item, "price"));
                    part.addProperty("referencePrice", str(item, "price"));
                    part.addProperty("returnCount", str(detail, "returnCount"));
                    part.addProperty("backMoney", str(detail, "backMoney"));
                    part.addProperty("degreeVersion", "1");
                    part.addProperty("remark", "退" + str(detail, "returnCount") + "件");
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    /**
     * A page of ReturnBuyListBean: the buyer's (or the seller's) returns, newest first, by status ("" or "0" all);
     * the seller's list (supplier AfterSaleOrderListBean) also reads the buyer (sender) and, in orderNum, the
     * number it shows as 退货单号: the return's own number.
     */
    private Object returnPage(Call call, String side) {
        String status = call.param("returnStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ret : call.store().table("orderReturns")) {
            if (str(ret, side).equals(orgId(call)) && (status.isEmpty() || "0".equals(status) || str(ret, "returnStatus").equals(status))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", str(ret, "id"));
                bean.addProperty("orderId", str(ret, "orderId"));
                bean.addProperty("createDate", str(ret, "createDate"));
                bean.addProperty("returnAmount", str(ret, "returnAmount"));
                bean.addProperty("returnStatus", str(ret, "returnStatus"));
                JsonObject other = call.store().find("organizations", "id", str(ret, "buyerOrgId".equals(side) ? "orgId" : "buyerOrgId"));
                bean.addProperty("receiptOrgId", str(other, "id"));
                bean.addProperty("receiptOrgName", str(other, "name"));
                JsonObject buyer = call.store().find("organizations", "id", str(ret, "buyerOrgId"));
                bean.addProperty("orderNum", str(ret, "returnNum"));
                bean.addProperty("senderOrgId", str(buyer, "id"));
                bean.addProperty("senderOrgName", str(buyer, "name"));
                JsonArray parts = partsOf(call, ret);
                bean.add("returnDetailVO", parts);
                bean.addProperty("totalNumberParts", String.valueOf(parts.size()));
                rows.add(0, bean);
            }
        }
        int size = call.param("size").isEmpty() ? 6 : Integer.parseInt(call.param("size"));
        int current = call.param("current").isEmpty() ? 1 : Integer.parseInt(call.param("current"));
        return call.page(rows, current, size);
    }

    /** ReturnBuyDetailBean: the return (orderReturnVO), its parts and pictures. */
    private Object returnDetail(Call call) {
        JsonObject ret = myReturn(call, call.param("id"));
        JsonObject order = call.store().find("orders", "id", str(ret, "orderId"));
        JsonObject buyer = call.store().find("organizations", "id", str(ret, "buyerOrgId"));
        JsonObject seller = call.store().find("organizations", "id", str(ret, "orgId"));
        JsonObject vo = new JsonObject();
        for (String f : new String[]{"id", "orderId", "returnAmount", "returnReason", "returnDescription", "returnStatus", "returnNum", "createDate", "createId"}) {
            vo.addProperty(f, str(ret, f));
        }
        vo.addProperty("orderNum", str(order, "code"));
        vo.addProperty("inquiryId", str(order, "inquiryId"));
        vo.addProperty("quoteId", str(order, "id"));
        vo.addProperty("senderOrgId", str(buyer, "id"));
        vo.addProperty("senderOrgName", str(buyer, "name"));
        vo.addProperty("senderUserName", str(buyer, "name"));
        vo.addProperty("receiptOrgId", str(seller, "id"));
        vo.addProperty("receiptOrgName", str(seller, "name"));
        vo.addProperty("receiptUserPhone", str(seller, "phone"));
        vo.addProperty("totalNumberParts", String.valueOf(ret.getAsJsonArray("details").size()));
        LocalDateTime created = LocalDateTime.parse(str(ret, "createDate"), TIME);
        vo.addProperty("allowReviewDate", created.plusDays(2).format(TIME));
        vo.addProperty("allowSenderDate", created.plusDays(7).format(TIME));
        vo.addProperty("autoConfirmDate", created.plusDays(14).format(TIME));
        vo.addProperty("modifyDate", str(ret, "modifyDate").isEmpty() ? str(ret, "createDate") : str(ret, "modifyDate"));
        JsonObject bean = new JsonObject();
        bean.add("orderReturnVO", vo);
        bean.add("orderReturnDetailVO", partsOf(call, ret));
        bean.add("orderReturnImageVO", ret.getAsJsonArray("images"));
        bean.addProperty("transportType", "1");
        bean.addProperty("transportFee", num(str(order, "totalPrice")).subtract(goods(order)).toPlainString());
        return bean;
    }

    private static void move(Call call, JsonObject ret, String status, String side, String text) {
        ret.addProperty("returnStatus", status);
        ret.addProperty("modifyDate", now());
        consult(call, ret, side, text);
    }

    /** The buyer closes a return the seller hasn't taken back yet. */
    private Object cancelReturn(Call call) {
        JsonObject ret = myReturn(call, call.param("id"));
        if (!(R_WAITING.equals(str(ret, "returnStatus")) || R_APPROVED.equals(str(ret, "returnStatus")))) {
            throw new Failure("当前售后状态不能撤销");
        }
        move(call, ret, R_CLOSED, "1", "买家撤销了售后申请");
        return true;
    }

    /** The seller, having the parts back, finishes the return. */
    private Object confirmReturnReceipt(Call call) {
        JsonObject ret = myReturn(call, call.param("id"));
        if (!str(ret, "orgId").equals(orgId(call)) || !R_SENT.equals(str(ret, "returnStatus"))) {
            throw new Failure("当前售后状态不能确认收货");
        }
        move(call, ret, R_FINISHED, "2", "卖家已确认收货，退款" + str(ret, "returnAmount") + "元");
        return true;
    }

    /** List<ConsultListBean>: the return's history, newest first. */
    private Object consults(Call call) {
        JsonObject ret = myReturn(call, call.param("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("returnConsults")) {
            if (str(row, "returnId").equals(str(ret, "id"))) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** {id, deliveryId (the seller's return address), checkStatus 20 approve / 30 refuse, checkRemark}. */
    private Object reviewReturn(Call call) {
        JsonObject ret = myReturn(call, call.param("id"));
        if (!str(ret, "orgId").equals(orgId(call)) || !R_WAITING.equals(str(ret, "returnStatus"))) {
            throw new Failure("当前售后状态不能审核");
        }
        boolean approved = R_APPROVED.equals(call.param("checkStatus"));
        if (approved && call.store().find("addresses", "id", call.param("deliveryId")) == null) {
            throw new Failure("请先添加收货地址！");
        }
        ret.addProperty("deliveryId", call.param("deliveryId"));
        move(call, ret, approved ? R_APPROVED : R_REFUSED, "2",
                (approved ? "卖家同意退货" : "卖家拒绝退货") + (call.param("checkRemark").isEmpty() ? "" : "：" + call.param("checkRemark")));
        return true;
    }

    /** WriteReturnInfoRequestBean {orderId (the return), carrierCompany, carrierNum, erpOrderNum, description, sendProof}. */
    private Object deliverReturn(Call call) {
        JsonObject ret = myReturn(call, call.param("orderId"));
        if (!str(ret, "buyerOrgId").equals(orgId(call)) || !R_APPROVED.equals(str(ret, "returnStatus"))) {
            throw new Failure("当前售后状态不能寄回");
        }
        JsonObject info = new JsonObject();
        for (String f : new String[]{"carrierCompany", "carrierNum", "erpOrderNum", "description", "sendProof", "logisticType"}) {
            info.addProperty(f, call.param(f));
        }
        ret.add("shipment", info);
        move(call, ret, R_SENT, "1", "买家已寄回：" + call.param("carrierCompany") + " " + call.param("carrierNum"));
        return true;
    }

    /** ReturnInformationBean: where the parts go back to (the seller's address) and how they were sent. */
    private Object returnInformation(Call call) {
        JsonObject ret = myReturn(call, call.param("id"));
        JsonObject address = call.store().find("addresses", "id", str(ret, "deliveryId"));
        JsonObject bean = ret.has("shipment") ? ret.getAsJsonObject("shipment").deepCopy() : new JsonObject();
        bean.addProperty("orgName", str(call.store().find("organizations", "id", str(ret, "orgId")), "name"));
        bean.addProperty("user", str(address, "receiveName"));
        bean.addProperty("phone", str(address, "receiveEmpPhone"));
        bean.addProperty("receiptAddress", str(address, "provinceName") + str(address, "cityName")
                + str(address, "districtName") + str(address, "detailAddress"));
        return bean;
    }

    /** AddressBean: a supplier's default delivery address (orgId; the caller's own without one). */
    private Object supplierAddress(Call call) {
        String org = call.param("orgId").isEmpty() ? orgId(call) : call.param("orgId");
        JsonObject first = null;
        for (JsonObject a : call.store().table("addresses")) {
            if (str(a, "orgId").equals(org)) {
                if (a.has("defaultAddress") && a.get("defaultAddress").getAsBoolean()) {
                    return a;
                }
                first = first == null ? a : first;
            }
        }
        if (first == null) {
            throw new Failure("暂无收货地址");
        }
        return first;
    }
}
