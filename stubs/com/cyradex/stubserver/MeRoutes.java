/*
 * register binds each request path to a handler. Each handler reads the Call's parameters or JSON
 * body, and reads or changes rows of the shared in-memory store reached through call.store(). It
 * returns a JSON object, an array, a list or a page built by page(), which takes current and size
 * from the parameters and falls back to 1 and 10 when they are not plain digits. Rows are usually
 * matched to the caller by comparing their orgId as a string with orgId(call), and ownMember and
 * ownAddress reject another organisation's rows with a Failure. Bad input is reported by throwing
 * Failure with a message instead of returning a result.
 */
package com.cyradex.stubserver;

import static com.cyradex.stubserver.Rows.str;
import static com.cyradex.stubserver.Rows.orgId;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see {@link StubServer}): the "Me" side. Membership, renaming,
 * organisation info and certification, members and their roles, delivery addresses, common
 * suppliers and their brands, supplier search and recommendations, level-one brands, invite codes,
 * share links, feedback and the FAQ, pay products, product orders and the bean bill.
 *
 * Billing can't be had here: a product order is created unpaid (status 10) and stays so; nothing
 * here marks it paid, so no membership or beans are ever granted by it.
 */
final class MeRoutes implements StubServer.Routes {

    static final int ORDER_UNPAID = 10;
    private static final int ADDRESS_LIMIT = 6;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer server) {
        server.on("api/user/web/user/getUserMember", this::userMember);
        server.on("api/user/app/user/changeName", this::changeName);
        server.on("api/user/app/organization/getOrgInfo", this::orgInfo);
        server.on("api/user/app/organization/updateOrgInfo", this::updateOrgInfo);
        server.on("api/user/app/orgUser/getOrgUserList", this::members);
        server.on("api/user/app/userRole/getRoleList", this::roles);
        server.on("api/user/app/orgUser/opOrgUserStatus", this::memberStatus);
        server.on("api/user/app/orgUser/saveOrgUser", this::saveMember);
        server.on("api/ins/app/delivery/selectByOrgDelivery", this::addresses);
        server.on("api/ins/app/delivery/addOrgDelivery", this::addAddress);
        server.on("api/ins/app/delivery/update", this::updateAddress);
        server.on("api/ins/app/delivery/delete", this::deleteAddress);
        server.on("api/ins/app/delivery/setDefault", this::defaultAddress);
        server.on("api/user/app/orgCollection/getCollectionOrgInfo", this::collections);
        server.on("api/parts/app/orgCollection/getCarBrandList", this::collectionBrands);
        server.on("api/user/app/orgCollection/getSupplierByPlatAdvisor", this::searchSuppliers);
        server.on("api/user/app/recommend/findRecommendRecord", this::recommendations);
        server.on("api/user/app/recommend/saveRecommendRecord", this::saveRecommendation);
        server.on("api/auto/app/carBrand/getLevelOneBrand", this::levelOneBrands);
        server.on("api/user/app/userInvite/getUserInvite", this::userInvite);
        server.on("api/parts/app/share/shareRegister", call -> shareBean(call, call.org()));
        server.on("api/parts/app/share/shareRegisterUnion", this::shareUnion);
        server.on("api/user/feedback/add/feedback", this::feedback);
        server.on("api/user/feedback/CommonQuestionDTO", call -> call.store().seed("commonQuestions"));
        server.on("api/user/payProduct/payProductList", this::payProducts);
        server.on("api/order/platform/productOrder/product/createProductOrder", this::createProductOrder);
        server.on("api/order/platform/productOrder/product/getCreateProductOrderStatus", this::productOrderStatus);
        server.on("api/order/platform/productOrder/product/getAppCreateProductOrderList", this::productOrders);
        server.on("api/auto/flowing/water/getList", this::flowingWater);
        server.on("api/auto/flowing/water/getAccountBalanceCount", this::monthSpent);
    }



    private static List<JsonObject> rows(Call call, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : call.store().table(table)) {
            if (str(row, field).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    private static int intParam(Call call, String name, int fallback) {
        String v = call.param(name);
        return v.matches("\\d+") ? Integer.parseInt(v) : fallback;
    }

    private static JsonObject page(Call call, List<JsonObject> rows) {
        return call.page(rows, intParam(call, "current", 1), intParam(call, "size", 10));
    }

    // ---- membership and profile

    /** UserMember: the organisation's account type, bean balance, free look-ups and member days. */
    private Object userMember(Call call) {
        JsonObject org = call.org();
        String until = str(org, "memberUntil");
        long days = until.isEmpty() ? -1 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(until));
        JsonObject bean = new JsonObject();
        bean.addProperty("accountType", days >= 0 ? 3 : str(org, "accountType").isEmpty() ? 2 : org.get("accountType").getAsInt());
        bean.addProperty("accountBalance", str(org, "beanBalance").isEmpty() ? "0" : str(org, "beanBalance"));
        bean.addProperty("vinFreeCount", call.store().quotaLeft(call.user(), "vin"));
        bean.addProperty("oeFreeCount", String.valueOf(call.store().quotaLeft(call.user(), "oe")));
        bean.addProperty("memberDay", days >= 0 ? String.valueOf(days) : null);
        return bean;
    }

    private Object changeName(Call call) {
        String name = call.param("name").trim();
        if (name.isEmpty() || name.length() > 20) {
            throw new Failure("名字不能为空或超过20个字符");
        }
        call.user().addProperty("name", name);
        return true;
    }

    // ---- organisation info and certification (OrgInfoBean; status 2 under review, 4 certified)

    private Object orgInfo(Call call) {
        JsonObject org = call.org();
        if (org == null) {
            throw new Failure("未加入企业");
        }
        JsonObject bean = org.deepCopy();
        bean.addProperty("orgName", str(org, "name"));
        return bean;
    }

    private Object updateOrgInfo(Call call) {
        JsonObject user = call.user();
        JsonObject org = user.has("orgId") ? call.org() : null;
        JsonObject body = call.body();
        if (org == null && user.get("accType").getAsInt() != 3) {
            throw new Failure("未加入企业");
        }
        if (call.param("orgName").trim().isEmpty() || call.param("licenseImgUrl").isEmpty()) {
            throw new Failure("请填写企业名称并上传营业执照");
        }
        if (org == null) {
            // a tourist certifies a new company (orgType 2 repair shop, 1 supplier) and becomes its boss
            org = new JsonObject();
            org.addProperty("orgType", Integer.parseInt(call.param("orgType")));
            org.add("phone", user.get("phone"));
            org.addProperty("closeDate", LocalDate.now().plusYears(1).toString());
            org.add("brandIds", new JsonArray());
            call.store().insert("organizations", org);
            user.add("orgId", org.get("id"));
            user.addProperty("accType", 1);
            JsonArray roles = new JsonArray();
            roles.add(org.get("orgType").getAsInt() == 1 ? 3 : 1);
            user.add("roleIds", roles);
        }
        for (String field : new String[]{"licenseCode", "licenseImgUrl", "idCardImgUrl", "idCardBackImgUrl", "logo",
                "provinceId", "provinceName", "cityId", "cityName", "districtId", "districtName", "detailAddress", "headImgUrlList"}) {
            if (body.has(field)) {
                org.add(field, body.get(field));
            }
        }
        org.addProperty("name", call.param("orgName").trim());
        org.addProperty("status", 2);
        return true;
    }

    // ---- members and roles

    private JsonObject memberBean(Call call, JsonObject user) {
        JsonObject bean = new JsonObject();
        bean.addProperty("userId", str(user, "id"));
        bean.addProperty("name", str(user, "name"));
        bean.addProperty("phone", str(user, "phone"));
        bean.addProperty("status", str(user, "status").isEmpty() ? 2 : user.get("status").getAsInt());
        JsonArray names = new JsonArray();
        for (JsonElement roleId : user.getAsJsonArray("roleIds")) {
            JsonObject role = call.store().find("roles", "id", roleId.getAsString());
            if (role != null) {
                names.add(role.get("name"));
            }
        }
        bean.add("roleNameList", names);
        bean.addProperty("isCurAccount", str(user, "id").equals(str(call.user(), "id")));
        bean.addProperty("isCanInquiry", !"false".equals(str(user, "canInquiry")));
        bean.addProperty("isCanWithdraw", "true".equals(str(user, "canWithdraw")));
        return bean;
    }

    /** The organisation's members, filtered by phoneOrName, a page of MemberManagementBean. */
    private Object members(Call call) {
        String key = call.param("phoneOrName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : rows(call, "users", "orgId", orgId(call))) {
            if (key.isEmpty() || str(user, "name").contains(key) || str(user, "phone").contains(key)) {
                list.add(memberBean(call, user));
            }
        }
        return page(call, list);
    }

    /** The roles of the caller's kind of organisation (MemberRoleBean). */
    private Object roles(Call call) {
        JsonArray list = new JsonArray();
        JsonObject org = call.org();
        for (JsonObject role : call.store().table("roles")) {
            if (org != null && str(role, "orgType").equals(str(org, "orgType"))) {
                JsonObject bean = new JsonObject();
                bean.add("id", role.get("id"));
                bean.add("name", role.get("name"));
                list.add(bean);
            }
        }
        return list;
    }

    private JsonObject ownMember(Call call, String userId) {
        JsonObject user = call.store().find("users", "id", userId);
        if (user == null || !str(user, "orgId").equals(orgId(call))) {
            throw new Failure("员工不存在");
        }
        return user;
    }

    /** status 2 enables a member, 1 disables it; not oneself. */
    private Object memberStatus(Call call) {
        JsonObject user = ownMember(call, call.param("userId"));
        if (user == call.user()) {
            throw new Failure("不能停用自己的账号");
        }
        user.addProperty("status", intParam(call, "status", 2));
        return true;
    }

    /** Adds a member (no userId: a new account, password 123456) or edits one. */
    private Object saveMember(Call call) {
        String phone = call.param("phone").trim(), name = call.param("name").trim();
        JsonArray roleIds = call.body().has("roleIdList") ? call.body().getAsJsonArray("roleIdList") : new JsonArray();
        if (name.isEmpty() || !phone.matches("^1\\d{10}$")) {
            throw new Failure("请填写姓名和正确的手机号");
        }
        if (roleIds.isEmpty()) {
            throw new Failure("请选择一个角色");
        }
        JsonObject same = call.store().find("users", "phone", phone);
        JsonObject user;
        if (call.param("userId").isEmpty()) {
            if (same != null) {
                throw new Failure("该手机号已注册");
            }
            user = new JsonObject();
            user.addProperty("password", Store.passwordHash("123456"));
            user.addProperty("accType", 2);
            user.addProperty("orgId", Long.parseLong(orgId(call)));
            user.addProperty("status", 2);
            call.store().insert("users", user);
        } else {
            user = ownMember(call, call.param("userId"));
            if (same != null && same != user) {
                throw new Failure("该手机号已注册");
            }
        }
        user.addProperty("phone", phone);
        user.addProperty("name", name);
        user.add("roleIds", roleIds);
        for (String flag : new String[]{"canInquiry", "canWithdraw"}) {
            if (call.body().has(flag)) {
                user.add(flag, call.body().get(flag));
            }
        }
        return true;
    }

    // ---- delivery addresses (AddressListBean: limit, address)

    private Object addresses(Call call) {
        JsonObject bean = new JsonObject();
        bean.addProperty("limit", ADDRESS_LIMIT);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows(call, "addresses", "orgId", orgId(call))) {
            list.add(row);
        }
        bean.add("orgDeliveryDTOS", list);
        return bean;
    }

    private void fillAddress(Call call, JsonObject row) {
        JsonObject body = call.body();
        for (String field : new String[]{"receiveName", "receiveEmpPhone", "receiveFixedPhone", "provinceId", "provinceName",
                "cityId", "cityName", "districtId", "districtName", "detailAddress"}) {
            if (body.has(field)) {
                row.add(field, body.get(field));
            }
        }
        if (str(row, "receiveName").trim().isEmpty() || str(row, "receiveEmpPhone").trim().isEmpty()
                || str(row, "detailAddress").trim().isEmpty() || str(row, "districtName").isEmpty()) {
            throw new Failure("请填写完整的收货地址");
        }
        if ("true".equals(call.param("defaultAddress"))) {
            makeDefault(call, row);
        }
    }

    private void makeDefault(Call call, JsonObject row) {
        for (JsonObject other : rows(call, "addresses", "orgId", orgId(call))) {
            other.addProperty("defaultAddress", false);
        }
        row.addProperty("defaultAddress", true);
    }

    private JsonObject ownAddress(Call call, String id) {
        JsonObject row = call.store().find("addresses", "id", id);
        if (row == null || !str(row, "orgId").equals(orgId(call))) {
            throw new Failure("地址不存在");
        }
        return row;
    }

    private Object addAddress(Call call) {
        List<JsonObject> own = rows(call, "addresses", "orgId", orgId(call));
        if (own.size() >= ADDRESS_LIMIT) {
            throw new Failure("最多只能添加 " + ADDRESS_LIMIT + " 条收货地址");
        }
        JsonObject row = new JsonObject();
        row.addProperty("orgId", Long.parseLong(orgId(call)));
        row.addProperty("receiveOrgName", str(call.org(), "name"));
        row.addProperty("defaultAddress", own.isEmpty());
        fillAddress(call, row);
        return call.store().insert("addresses", row);
    }

    private Object updateAddress(Call call) {
        fillAddress(call, ownAddress(call, call.param("id")));
        return true;
    }

    private Object deleteAddress(Call call) {
        JsonObject row = ownAddress(call, call.param("id"));
        call.store().table("addresses").remove(row);
        List<JsonObject> left = rows(call, "addresses", "orgId", orgId(call));
        if (row.get("defaultAddress").getAsBoolean() && !left.isEmpty()) {
            makeDefault(call, left.get(0));
        }
        return true;
    }

    private Object defaultAddress(Call call) {
        makeDefault(call, ownAddress(call, call.param("id")));
        return true;
    }

    // ---- common suppliers, their brands, supplier search

    private List<String> brandNames(Call call, JsonObject org) {
        List<String> names = new ArrayList<>();
        if (org != null && org.has("brandIds")) {
            for (JsonElement id : org.getAsJsonArray("brandIds")) {
                names.add(str(call.store().find("carBrands", "id", id.getAsString()), "name"));
            }
        }
        return names;
    }

    private static String address(JsonObject org) {
        return str(org, "provinceName") + str(org, "cityName") + str(org, "districtName") + str(org, "detailAddress");
    }

    /** The caller's common suppliers (CommonSupplierBean), those dealing in brandName if given. */
    private Object collections(Call call) {
        String brand = call.param("brandName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : rows(call, "orgCollections", "orgId", orgId(call))) {
            JsonObject org = call.store().find("organizations", "id", str(c, "collectOrgId"));
            List<String> brands = brandNames(call, org);
            if (org == null || !brand.isEmpty() && !brands.contains(brand)) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("id", str(c, "id"));
            bean.addProperty("reactiveId", str(org, "id"));
            bean.addProperty("reactiveName", str(org, "name"));
            bean.addProperty("reactivePhone", str(org, "phone"));
            bean.addProperty("reactiveAddress", address(org));
            bean.addProperty("reactiveMainCamp", String.join("、", brands));
            bean.addProperty("reactiveQuoteBrand", String.join("、", brands));
            bean.addProperty("reactiveStatus", str(org, "status"));
            bean.addProperty("state", "1");
            list.add(bean);
        }
        return page(call, list);
    }

    /** The brands the caller's common suppliers deal in (OrgaBrandBean). */
    private Object collectionBrands(Call call) {
        List<String> seen = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (JsonObject c : rows(call, "orgCollections", "orgId", orgId(call))) {
            for (String name : brandNames(call, call.store().find("organizations", "id", str(c, "collectOrgId")))) {
                if (!seen.contains(name)) {
                    seen.add(name);
                    JsonObject bean = new JsonObject();
                    bean.addProperty("carBrandName", name);
                    bean.addProperty("logoUrl", "");
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /** Certified suppliers whose name holds keyWord (AddSupplierOuterBean). */
    private Object searchSuppliers(Call call) {
        String key = call.param("keyWord").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject org : call.store().table("organizations")) {
            if ("1".equals(str(org, "orgType")) && "4".equals(str(org, "status")) && str(org, "name").contains(key)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", str(org, "id"));
                bean.addProperty("orgName", str(org, "name"));
                bean.addProperty("phone", str(org, "phone"));
                bean.addProperty("mainCamp", String.join("、", brandNames(call, org)));
                bean.addProperty("address", address(org));
                list.add(bean);
            }
        }
        return page(call, list);
    }

    // ---- recommended suppliers and the level-one brands

    private Object recommendations(Call call) {
        return page(call, rows(call, "recommendRecords", "userId", str(call.user(), "id")));
    }

    private Object saveRecommendation(Call call) {
        if (call.param("orgName").trim().isEmpty() || call.param("contact").trim().isEmpty() || call.param("orgMainCamp").isEmpty()) {
            throw new Failure("请填写供应商名称、联系人和经营品牌");
        }
        JsonObject row = new JsonObject();
        for (String field : new String[]{"orgName", "contact", "phone", "provinceName", "cityName", "districtName", "address", "reason", "orgMainCamp"}) {
            row.addProperty(field, call.param(field));
        }
        row.addProperty("userId", str(call.user(), "id"));
        row.addProperty("createDate", LocalDateTime.now().format(TIME));
        call.store().insert("recommendRecords", row);
        return true;
    }

    /** BrandBean: id, carLogoName (the brand's name), logoUrl. */
    private Object levelOneBrands(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject brand : call.store().table("carBrands")) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", str(brand, "id"));
            bean.addProperty("carLogoName", str(brand, "name"));
            bean.addProperty("logoUrl", "");
            list.add(bean);
        }
        return list;
    }

    // ---- invites and shares

    private Object userInvite(Call call) {
        JsonObject invite = call.store().find("userInvites", "orgId", orgId(call));
        if (invite == null) {
            throw new Failure("未加入企业");
        }
        JsonObject bean = new JsonObject();
        bean.add("inviteCode", invite.get("inviteCode"));
        return bean;
    }

    /** ShareBean: the registration link carrying the organisation's invite code. */
    private JsonObject shareBean(Call call, JsonObject org) {
        JsonObject invite = call.store().find("userInvites", "orgId", str(org, "id"));
        JsonObject bean = new JsonObject();
        bean.addProperty("url", call.store().seed("shareRegisterUrl").getAsString()
                + (invite == null ? "" : "?inviteCode=" + str(invite, "inviteCode")));
        bean.addProperty("title", str(org, "name") + "邀请您注册");
        bean.addProperty("content", "注册后即可询价、报价与下单");
        bean.addProperty("icon", "");
        bean.addProperty("status", "1");
        return bean;
    }

    /** One share per union the caller's organisation is in. */
    private Object shareUnion(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject union : call.store().table("unions")) {
            for (JsonElement id : union.getAsJsonArray("orgIds")) {
                if (id.getAsString().equals(orgId(call))) {
                    JsonObject bean = shareBean(call, call.org());
                    bean.addProperty("title", str(union, "name"));
                    bean.addProperty("unioName", str(union, "name"));
                    list.add(bean);
                }
            }
        }
        return list;
    }

    // ---- feedback

    private Object feedback(Call call) {
        if (call.param("describe").trim().isEmpty()) {
            throw new Failure("请填写反馈内容");
        }
        JsonObject row = call.body().deepCopy();
        row.addProperty("userId", str(call.user(), "id"));
        row.addProperty("createDate", LocalDateTime.now().format(TIME));
        call.store().insert("feedbacks", row);
        return true;
    }

    // ---- pay products, product orders (created unpaid), the bean bill

    private Object payProducts(Call call) {
        return rows(call, "payProducts", "productType", call.param("productType"));
    }

    private Object createProductOrder(Call call) {
        JsonObject product = call.store().find("payProducts", "id", call.param("productId"));
        if (product == null) {
            throw new Failure("产品不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderCode", "CP" + System.currentTimeMillis() + call.store().table("productOrders").size());
        order.addProperty("orgId", orgId(call));
        order.addProperty("userName", str(call.user(), "name"));
        order.add("productId", product.get("id"));
        order.add("productType", product.get("productType"));
        order.add("productName", product.get("productName"));
        order.add("markingPrice", product.get("markingPrice"));
        order.addProperty("status", ORDER_UNPAID);
        order.addProperty("createDate", LocalDateTime.now().format(TIME));
        order.add("completeDate", null);
        call.store().insert("productOrders", order);
        return order;
    }

    private Object productOrderStatus(Call call) {
        JsonObject order = call.store().find("productOrders", "orderCode", call.param("orderCode"));
        if (order == null || !str(order, "orgId").equals(orgId(call))) {
            throw new Failure("订单不存在");
        }
        JsonObject bean = new JsonObject();
        bean.add("orderCode", order.get("orderCode"));
        bean.add("status", order.get("status"));
        return bean;
    }

    /** The organisation's product orders of the month (yyyy-MM), of productType if given. */
    private Object productOrders(Call call) {
        String month = call.param("month"), type = call.param("productType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : rows(call, "productOrders", "orgId", orgId(call))) {
            if (str(order, "createDate").startsWith(month) && (type.isEmpty() || type.equals(str(order, "productType")))) {
                list.add(0, order);
            }
        }
        return page(call, list);
    }

    private List<JsonObject> monthWater(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(call, "flowingWater", "orgId", orgId(call))) {
            if (str(row, "actualDeductionTime").startsWith(call.param("month"))) {
                list.add(0, row);
            }
        }
        return list;
    }

    /** PayBillBaseBean: the organisation's bean bill of the month. */
    private Object flowingWater(Call call) {
        return page(call, monthWater(call));
    }

    /** AccountBalanceBean: the beans spent in the month. */
    private Object monthSpent(Call call) {
        long spent = 0;
        for (JsonObject row : monthWater(call)) {
            spent += row.get("actualDeduction").getAsLong();
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("accountBalanceCount", String.valueOf(spent));
        return bean;
    }
}
