package com.cyradex.stubserver;

import static com.cyradex.stubserver.Rows.str;
import static com.cyradex.stubserver.Rows.num;
import static com.cyradex.stubserver.Rows.orgId;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see {@link StubServer}): the buyer's enquiries. Publishing one
 * (table "inquiries", its parts in "inquiryParts", the suppliers it reaches in its "orgIdList"),
 * the list by status, the detail with the quotes the suppliers saved (table "quoteDetails", one
 * row a quoted part, in the shape InquiryQuoteDetailDTO reads: the supplier side writes these),
 * billing the chosen quote lines, the orders that follow (table "orders", unpaid: no payment
 * gateway completes them), supplier matching, the default delivery address, the organisation's
 * invoice details, common suppliers, and the car-owner quotations made from an enquiry.
 * Claims (理赔) enquiries are rows with lipei true, reached through the api/ins paths.
 */
final class EnquiryRoutes implements StubServer.Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Enquiry status codes (InquiryStatusEnum). */
    static final String WAIT_AUDIT = "1", QUOTING = "30", COMPLETED = "50";

    @Override
    public void register(StubServer server) {
        server.on("api/parts/app/inquiry/publishInquiry", call -> publish(call, "10"));
        server.on("api/parts/app/inquiry/publishImageInquirySheet", call -> publish(call, "20"));
        server.on("api/parts/app/inquiry/getInquiryPage", call -> list(call, false));
        server.on("api/ins/app/inquiry/getPartInquiryPage", call -> list(call, true));
        server.on("api/parts/app/inquiry/getInfo", call -> detail(call, call.param("inquiryId")));
        server.on("api/ins/app/inquiry/getInquiryInfoForParts", call -> detail(call, call.param("inquiryId")));
        server.on("api/parts/app/inquiry/getInquiryInfo", this::info);
        server.on("api/ins/app/inquiry/getFiexedQuoteInfo", this::fixedQuoteInfo);
        server.on("api/parts/app/order/billingDetails", call -> billing(call, false));
        server.on("api/ins/app/order/parts/getSettlement", call -> billing(call, true));
        server.on("api/parts/app/order/orderByInquiry", call -> order(call, false));
        server.on("api/ins/app/order/parts/createOrderForInquiry", call -> order(call, true));
        server.on("api/parts/app/pay/orderPay", this::pay);
        server.on("api/ins/app/order/parts/orderPay", this::pay);
        server.on("api/ins/app/delivery/getDefault", this::defaultAddress);
        server.on("api/user/app/organization/getRecommendSupplierList", this::recommendSuppliers);
        server.on("api/user/app/organization/getRecommendSupplierPage", this::recommendSuppliers);
        server.on("api/user/app/organization/selectSpecialSupplier", this::recommendSuppliers);
        server.on("api/user/app/organization/matchSpecialSupplier", call -> suppliersFor(call, call.param("partName")));
        server.on("api/user/app/organization/matchSpecialSupplierByParts", this::matchByParts);
        server.on("api/user/app/organization/getInquiryMathSupplierPower", this::supplierPower);
        server.on("api/user/app/orgCollection/getCommonOrgInfo", this::commonOrgInfo);
        server.on("api/user/app/orgCollection/addCollectionOrg", this::addCollection);
        server.on("api/user/app/orgCollection/deleteCollectionOrg", this::deleteCollection);
        server.on("api/parts/app/quote/getQuoteByInquiryId", this::quotesByInquiry);
        server.on("api/ins/app/orgInvoice/verifyInvoiceInfo", this::verifyInvoice);
        server.on("api/ins/app/orgInvoice/getOrgInvoice", call -> invoiceOf(call));
        server.on("api/ins/app/orgInvoice/saveAppOrgInvoice", this::saveInvoice);
        server.on("api/slip/slip", this::slip);
        server.on("api/parts/app/owner/quote/repairTypeList", call -> call.store().seed("repairTypes"));
        server.on("api/ins/platform/platFormSysParam/selectAddPriceRate", this::addPriceRate);
        server.on("api/ins/platform/platFormSysParam/updateAddPriceRate", this::updateAddPriceRate);
        server.on("api/parts/app/owner/quote/saveOwnerQuote", this::saveOwnerQuote);
        server.on("api/parts/app/owner/quote/ownerQuoteDetail", this::ownerQuoteDetail);
        server.on("api/parts/app/owner/quote/ownerQuoteHistory", this::ownerQuoteHistory);
    }




    /** The caller's own enquiry, or refused. */
    static JsonObject ownInquiry(Call call, String id) {
        JsonObject row = call.store().find("inquiries", "id", id);
        if (row == null || !str(row, "orgId").equals(orgId(call))) {
            throw new Failure("询价单不存在");
        }
        return row;
    }

    static List<JsonObject> rows(Call call, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : call.store().table(table)) {
            if (str(row, field).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    // ---- publishing

    /**
     * publishInquiry / publishImageInquirySheet: {inquiryMainParam, inquiryDetailParams, orgIdList,
     * images, publishType}. A part list is needed (a photo enquiry may have pictures instead);
     * with no supplier named the approved suppliers that match the car are chosen, up to the
     * supplier limit. publishType 1 (sent by a member without the publish right) waits for the
     * manager's audit; otherwise the enquiry goes out to its suppliers for quotes.
     */
    private Object publish(Call call, String inquiryType) {
        JsonObject body = call.body();
        JsonObject main = body.has("inquiryMainParam") ? body.getAsJsonObject("inquiryMainParam") : new JsonObject();
        JsonArray details = body.has("inquiryDetailParams") ? body.getAsJsonArray("inquiryDetailParams") : new JsonArray();
        JsonArray images = body.has("images") ? body.getAsJsonArray("images") : new JsonArray();
        if (details.size() == 0 && !("20".equals(inquiryType) && images.size() > 0)) {
            throw new Failure("请添加询价配件");
        }
        JsonObject car = carByVin(call, str(main, "vin"));
        JsonArray orgIds = body.has("orgIdList") ? body.getAsJsonArray("orgIdList") : new JsonArray();
        if (orgIds.size() == 0) {
            long limit = main.has("supplierLimit") && main.get("supplierLimit").getAsLong() > 0
                    ? main.get("supplierLimit").getAsLong() : Long.MAX_VALUE;
            for (JsonObject org : matchingSuppliers(call, car)) {
                if (orgIds.size() < limit) {
                    orgIds.add(str(org, "id"));
                }
            }
            if (orgIds.size() == 0) {
                throw new Failure("没有可匹配的供应商");
            }
        }
        String id = str(main, "id");
        JsonObject row = id.isEmpty() ? null : ownInquiry(call, id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("orgId", call.user().get("orgId").getAsLong());
            call.store().insert("inquiries", row);
            row.addProperty("code", String.format("XJ%s%03d",
                    LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")), row.get("id").getAsLong() % 1000));
        } else {
            call.store().table("inquiryParts").removeIf(p -> str(p, "inquiryId").equals(str(main, "id")));
        }
        String inquiryId = row.get("id").getAsString();
        row.addProperty("vin", str(main, "vin"));
        row.addProperty("plateNum", str(main, "plateNum"));
        row.addProperty("carInfo", car == null ? str(main, "carSerial") : carInfo(call, car));
        row.addProperty("maker", car == null ? str(main, "maker") : brandOf(call, car));
        row.addProperty("optionCode", str(main, "optionCode"));
        row.addProperty("body", str(main, "body"));
        // whose car data (1 by VIN, 2 a model picked by hand) and how the car was found (vinDesignType
        // 0 one model, 1 one of several, 2 picked from the lists): numbers, none without a car
        for (String f : new String[]{"vinType", "vinDesignType"}) {
            row.add(f, str(main, f).isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(num(str(main, f)).intValue()));
        }
        row.addProperty("creator", str(call.user(), "name"));
        row.addProperty("creatorId", str(call.user(), "id"));
        row.addProperty("createDate", LocalDateTime.now().format(TIME));
        row.addProperty("startDate", row.get("createDate").getAsString());
        row.addProperty("status", "1".equals(str(body, "publishType")) ? WAIT_AUDIT : QUOTING);
        row.addProperty("inquiryType", inquiryType);
        row.addProperty("quality", str(main, "quality"));
        row.addProperty("invoice", str(main, "invoice"));
        row.addProperty("transportType", str(main, "transportType"));
        row.addProperty("remark", str(main, "remark"));
        row.addProperty("lipei", false);
        row.add("orgIdList", orgIds);
        JsonArray imageUrls = new JsonArray();
        for (JsonElement image : images) {
            imageUrls.add(str(image.getAsJsonObject(), "imageUrl"));
        }
        row.add("images", imageUrls);
        for (JsonElement d : details) {
            JsonObject detail = d.getAsJsonObject();
            JsonObject part = new JsonObject();
            part.addProperty("inquiryId", inquiryId);
            for (String f : new String[]{"standardName", "oem", "count", "remark", "image", "referencePrice", "customizeStatus"}) {
                part.addProperty(f, str(detail, f));
            }
            part.add("images", detail.has("images") ? detail.get("images") : new JsonArray());
            call.store().insert("inquiryParts", part);
        }
        return inquiryId;
    }

    private static JsonObject carByVin(Call call, String vin) {
        return vin.isEmpty() ? null : call.store().find("carModels", "vin", vin);
    }

    private static String brandOf(Call call, JsonObject car) {
        JsonObject series = call.store().find("carSeries", "id", str(car, "seriesId"));
        JsonObject brand = call.store().find("carBrands", "id", str(series, "brandId"));
        return str(brand, "name");
    }

    private static String carInfo(Call call, JsonObject car) {
        return brandOf(call, car) + " " + str(car, "name");
    }

    /** Approved suppliers (orgType 1, status 4) that sell the car's brand; all of them for no car. */
    private static List<JsonObject> matchingSuppliers(Call call, JsonObject car) {
        String brandId = "";
        if (car != null) {
            brandId = str(call.store().find("carSeries", "id", str(car, "seriesId")), "brandId");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject org : call.store().table("organizations")) {
            if (!"1".equals(str(org, "orgType")) || !"4".equals(str(org, "status"))) {
                continue;
            }
            boolean sells = brandId.isEmpty();
            if (org.has("brandIds")) {
                for (JsonElement b : org.getAsJsonArray("brandIds")) {
                    sells |= b.getAsString().equals(brandId);
                }
            }
            if (sells) {
                out.add(org);
            }
        }
        return out;
    }

    // ---- list and detail

    /** InquiryListBean page of the caller's organisation, newest first; inquiryStatus -1 is all. */
    private Object list(Call call, boolean lipei) {
        String status = call.param("inquiryStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : call.store().table("inquiries")) {
            boolean rowLipei = row.has("lipei") && row.get("lipei").getAsBoolean();
            if (!str(row, "orgId").equals(orgId(call)) || rowLipei != lipei) {
                continue;
            }
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(str(row, "status"))) {
                continue;
            }
            out.add(listBean(call, row));
        }
        out.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        int current = call.query("current") == null ? 1 : Math.max(1, Integer.parseInt(call.query("current")));
        int size = call.query("size") == null ? 8 : Integer.parseInt(call.query("size"));
        return call.page(out, current, size);
    }

    /**
     * InquiryListBean of an enquiry: quoted is how many suppliers quoted; of how many it reached
     * (quoteTotal, and quoteCount on claims rows); totalAmount (totalCount on claims rows) the
     * number of parts.
     */
    private static JsonObject listBean(Call call, JsonObject row) {
        JsonObject bean = row.deepCopy();
        String id = str(row, "id");
        bean.addProperty("startDate", startDate(row));
        bean.addProperty("inquiryId", id);
        List<String> quotedBy = new ArrayList<>();
        for (JsonObject q : rows(call, "quoteDetails", "inquiryId", id)) {
            if (!quotedBy.contains(str(q, "orgId"))) {
                quotedBy.add(str(q, "orgId"));
            }
        }
        int named = row.has("orgIdList") ? row.getAsJsonArray("orgIdList").size() : quotedBy.size();
        if (!quotedBy.isEmpty() || !row.has("quoted")) {
            bean.addProperty("quoted", quotedBy.size());
        }
        int parts = rows(call, "inquiryParts", "inquiryId", id).size();
        bean.addProperty("quoteTotal", String.valueOf(named));
        bean.addProperty("quoteCount", String.valueOf(named));
        bean.addProperty("totalAmount", String.valueOf(parts));
        bean.addProperty("totalCount", String.valueOf(parts));
        return bean;
    }

    /** When quoting began: publishing sets it; a seeded enquiry began when it was made. */
    private static String startDate(JsonObject row) {
        return str(row, "startDate").isEmpty() ? str(row, "createDate") : str(row, "startDate");
    }

    /**
     * InquiryDetailBean: the enquiry (inquiryMain), its parts each with the quotes saved for it
     * (inquiryDetail[].inquiryQuoteDetailDTOList; on a claims enquiry also lipeiPartList) and the
     * suppliers it reached with their quote state (inquiryQuoteMain).
     */
    private Object detail(Call call, String inquiryId) {
        JsonObject row = ownInquiry(call, inquiryId);
        boolean lipei = row.has("lipei") && row.get("lipei").getAsBoolean();
        JsonObject main = row.deepCopy();
        main.addProperty("startDate", startDate(row));
        main.addProperty("brand", str(row, "maker"));
        main.addProperty("qualityStr", str(row, "quality"));
        main.addProperty("totalAmount", String.valueOf(rows(call, "inquiryParts", "inquiryId", inquiryId).size()));
        if (!main.has("images")) {
            main.add("images", new JsonArray());
        }
        JsonArray details = new JsonArray();
        for (JsonObject part : rows(call, "inquiryParts", "inquiryId", inquiryId)) {
            JsonObject detail = new JsonObject();
            detail.addProperty("id", str(part, "id"));
            detail.addProperty("partName", str(part, "standardName"));
            detail.addProperty("standardName", str(part, "standardName"));
            detail.addProperty("oem", str(part, "oem"));
            detail.addProperty("count", str(part, "count"));
            detail.addProperty("remark", str(part, "remark"));
            detail.addProperty("referencePrice", str(part, "referencePrice"));
            detail.add("images", part.has("images") ? part.get("images") : new JsonArray());
            JsonArray quotes = new JsonArray();
            for (JsonObject q : rows(call, "quoteDetails", "inquiryDetailId", str(part, "id"))) {
                JsonObject dto = q.deepCopy();
                JsonObject org = call.store().find("organizations", "id", str(q, "orgId"));
                dto.addProperty("orgName", str(org, "name"));
                dto.addProperty("orgPhone", str(org, "phone"));
                dto.addProperty("distance", distance(call, org));
                dto.addProperty("brandRemark", str(q, "partBrandName"));
                dto.addProperty("partId", str(part, "id"));
                dto.addProperty("transportFee", str(supplierBean(call, org), "transportFee"));
                dto.addProperty("partName", str(part, "standardName"));
                dto.addProperty("standardName", str(part, "standardName"));
                if (str(q, "count").isEmpty()) {
                    dto.addProperty("count", str(part, "count"));
                }
                dto.addProperty("orderCount", orderedCount(call, str(q, "id")));
                dto.addProperty("flag", "0".equals(str(dto, "orderCount")) ? "0" : "1"); // 0: not ordered yet, the claims comparison may pick it
                dto.remove("inquiryDetailId"); // the store's link to the part: a quote the app sees with one is not to be chosen
                quotes.add(dto);
            }
            detail.add("inquiryQuoteDetailDTOList", quotes);
            detail.add("lipeiPartList", lipei ? quotes : new JsonArray());
            detail.addProperty("canBuy", quotes.size() > 0);
            details.add(detail);
        }
        JsonArray suppliers = new JsonArray();
        List<String> reached = new ArrayList<>();
        (row.has("orgIdList") ? row.getAsJsonArray("orgIdList") : new JsonArray()).forEach(o -> reached.add(o.getAsString()));
        for (JsonObject q : rows(call, "quoteDetails", "inquiryId", inquiryId)) {
            if (!reached.contains(str(q, "orgId"))) {
                reached.add(str(q, "orgId")); // a supplier that quoted was reached, named or not
            }
        }
        for (String o : reached) {
            JsonObject org = call.store().find("organizations", "id", o);
            JsonObject bean = supplierBean(call, org);
            boolean quoted = false;
            for (JsonObject q : rows(call, "quoteDetails", "inquiryId", inquiryId)) {
                quoted |= str(q, "orgId").equals(str(org, "id"));
                if (str(q, "orgId").equals(str(org, "id")) && "1".equals(str(q, "checkStatus"))) {
                    bean.addProperty("checkStatus", "1"); // the insurer approved its quote: the claims comparison names it
                }
            }
            bean.addProperty("status", quoted ? "1" : "0");
            suppliers.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("inquiryMain", main);
        bean.add("inquiryDetail", details);
        bean.add("inquiryQuoteMain", suppliers);
        bean.addProperty("publish", !WAIT_AUDIT.equals(str(row, "status")));
        return bean;
    }

    /** How many of a quote line the shop's orders hold (the comparison's 已下单N件). */
    private static String orderedCount(Call call, String quoteId) {
        int n = 0;
        for (JsonObject order : call.store().table("orders")) {
            for (JsonElement item : order.has("items") ? order.getAsJsonArray("items") : new JsonArray()) {
                if (quoteId.equals(str(item.getAsJsonObject(), "id"))) {
                    n += num(str(item.getAsJsonObject(), "count")).intValue();
                }
            }
        }
        return String.valueOf(n);
    }

    /** AutoSupplierBean of an organisation, with its transport fee (seed "transportFees"). */
    private static JsonObject supplierBean(Call call, JsonObject org) {
        JsonObject bean = new JsonObject();
        bean.addProperty("orgId", str(org, "id"));
        bean.addProperty("orgName", str(org, "name"));
        bean.addProperty("phone", str(org, "phone"));
        bean.addProperty("address", str(org, "provinceName") + str(org, "cityName") + str(org, "districtName") + str(org, "detailAddress"));
        bean.addProperty("distance", distance(call, org));
        bean.addProperty("transportType", OrderRoutes.transportType(call, str(org, "id")));
        JsonObject fee = call.store().find("transportFees", "orgId", str(org, "id"));
        bean.addProperty("transportFee", fee == null ? "0" : str(fee, "fee"));
        return bean;
    }

    /** Kilometres to the supplier's district centre from the point the app sent (lat, lng), else from the caller's own district. */
    private static String distance(Call call, JsonObject org) {
        double lat = num(call.param("lat")).doubleValue(), lng = num(call.param("lng")).doubleValue();
        double[] from = lat != 0 || lng != 0 ? new double[]{lng, lat} : districtCentre(call, call.org()), to = districtCentre(call, org);
        return from == null || to == null ? "" : String.format("%.1fkm", GaodeRoutes.metres(from, to) / 1000);
    }

    private static double[] districtCentre(Call call, JsonObject org) {
        for (JsonElement p : call.store().seed("regions").getAsJsonArray()) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districtList")) {
                    if (str(c.getAsJsonObject(), "name").equals(str(org, "cityName")) && str(d.getAsJsonObject(), "name").equals(str(org, "districtName"))) {
                        return GaodeRoutes.point(str(d.getAsJsonObject(), "center"));
                    }
                }
            }
        }
        return null;
    }

    /** EnquiryInfoBean: the enquiry as its editor reopens it. */
    private Object info(Call call) {
        JsonObject row = ownInquiry(call, call.param("inquiryId"));
        JsonObject main = row.deepCopy();
        JsonArray images = new JsonArray();
        for (JsonElement url : row.has("images") ? row.getAsJsonArray("images") : new JsonArray()) {
            JsonObject image = new JsonObject();
            image.addProperty("imageUrl", url.getAsString());
            images.add(image);
        }
        main.add("images", images);
        JsonArray details = new JsonArray();
        for (JsonObject part : rows(call, "inquiryParts", "inquiryId", str(row, "id"))) {
            JsonObject detail = part.deepCopy();
            detail.addProperty("count", num(str(part, "count")).intValue());
            detail.addProperty("referencePrice", num(str(part, "referencePrice")));
            details.add(detail);
        }
        JsonObject bean = new JsonObject();
        bean.add("inquiryMain", main);
        bean.add("inquiryDetail", details);
        bean.add("inquiryQuoteMain", new JsonArray());
        return bean;
    }

    /**
     * ManagementCostBean list of a claims enquiry: per supplier, its quoted parts
     * (fixedPartVOS[].partQuoteBaseDTOS) with their management cost, and the totals by quality.
     */
    private Object fixedQuoteInfo(Call call) {
        JsonObject row = ownInquiry(call, call.param("inquiryId"));
        Map<String, JsonObject> byOrg = new LinkedHashMap<>();
        for (JsonObject q : rows(call, "quoteDetails", "inquiryId", str(row, "id"))) {
            JsonObject bean = byOrg.get(str(q, "orgId"));
            if (bean == null) {
                bean = new JsonObject();
                bean.addProperty("orgName", str(call.store().find("organizations", "id", str(q, "orgId")), "name"));
                bean.addProperty("quoteDate", str(q, "quoteDate"));
                bean.addProperty("quoted", "1");
                bean.addProperty("additionalManagementFee", "0.00");
                bean.add("fixedPartVOS", new JsonArray());
                bean.add("qualityQuoteSummaries", new JsonArray());
                byOrg.put(str(q, "orgId"), bean);
            }
            JsonObject base = new JsonObject();
            for (String f : new String[]{"id", "originPlace", "partBrandName", "price", "quality", "referencePrice", "count"}) {
                base.addProperty(f, str(q, f));
            }
            base.addProperty("managePrice", managementCost(q).toPlainString());
            JsonArray bases = new JsonArray();
            bases.add(base);
            JsonObject part = new JsonObject();
            part.addProperty("oem", str(q, "oem"));
            part.addProperty("count", str(q, "count"));
            part.addProperty("standardName", str(call.store().find("inquiryParts", "id", str(q, "inquiryDetailId")), "standardName"));
            part.add("partQuoteBaseDTOS", bases);
            bean.getAsJsonArray("fixedPartVOS").add(part);
            // totals and counts by quality: original (0), brand (1), car parts (the rest)
            String kind = "0".equals(str(q, "quality")) ? "origin" : "1".equals(str(q, "quality")) ? "brand" : "carParts";
            String quoted = kind.equals("origin") ? "originalQuoted" : kind + "Quoted";
            BigDecimal line = num(str(q, "price")).multiply(num(str(q, "count").isEmpty() ? "1" : str(q, "count")));
            bean.addProperty(kind + "PriceTotal", num(str(bean, kind + "PriceTotal")).add(line).setScale(2, RoundingMode.HALF_UP).toPlainString());
            bean.addProperty(quoted, String.valueOf(num(str(bean, quoted)).intValue() + 1));
            BigDecimal fee = num(str(bean, "additionalManagementFee")).add(managementCost(q));
            bean.addProperty("additionalManagementFee", fee.setScale(2, RoundingMode.HALF_UP).toPlainString());
            bean.addProperty("totalCount", String.valueOf(bean.getAsJsonArray("fixedPartVOS").size()));
        }
        JsonArray out = new JsonArray();
        byOrg.values().forEach(out::add);
        return out;
    }

    /** The insurer's management cost on a claims line: the seed's rate of price × count. */
    static BigDecimal managementCost(JsonObject quote) {
        return num(str(quote, "price")).multiply(num(str(quote, "count").isEmpty() ? "1" : str(quote, "count")))
                .multiply(new BigDecimal("0.10")).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- billing and orders

    /**
     * CreatOrderBean for chosen quote lines {type, partList: [{id (quote line), count}]}, one cart
     * per supplier. An ordinary enquiry adds each supplier's transport fee to the total; on a
     * claims enquiry the insurer settles the order on account (accountPay 1) and the total carries
     * the management cost instead of the transport fee.
     */
    private Object billing(Call call, boolean lipei) {
        if ("2".equals(call.param("type"))) {
            return OrderRoutes.cartBilling(call);
        }
        JsonArray partList = call.body().has("partList") ? call.body().getAsJsonArray("partList") : new JsonArray();
        if (partList.size() == 0) {
            throw new Failure("请选择要购买的配件");
        }
        Map<String, JsonObject> carts = new LinkedHashMap<>();
        BigDecimal goods = BigDecimal.ZERO, extra = BigDecimal.ZERO;
        for (JsonElement e : partList) {
            JsonObject chosen = e.getAsJsonObject();
            JsonObject q = call.store().find("quoteDetails", "id", str(chosen, "id"));
            if (q == null) {
                throw new Failure("报价已失效");
            }
            ownInquiry(call, str(q, "inquiryId"));
            String count = str(chosen, "count").isEmpty() ? "1" : str(chosen, "count");
            JsonObject cart = carts.get(str(q, "orgId"));
            if (cart == null) {
                JsonObject org = call.store().find("organizations", "id", str(q, "orgId"));
                cart = supplierBean(call, org);
                cart.addProperty("name", str(org, "name"));
                cart.addProperty("remark", "");
                cart.add("list", new JsonArray());
                carts.put(str(q, "orgId"), cart);
                if (!lipei) {
                    extra = extra.add(num(str(cart, "transportFee")));
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", str(q, "id"));
            item.addProperty("standardName", str(call.store().find("inquiryParts", "id", str(q, "inquiryDetailId")), "standardName"));
            item.addProperty("oem", str(q, "oem"));
            item.addProperty("quality", num(str(q, "quality")).intValue());
            item.addProperty("partBrandName", str(q, "partBrandName"));
            item.addProperty("brandCode", str(q, "brandCode"));
            item.addProperty("originPlace", str(q, "originPlace"));
            item.addProperty("price", num(str(q, "price")));
            item.addProperty("referencePrice", num(str(q, "referencePrice")));
            item.addProperty("count", num(count).intValue());
            cart.getAsJsonArray("list").add(item);
            JsonObject line = q.deepCopy();
            line.addProperty("count", count);
            goods = goods.add(num(str(q, "price")).multiply(num(count)));
            if (lipei) {
                extra = extra.add(managementCost(line));
            }
        }
        JsonObject bean = new JsonObject();
        BigDecimal total = goods.add(extra).setScale(2, RoundingMode.HALF_UP);
        bean.addProperty("total", total);
        bean.addProperty("totalPrice", total);
        bean.addProperty("accountPay", lipei ? 1 : 0);
        JsonObject address = defaultAddressOf(call);
        if (address != null) {
            for (String f : new String[]{"id", "receiveName", "receiveEmpPhone", "provinceName", "cityName", "districtName", "detailAddress"}) {
                bean.addProperty(f, str(address, f));
            }
        }
        JsonArray list = new JsonArray();
        carts.values().forEach(list::add);
        bean.add("cartList", list);
        return bean;
    }

    /**
     * GetOrderIdBean: one unpaid order a supplier from {orderBodyList: [{remark, ids: [{id, count}]}],
     * addressId}, each group's supplier the one whose quotes it names; the enquiry is completed.
     */
    private Object order(Call call, boolean lipei) {
        JsonArray bodies = call.body().has("orderBodyList") ? call.body().getAsJsonArray("orderBodyList") : new JsonArray();
        if (bodies.size() == 0) {
            throw new Failure("请选择要购买的配件");
        }
        JsonObject address = call.store().find("addresses", "id", call.param("addressId"));
        if (address == null) {
            throw new Failure("请选择收货地址");
        }
        JsonArray ids = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : bodies) {
            JsonObject body = e.getAsJsonObject();
            JsonObject order = new JsonObject();
            order.addProperty("buyerOrgId", orgId(call));
            order.addProperty("createId", str(call.user(), "id"));
            order.addProperty("remark", str(body, "remark"));
            order.addProperty("addressId", str(address, "id"));
            order.addProperty("status", "10");
            order.addProperty("lipei", lipei);
            order.addProperty("createDate", LocalDateTime.now().format(TIME));
            JsonArray items = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            String inquiryId = "";
            for (JsonElement i : body.getAsJsonArray("ids")) {
                JsonObject chosen = i.getAsJsonObject();
                JsonObject q = call.store().find("quoteDetails", "id", str(chosen, "id"));
                if (q == null || (order.has("orgId") && !str(q, "orgId").equals(str(order, "orgId")))) {
                    throw new Failure("报价已失效");
                }
                order.addProperty("orgId", str(q, "orgId"));
                inquiryId = str(ownInquiry(call, str(q, "inquiryId")), "id");
                JsonObject item = q.deepCopy();
                item.addProperty("count", str(chosen, "count"));
                items.add(item);
                sum = sum.add(num(str(q, "price")).multiply(num(str(chosen, "count"))));
                if (lipei) {
                    sum = sum.add(managementCost(item));
                }
            }
            if (!lipei) {
                sum = sum.add(num(str(call.store().find("transportFees", "orgId", str(order, "orgId")), "fee")));
            }
            order.addProperty("inquiryId", inquiryId);
            order.add("items", items);
            order.addProperty("totalPrice", sum.setScale(2, RoundingMode.HALF_UP));
            call.store().insert("orders", order);
            order.addProperty("code", "DD" + order.get("id").getAsString());
            call.store().find("inquiries", "id", inquiryId).addProperty("status", COMPLETED);
            ids.add(order.get("id").getAsString());
            total = total.add(sum);
        }
        JsonObject bean = new JsonObject();
        bean.add("orderId", ids);
        bean.addProperty("totalPrice", total.setScale(2, RoundingMode.HALF_UP));
        bean.addProperty("accountPay", lipei ? 1 : 0);
        return bean;
    }

    /**
     * orderPay {ids, payMoney, payType}: no payment gateway can be had. Alipay (1) and WeChat (2)
     * get the payment request their SDK is handed (payResult), which nothing here completes, so the
     * orders stay unpaid; on account (3, 5) only a claims order may be settled, by the insurer.
     */
    private Object pay(Call call) {
        JsonArray ids = call.body().has("ids") ? call.body().getAsJsonArray("ids") : new JsonArray();
        String payType = call.param("payType");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject order = call.store().find("orders", "id", id.getAsString());
            if (order == null || !str(order, "buyerOrgId").equals(orgId(call))) {
                throw new Failure("订单不存在");
            }
            if (("3".equals(payType) || "5".equals(payType)) && !order.get("lipei").getAsBoolean()) {
                throw new Failure("未开通挂账");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            throw new Failure("订单不存在");
        }
        JsonObject answer = new JsonObject();
        if ("3".equals(payType) || "5".equals(payType)) {
            orders.forEach(o -> o.addProperty("status", OrderRoutes.PAID));
            return answer;
        }
        String prepay = call.store().newToken();
        JsonObject request = new JsonObject();
        request.addProperty("mchId", "stub-merchant");
        request.addProperty("prePayId", prepay);
        request.addProperty("nonceStr", call.store().newToken());
        request.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The merchant id is a fixed value and paySign is only a hash of the prepay id and amount.
        // WeChat Pay accepts an app payment request only when it is signed with the merchant's
        // key, so it cannot complete this request.
        request.addProperty("paySign", Store.passwordHash(prepay + call.param("payMoney")));
        // For Alipay (payType 1) the order string holds only out_trade_no and total_amount, with
        // no app id and no signature. Alipay needs both to start a payment, so the Alipay SDK
        // cannot pay this string.
        answer.addProperty("payResult", "1".equals(payType)
                ? "out_trade_no=" + prepay + "&total_amount=" + call.param("payMoney") : request.toString());
        return answer;
    }

    private static JsonObject defaultAddressOf(Call call) {
        JsonObject first = null;
        for (JsonObject a : rows(call, "addresses", "orgId", orgId(call))) {
            if (a.has("defaultAddress") && a.get("defaultAddress").getAsBoolean()) {
                return a;
            }
            first = first == null ? a : first;
        }
        return first;
    }

    private Object defaultAddress(Call call) {
        JsonObject address = defaultAddressOf(call);
        if (address == null) {
            throw new Failure("暂无收货地址");
        }
        return address;
    }

    // ---- suppliers

    /** RecommendSupplierList (and List<AutoSupplierBean> readers): the suppliers matching the brand. */
    private Object recommendSuppliers(Call call) {
        JsonObject car = call.store().find("carBrands", "name", call.param("maker"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject org : call.store().table("organizations")) {
            if (!"1".equals(str(org, "orgType")) || !"4".equals(str(org, "status"))) {
                continue;
            }
            boolean sells = car == null;
            if (car != null && org.has("brandIds")) {
                for (JsonElement b : org.getAsJsonArray("brandIds")) {
                    sells |= b.getAsString().equals(str(car, "id"));
                }
            }
            if (sells) {
                out.add(supplierBean(call, org));
            }
        }
        if (call.path.endsWith("getRecommendSupplierList") && call.body().has("matchType")) {
            JsonArray list = new JsonArray();
            out.forEach(list::add);
            return list;
        }
        int current = Math.max(1, num(call.param("current")).intValue()), size = num(call.param("size")).intValue();
        return call.page(out, current, size > 0 ? size : 10);
    }

    /** The suppliers that stock a part of this name (any OE the name has), as AutoSupplierBeans. */
    private Object suppliersFor(Call call, String partName) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject part : call.store().table("parts")) {
            if (!str(part, "name").equals(partName)) {
                continue;
            }
            for (JsonObject line : rows(call, "stock", "oe", str(part, "oe"))) {
                if (!seen.contains(str(line, "orgId"))) {
                    seen.add(str(line, "orgId"));
                    out.add(supplierBean(call, call.store().find("organizations", "id", str(line, "orgId"))));
                }
            }
        }
        return out;
    }

    private Object matchByParts(Call call) {
        JsonObject out = new JsonObject();
        JsonArray names = call.body().has("partNameList") ? call.body().getAsJsonArray("partNameList") : new JsonArray();
        for (JsonElement name : names) {
            out.add(name.getAsString(), (JsonArray) suppliersFor(call, name.getAsString()));
        }
        return out;
    }

    /** SupplierPowerBean: the four ways of matching suppliers and how many each may reach. */
    private Object supplierPower(Call call) {
        JsonObject bean = new JsonObject();
        bean.addProperty("isPublish", true);
        bean.add("mathTypeList", call.store().seed("matchTypes"));
        return bean;
    }

    /** GetCommonOrgInfoBean: the caller's common (collected) suppliers. */
    private Object commonOrgInfo(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject c : rows(call, "orgCollections", "orgId", orgId(call))) {
            JsonObject org = call.store().find("organizations", "id", str(c, "collectOrgId"));
            JsonObject bean = supplierBean(call, org);
            bean.addProperty("name", str(org, "name"));
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("number", list.size());
        bean.add("orgCollectionVoList", list);
        return bean;
    }

    private Object addCollection(Call call) {
        String target = call.param("collectOrgId").isEmpty() ? call.param("orgId") : call.param("collectOrgId");
        JsonObject org = call.store().find("organizations", "id", target);
        if (org == null || !"1".equals(str(org, "orgType"))) {
            throw new Failure("供应商不存在");
        }
        for (JsonObject c : rows(call, "orgCollections", "orgId", orgId(call))) {
            if (str(c, "collectOrgId").equals(target)) {
                return true;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("orgId", orgId(call));
        row.addProperty("collectOrgId", target);
        call.store().insert("orgCollections", row);
        return true;
    }

    private Object deleteCollection(Call call) {
        String target = call.param("collectOrgId").isEmpty() ? call.param("orgId") : call.param("collectOrgId");
        call.store().table("orgCollections").removeIf(c -> str(c, "orgId").equals(orgId(call)) && str(c, "collectOrgId").equals(target));
        return true;
    }

    /** QuoteChatBean: the suppliers that quoted on an enquiry, to chat with. */
    private Object quotesByInquiry(Call call) {
        JsonObject row = ownInquiry(call, call.param("inquiryId"));
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject q : rows(call, "quoteDetails", "inquiryId", str(row, "id"))) {
            if (seen.contains(str(q, "orgId"))) {
                continue;
            }
            seen.add(str(q, "orgId"));
            JsonObject bean = new JsonObject();
            JsonObject sheet = null;
            for (JsonObject m : rows(call, "quoteMains", "inquiryId", str(row, "id"))) {
                sheet = str(m, "orgId").equals(str(q, "orgId")) ? m : sheet;
            }
            if (sheet == null) {
                // the supplier's sheet, made as its quote tab makes it, already quoted
                sheet = new JsonObject();
                sheet.addProperty("inquiryId", str(row, "id"));
                sheet.addProperty("orgId", str(q, "orgId"));
                sheet.addProperty("status", SupplierRoutes.QUOTED);
                sheet.addProperty("createDate", str(row, "createDate"));
                call.store().insert("quoteMains", sheet);
            }
            bean.addProperty("quoteMainId", str(sheet, "id"));
            bean.addProperty("orgId", str(q, "orgId"));
            bean.addProperty("orgName", str(call.store().find("organizations", "id", str(q, "orgId")), "name"));
            bean.add("imEmpChatVO", ImRoutes.chatVO(call, str(q, "orgId")));
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.add("quoteChat", list);
        return bean;
    }

    // ---- invoice details

    private static JsonObject invoiceOf(Call call) {
        return call.store().find("orgInvoices", "orgId", orgId(call));
    }

    /** An enquiry that asks for an invoice needs the organisation's invoice details first. */
    private Object verifyInvoice(Call call) {
        JsonObject invoice = invoiceOf(call);
        if (invoice == null || str(invoice, "invoice").isEmpty() || str(invoice, "taxCode").isEmpty()) {
            throw new Failure("请先完善开票信息");
        }
        return true;
    }

    private Object saveInvoice(Call call) {
        JsonObject body = call.body();
        if (str(body, "invoice").isEmpty() || str(body, "taxCode").isEmpty()) {
            throw new Failure("请填写发票抬头和税号");
        }
        JsonObject row = invoiceOf(call);
        if (row == null) {
            row = call.store().insert("orgInvoices", new JsonObject());
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!"id".equals(e.getKey())) {
                row.add(e.getKey(), e.getValue());
            }
        }
        row.addProperty("orgId", orgId(call));
        return true;
    }

    // ---- transfer to a repair shop (slip)

    private Object slip(Call call) {
        if (call.param("orgName").isEmpty() && call.param("name").isEmpty()) {
            throw new Failure("请填写修理厂");
        }
        JsonObject row = call.body().deepCopy();
        row.addProperty("fromOrgId", orgId(call));
        call.store().insert("slips", row);
        return true;
    }

    // ---- car-owner quotations (table "ownerQuotes")

    private Object addPriceRate(Call call) {
        JsonObject rate = call.store().find("addPriceRates", "orgId", orgId(call));
        return rate != null ? rate : call.store().seed("addPriceRate");
    }

    private Object updateAddPriceRate(Call call) {
        JsonObject rate = call.store().find("addPriceRates", "orgId", orgId(call));
        if (rate == null) {
            rate = call.store().seed("addPriceRate").getAsJsonObject().deepCopy();
            rate.addProperty("orgId", orgId(call));
            call.store().table("addPriceRates").add(rate);
        }
        for (String f : new String[]{"originalFactory", "brand", "suitableFor"}) {
            if (!call.param(f).isEmpty()) {
                rate.addProperty(f, call.param(f));
            }
        }
        return true;
    }

    /**
     * saveOwnerQuote: the quotation of parts (price with the markup) and repair hours for the car
     * owner; quoteStatus 1 is finished, 0 a draft. Totals are worked out here.
     */
    private Object saveOwnerQuote(Call call) {
        JsonObject body = call.body();
        JsonArray parts = body.has("ownerQuoteQuotationParamList") && body.get("ownerQuoteQuotationParamList").isJsonArray()
                ? body.getAsJsonArray("ownerQuoteQuotationParamList") : new JsonArray();
        JsonArray repairs = body.has("ownerQuoteRepairTypeParamList") && body.get("ownerQuoteRepairTypeParamList").isJsonArray()
                ? body.getAsJsonArray("ownerQuoteRepairTypeParamList") : new JsonArray();
        if (parts.size() == 0 && repairs.size() == 0) {
            throw new Failure("请添加报价配件或维修项目");
        }
        JsonObject row = str(body, "id").isEmpty() ? null : call.store().find("ownerQuotes", "id", str(body, "id"));
        if (row == null) {
            row = call.store().insert("ownerQuotes", new JsonObject());
        } else if (!str(row, "orgId").equals(orgId(call))) {
            throw new Failure("报价单不存在");
        }
        BigDecimal partTotal = BigDecimal.ZERO, wages = BigDecimal.ZERO;
        int partNum = 0;
        for (JsonElement p : parts) {
            JsonObject part = p.getAsJsonObject();
            BigDecimal count = num(str(part, "count").isEmpty() ? "1" : str(part, "count"));
            partTotal = partTotal.add(num(str(part, "quotePrice")).multiply(count));
            partNum += count.intValue();
            wages = wages.add(num(str(part, "hourlyWage")));
            part.addProperty("quoteId", str(row, "id"));
        }
        for (JsonElement r : repairs) {
            wages = wages.add(num(str(r.getAsJsonObject(), "hourlyWage")));
            r.getAsJsonObject().addProperty("quoteId", str(row, "id"));
        }
        JsonObject org = call.org();
        row.addProperty("orgId", orgId(call));
        row.addProperty("orgName", str(org, "name"));
        row.addProperty("creatorId", str(call.user(), "id"));
        row.addProperty("quoteName", str(call.user(), "name"));
        row.addProperty("quotePhone", str(call.user(), "phone"));
        for (String f : new String[]{"carNo", "intakeMileage", "motorNo", "carInfo", "vin", "inquiryId", "quoteStatus"}) {
            row.addProperty(f, str(body, f));
        }
        row.add("ownerQuoteQuotationList", parts);
        row.add("ownerQuoteRepairTypeList", repairs);
        row.addProperty("partKind", String.valueOf(parts.size()));
        row.addProperty("partNum", String.valueOf(partNum));
        row.addProperty("partTotalPrice", partTotal.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("totalHourlyWage", wages.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("totalPrice", partTotal.add(wages).setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("quoteDate", LocalDateTime.now().format(TIME));
        return str(row, "id");
    }

    private Object ownerQuoteDetail(Call call) {
        JsonObject row = call.store().find("ownerQuotes", "id", call.param("quoteId"));
        if (row == null || !str(row, "orgId").equals(orgId(call))) {
            throw new Failure("报价单不存在");
        }
        return row;
    }

    /** HistoricalQuoteBean list: the finished quotations for this car (and enquiry), newest first. */
    private Object ownerQuoteHistory(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(call, "ownerQuotes", "orgId", orgId(call))) {
            if (!str(row, "vin").equals(call.param("vin"))
                    || (!call.param("inquiryId").isEmpty() && !call.param("inquiryId").equals(str(row, "inquiryId")))) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("quoteId", str(row, "id"));
            bean.addProperty("quoteName", str(row, "quoteName"));
            bean.addProperty("quoteDate", str(row, "quoteDate"));
            bean.addProperty("quoteStatus", str(row, "quoteStatus"));
            bean.addProperty("totalPrice", str(row, "totalPrice"));
            bean.addProperty("ifSameQuoteName", str(row, "creatorId").equals(str(call.user(), "id")) ? 1 : 0);
            out.add(bean);
        }
        out.sort((a, b) -> str(b, "quoteDate").compareTo(str(a, "quoteDate")));
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        return list;
    }
}
