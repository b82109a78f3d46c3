/*
 * Handles the buyer home's routes by reading and changing rows in the store's tables of JSON
 * objects for the calling user and organisation; register binds each path to its handler, all
 * through server.on except registerCompany, which uses server.open. Enquiry and message lists keep
 * only rows whose orgId matches the caller's and sort them by their createDate strings, newest
 * first. Several handlers change the rows they read: listing messages marks them read, and a plate
 * look-up records or refreshes the time that plateHistory later sorts on. Every rejected request
 * ends in a thrown Failure carrying a message.
 */
package com.cyradex.stubserver;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (see {@link StubServer}): the buyer home's endpoints — latest
 * enquiries, union logo, organisation messages, the union's brands and suppliers, plate look-up
 * (by text or from an uploaded photo), enquiries by VIN, car parameters, company register and the
 * certification prompt.
 */
final class HomeRoutes implements StubServer.Routes {

    /** A Chinese plate: province character, a letter, then 5 or 6 letters/digits. */
    private static final Pattern PLATE = Pattern.compile("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer server) {
        server.on("api/parts/app/inquiry/firstPageInquiryInfo", call -> latest(orgInquiries(call), 3));
        server.on("api/parts/app/inquiry/getInquiryPageForVIN", call -> byVin(call, false));
        server.on("api/ins/app/inquiry/getInquiryPageForVIN", call -> byVin(call, true));
        server.on("api/user/app/organization/getUnionLogo", this::unionLogo);
        server.on("api/user/app/org/message/getOrgMessagePage", this::messages);
        server.on("api/user/app/org/message/getUnreadMessageCount", this::unreadMessages);
        server.on("api/user/app/carbBrand/getUnionCarCodes", this::unionBrands);
        server.on("api/user/app/carbBrand/getAppIndexSupplierList", this::unionSuppliers);
        server.on("api/auto/plateNum/getPlateNumInfo", this::plateInfo);
        server.on("api/auto/plateNum/savePlateNums", this::savePlate);
        server.on("api/auto/history/select", this::plateHistory);
        server.on("api/auto/baidu/ocr/plateLicense", this::plateFromPhoto);
        server.on("api/auto/web/liyang/getAppCarParameter", this::carParameters);
        server.on("api/parts/app/CarInfoTemp/guideEnterpriseCertification", this::certificationGuide);
        server.open("api/user/app/organization/registerByParts", this::registerCompany);
        server.on("api/user/app/userInvite/joinOrgByInviteCode", this::joinByInvite);
    }

    // ---- enquiries (table "inquiries": orgId, code, carInfo, vin, plateNum, creator, createDate,
    // status, inquiryType, quoted, lipei)

    private static List<JsonObject> orgInquiries(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("inquiries")) {
            if (row.get("orgId").getAsString().equals(call.user().get("orgId").getAsString())) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("createDate").getAsString()).reversed());
        return rows;
    }

    /** InquiryListBean rows, newest first, at most limit. */
    private static JsonArray latest(List<JsonObject> rows, int limit) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(limit, rows.size()))) {
            JsonObject bean = row.deepCopy();
            bean.addProperty("inquiryId", row.get("id").getAsString());
            list.add(bean);
        }
        return list;
    }

    private Object byVin(Call call, boolean lipei) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : orgInquiries(call)) {
            boolean rowLipei = row.has("lipei") && row.get("lipei").getAsBoolean();
            if (row.get("vin").getAsString().equalsIgnoreCase(call.param("vin")) && rowLipei == lipei) {
                rows.add(row);
            }
        }
        return latest(rows, rows.size());
    }

    // ---- unions (table "unions": id, name, info, logo, orgIds)

    private static JsonObject unionOf(Call call) {
        String orgId = call.user().get("orgId").getAsString();
        for (JsonObject union : call.store().table("unions")) {
            for (JsonElement member : union.getAsJsonArray("orgIds")) {
                if (member.getAsString().equals(orgId)) {
                    return union;
                }
            }
        }
        return null;
    }

    private static JsonObject union(Call call) {
        JsonObject union = call.store().find("unions", "id", call.param("unionId"));
        if (union == null) {
            throw new Failure("联盟不存在");
        }
        return union;
    }

    // LogoBean
    private Object unionLogo(Call call) {
        JsonObject union = unionOf(call);
        if (union == null) {
            throw new Failure("未加入联盟");
        }
        JsonObject bean = new JsonObject();
        bean.add("logo", union.get("logo"));
        bean.addProperty("unionId", union.get("id").getAsString());
        return bean;
    }

    private static List<JsonObject> unionSupplierOrgs(JsonObject union, Call call) {
        List<JsonObject> orgs = new ArrayList<>();
        for (JsonElement id : union.getAsJsonArray("orgIds")) {
            JsonObject org = call.store().find("organizations", "id", id.getAsString());
            if (org != null && org.get("orgType").getAsInt() == 1) {
                orgs.add(org);
            }
        }
        return orgs;
    }

    // UnionInfoBean: the brands the union's suppliers carry, grouped by initial
    private Object unionBrands(Call call) {
        JsonObject union = union(call);
        Map<String, JsonArray> byInitial = new TreeMap<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject org : unionSupplierOrgs(union, call)) {
            for (JsonElement brandId : org.getAsJsonArray("brandIds")) {
                JsonObject brand = call.store().find("carBrands", "id", brandId.getAsString());
                if (brand == null || seen.contains(brandId.getAsString())) {
                    continue;
                }
                seen.add(brandId.getAsString());
                JsonObject logo = new JsonObject();
                logo.addProperty("carBrandLogo", "brand/" + brand.get("id").getAsString() + ".png");
                logo.addProperty("carLogoCode", brand.get("id").getAsString());
                logo.add("carBrandLogoName", brand.get("name"));
                byInitial.computeIfAbsent(brand.get("initial").getAsString(), k -> new JsonArray()).add(logo);
            }
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> group : byInitial.entrySet()) {
            JsonObject vo = new JsonObject();
            vo.addProperty("alphabet", group.getKey());
            vo.add("carBrandLogo", group.getValue());
            groups.add(vo);
        }
        JsonObject info = new JsonObject();
        info.addProperty("unionId", union.get("id").getAsString());
        info.add("unionInfo", union.get("info"));
        info.add("unionLogo", union.get("logo"));
        info.add("unionName", union.get("name"));
        JsonObject bean = new JsonObject();
        bean.add("orgUnionCarBrandVos", groups);
        bean.add("orgUnionInfoVo", info);
        return bean;
    }

    // List<UnionBrandBean>: the union's suppliers that carry the brand
    private Object unionSuppliers(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject org : unionSupplierOrgs(union(call), call)) {
            boolean carries = false;
            for (JsonElement brandId : org.getAsJsonArray("brandIds")) {
                carries |= brandId.getAsString().equals(call.param("carBrandLogoCode"));
            }
            JsonObject admin = call.store().find("users", "phone", org.get("phone").getAsString());
            if (!carries || admin == null) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.add("accType", admin.get("accType"));
            bean.addProperty("canInquiry", org.get("status").getAsInt() == 4);
            bean.addProperty("canWithdraw", false);
            bean.add("name", org.get("name"));
            bean.add("phone", org.get("phone"));
            bean.addProperty("address", org.get("provinceName").getAsString() + org.get("cityName").getAsString()
                    + org.get("districtName").getAsString() + org.get("detailAddress").getAsString());
            bean.add("phoneOrName", admin.get("name"));
            bean.addProperty("status", org.get("status").getAsString());
            bean.addProperty("userId", admin.get("id").getAsString());
            list.add(bean);
        }
        return list;
    }

    // ---- messages (table "messages": orgId, title, content, createDate, read)

    private static List<JsonObject> orgMessages(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("messages")) {
            if (row.get("orgId").getAsString().equals(call.user().get("orgId").getAsString())) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("createDate").getAsString()).reversed());
        return rows;
    }

    /** The organisation's messages, newest first; reading them marks them read. */
    private Object messages(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject row : orgMessages(call)) {
            list.add(row.deepCopy());
            row.addProperty("read", true);
        }
        return list;
    }

    // CheckoutMessageBean: the unread count and the latest message
    private Object unreadMessages(Call call) {
        List<JsonObject> rows = orgMessages(call);
        int unread = 0;
        for (JsonObject row : rows) {
            unread += row.get("read").getAsBoolean() ? 0 : 1;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("num", unread);
        bean.add("orgMessageVO", rows.isEmpty() ? new JsonObject() : rows.get(0));
        return bean;
    }

    // ---- plates (table "plates": plateNum, vin; "plateHistory": userId, plateNum)

    // PlateNumInfoBean
    private Object plateInfo(Call call) {
        String plate = call.param("plateNum").toUpperCase();
        JsonObject row = call.store().find("plates", "plateNum", plate);
        if (row == null) {
            throw new Failure("未查到该车牌的车辆信息");
        }
        JsonObject seen = call.store().find("plateHistory", "key", call.user().get("id").getAsString() + ":" + plate);
        if (seen == null) {
            seen = new JsonObject();
            seen.addProperty("key", call.user().get("id").getAsString() + ":" + plate);
            seen.addProperty("userId", call.user().get("id").getAsString());
            seen.addProperty("plateNum", plate);
            call.store().insert("plateHistory", seen);
        }
        seen.addProperty("time", LocalDateTime.now().format(TIME));
        return row;
    }

    private Object savePlate(Call call) {
        String plate = call.param("plateNum").toUpperCase();
        if (!PLATE.matcher(plate).matches() || call.param("vin").length() != 17) {
            throw new Failure("车牌号或VIN码有误");
        }
        JsonObject row = call.store().find("plates", "plateNum", plate);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("plateNum", plate);
            call.store().insert("plates", row);
        }
        row.addProperty("vin", call.param("vin").toUpperCase());
        return true;
    }

    /** The caller's plates, last looked up first. */
    private Object plateHistory(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("plateHistory")) {
            if (row.get("userId").getAsString().equals(call.user().get("id").getAsString())) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("time").getAsString()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row.get("plateNum"));
        }
        return list;
    }

    /**
     * BaseValueData: the plate in an uploaded photo. No recogniser is rebuilt: the plate is read
     * from what the upload carries (the first plate-shaped text in the stored file), "" if none.
     */
    private Object plateFromPhoto(Call call) {
        String url = call.param("imageUrl");
        byte[] file = call.store().file(url.substring(url.lastIndexOf('/') + 1));
        if (file == null) {
            throw new Failure("图片不存在");
        }
        Matcher plate = PLATE.matcher(new String(file, StandardCharsets.UTF_8));
        JsonObject bean = new JsonObject();
        bean.addProperty("value", plate.find() ? plate.group() : "");
        return bean;
    }

    // ---- car parameters (seed "carParameters": modelId plus the bean's technical fields)

    // ParameterConfigurationDetailsBeans of the seeded model with this VIN
    private Object carParameters(Call call) {
        JsonObject model = call.store().find("carModels", "vin", call.param("vinCode").toUpperCase());
        if (model == null) {
            throw new Failure("未查询到该VIN码的车型参数");
        }
        JsonObject series = call.store().find("carSeries", "id", model.get("seriesId").getAsString());
        JsonObject brand = call.store().find("carBrands", "id", series.get("brandId").getAsString());
        JsonObject params = call.store().find("carParameters", "modelId", model.get("id").getAsString());
        JsonObject bean = params == null ? new JsonObject() : params.deepCopy();
        bean.remove("modelId");
        bean.add("brand", brand.get("name"));
        bean.add("models", series.get("name"));
        bean.add("salesName", model.get("name"));
        bean.add("displacement", model.get("displacement"));
        bean.add("year", model.get("year"));
        return bean;
    }

    // ---- organisation

    // EnterpriseCertificationBean: the organisation's review status (OrgVerifyStatusEnum), its VIN
    // quota left and the enquiries an uncertified organisation has left
    private Object certificationGuide(Call call) {
        JsonObject org = call.org();
        JsonObject bean = new JsonObject();
        bean.addProperty("status", org == null ? 1 : org.get("status").getAsInt());
        bean.addProperty("vinNum", call.store().quotaLeft(call.user(), "vin"));
        int enquiries = 0;
        for (JsonObject row : call.store().table("inquiries")) {
            enquiries += org != null && row.get("orgId").getAsString().equals(org.get("id").getAsString()) ? 1 : 0;
        }
        bean.addProperty("inquiryNum", Math.max(0, call.store().seed("unverifiedInquiries").getAsLong() - enquiries));
        return bean;
    }

    /** A tourist joins the organisation of the invite code (table "userInvites": inviteCode, orgId) as its staff. */
    private Object joinByInvite(Call call) {
        JsonObject invite = call.store().find("userInvites", "inviteCode", call.param("inviteCode").toUpperCase());
        JsonObject org = invite == null ? null : call.store().find("organizations", "id", invite.get("orgId").getAsString());
        if (org == null) {
            throw new Failure("邀请码无效");
        }
        JsonObject user = call.user();
        if (user.get("accType").getAsInt() != 3) {
            throw new Failure("您已加入企业");
        }
        user.add("orgId", org.get("id"));
        user.addProperty("accType", 2);
        JsonArray roles = new JsonArray();
        roles.add(org.get("orgType").getAsInt() == 1 ? 4 : 2);
        user.add("roleIds", roles);
        return true;
    }

    /** RegisterRequestBean: a new organisation (under review) and its admin, with the SMS code. */
    private Object registerCompany(Call call) {
        String phone = call.param("phone");
        if (call.store().find("users", "phone", phone) != null) {
            throw new Failure("该手机号已注册");
        }
        if (!call.store().checkSmsCode("register", phone, call.param("msgCode"))) {
            throw new Failure("验证码错误或已过期");
        }
        JsonObject org = new JsonObject();
        for (String field : new String[]{"orgName", "provinceName", "cityName", "districtName", "detailAddress", "licenseImgUrl"}) {
            org.addProperty(field.equals("orgName") ? "name" : field, call.param(field));
        }
        org.addProperty("orgType", Integer.parseInt(call.param("orgType")));
        org.addProperty("status", 2);
        org.addProperty("phone", phone);
        org.addProperty("closeDate", LocalDateTime.now().plusYears(1).toLocalDate().toString());
        org.add("brandIds", new JsonArray());
        call.store().insert("organizations", org);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("name", call.param("name"));
        user.addProperty("accType", 1);
        user.add("orgId", org.get("id"));
        JsonArray roles = new JsonArray();
        roles.add("1".equals(call.param("orgType")) ? 3 : 1);
        user.add("roleIds", roles);
        call.store().insert("users", user);
        return null;
    }
}
