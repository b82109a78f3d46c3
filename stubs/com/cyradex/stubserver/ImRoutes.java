package com.cyradex.stubserver;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * Part of the backend stand-in (see {@link StubServer}): chat and push.
 * <ul>
 * <li>The IM cloud's part ("im-sdk/*", used by the IM client stand-in in stubs/com/hyphenate): an IM
 * account "im&lt;user id&gt;" signs in with the password that getCurrentImEmpInfo handed out, then
 * sends messages to another account ("imMessages") and polls for those sent to it (a picture with its
 * content). An account is
 * online while it has an IM session ("imSessions").</li>
 * <li>The app's IM endpoints: names and heads by IM id, the organisation's colleagues, the brand
 * desks of a supplier (its admin's IM account per brand it carries), the chat partners kept per
 * user ("imRelations", added when a chat starts, deleted from the conversation list), the online
 * customer service (the seed's "imServiceUserIds").</li>
 * <li>Push: the device reg id a user's phone registered ("userDevices"); where an enquiry push
 * leads (its type, status and whether it has quotes).</li>
 * </ul>
 */
final class ImRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        server.open("im-sdk/login", this::imLogin);
        server.open("im-sdk/send", this::imSend);
        server.open("im-sdk/receive", this::imReceive);
        server.on("api/user/app/imEmpInfo/getEmInfoListByImIdList", this::infoByImIds);
        server.on("api/user/web/imEmpInfo/getOneOnlineCustomer", this::onlineCustomer);
        server.on("api/user/web/im/emp/relation/deleteRels", this::deleteRelation);
        server.on("api/user/app/imEmpInfo/getOrgEmpInfoList", this::colleagues);
        server.on("api/user/app/imEmpRelation/initiateChat", this::initiateChat);
        server.on("api/user/app/imEmpInfo/getImEmpCarLogNameByOrgId", this::brandDesks);
        server.on("api/parts/web/imEmpInfo/getNewEmpToChatWith", this::chatWith);
        server.on("api/user/app/user/addUserDevice", this::addDevice);
        server.on("api/parts/app/inquiry/getAppInquiryJump", call -> jump(call, call.param("id")));
        server.on("api/ins/app/inquiry/getAppInquiryJump", call -> jump(call, call.param("inquiryId")));
    }

    private static String imId(JsonObject user) {
        return "im" + user.get("id").getAsString();
    }

    private static JsonObject userOfImId(Call call, String imId) {
        return imId.startsWith("im") ? call.store().find("users", "id", imId.substring(2)) : null;
    }

    private static boolean online(Call call, String imId) {
        return call.store().find("imSessions", "username", imId) != null;
    }

    /** The IM account of the session whose token the body carries. */
    private static String session(Call call) {
        JsonObject session = call.store().find("imSessions", "token", call.param("token"));
        if (session == null) {
            throw new Failure(401, null, "IM 未登录");
        }
        return session.get("username").getAsString();
    }

    private Object imLogin(Call call) {
        String username = call.param("username");
        JsonObject user = userOfImId(call, username);
        if (user == null || !user.has("imPassword") || !user.get("imPassword").getAsString().equals(call.param("password"))) {
            throw new Failure(202, null, "用户名或密码错误");
        }
        call.store().table("imSessions").removeIf(s -> s.get("username").getAsString().equals(username));
        JsonObject session = new JsonObject();
        session.addProperty("username", username);
        session.addProperty("token", call.store().newToken());
        call.store().table("imSessions").add(session);
        JsonObject data = new JsonObject();
        data.add("token", session.get("token"));
        return data;
    }

    private Object imSend(Call call) {
        String from = session(call);
        JsonObject body = call.body();
        if (userOfImId(call, call.param("to")) == null) {
            throw new Failure(500, null, "对方账号不存在");
        }
        JsonObject message = new JsonObject();
        message.addProperty("msgId", call.param("msgId"));
        message.addProperty("from", from);
        message.addProperty("to", call.param("to"));
        message.addProperty("type", call.param("type"));
        message.addProperty("time", System.currentTimeMillis());
        if ("IMAGE".equals(call.param("type"))) {
            String key = "im-" + call.param("msgId");
            call.store().putFile(key, Base64.getDecoder().decode(call.param("image")));
            message.addProperty("imageKey", key);
        } else {
            message.addProperty("text", call.param("text"));
        }
        message.add("attributes", body.has("attributes") ? body.get("attributes") : new JsonObject());
        message.addProperty("delivered", false);
        call.store().insert("imMessages", message);
        JsonObject data = new JsonObject();
        data.add("time", message.get("time"));
        data.add("imageKey", message.get("imageKey"));
        return data;
    }

    private Object imReceive(Call call) {
        String username = session(call);
        JsonArray arrived = new JsonArray();
        for (JsonObject message : call.store().table("imMessages")) {
            if (message.get("to").getAsString().equals(username) && !message.get("delivered").getAsBoolean()) {
                message.addProperty("delivered", true);
                JsonObject copy = message.deepCopy();
                if (message.has("imageKey")) {
                    copy.addProperty("image", Base64.getEncoder().encodeToString(call.store().file(message.get("imageKey").getAsString())));
                }
                arrived.add(copy);
            }
        }
        return arrived;
    }

    /** {imId: {nickName, headUrl}} for each IM id asked for that is a user's. */
    private Object infoByImIds(Call call) {
        JsonObject data = new JsonObject();
        for (JsonElement imId : call.body().getAsJsonArray("imIdList")) {
            JsonObject user = userOfImId(call, imId.getAsString());
            if (user != null) {
                JsonObject info = new JsonObject();
                info.add("nickName", user.get("name"));
                info.addProperty("headUrl", user.has("avatar") ? user.get("avatar").getAsString() : "");
                data.add(imId.getAsString(), info);
            }
        }
        return data;
    }

    private JsonObject chatter(Call call, JsonObject user) {
        JsonObject org = call.store().find("organizations", "id", user.get("orgId").getAsString());
        JsonObject bean = new JsonObject();
        bean.addProperty("imId", imId(user));
        bean.add("nickName", user.get("name"));
        bean.addProperty("headUrl", user.has("avatar") ? user.get("avatar").getAsString() : "");
        bean.addProperty("online", online(call, imId(user)) ? 1 : 0);
        bean.addProperty("orgName", org == null ? "" : org.get("name").getAsString());
        bean.addProperty("orgType", org == null ? 0 : org.get("orgType").getAsInt());
        return bean;
    }

    /** BatchChat: the first of the customer service accounts that is online. */
    private Object onlineCustomer(Call call) {
        for (JsonElement id : call.store().seed("imServiceUserIds").getAsJsonArray()) {
            JsonObject user = call.store().find("users", "id", id.getAsString());
            if (online(call, imId(user))) {
                return chatter(call, user);
            }
        }
        throw new Failure("暂无在线客服，请稍后再试");
    }

    private Object deleteRelation(Call call) {
        String me = imId(call.user());
        String other = call.param("imId");
        call.store().table("imRelations").removeIf(r -> r.get("imId").getAsString().equals(me) && r.get("otherImId").getAsString().equals(other));
        return null;
    }

    /** FriendDataBean: the caller's colleagues (the organisation's other users). */
    private Object colleagues(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject user : call.store().table("users")) {
            if (user.get("orgId").equals(call.user().get("orgId")) && !user.get("id").equals(call.user().get("id"))) {
                list.add(chatter(call, user));
            }
        }
        JsonObject data = new JsonObject();
        data.add("imEmpInfoList", list);
        return data;
    }

    /** InitiateChatBean: keeps the partner among the caller's chats; whether the partner is online. */
    private Object initiateChat(Call call) {
        String me = imId(call.user());
        String other = call.param("imId");
        if (userOfImId(call, other) == null) {
            throw new Failure("对方账号不存在");
        }
        if (call.store().table("imRelations").stream().noneMatch(r -> r.get("imId").getAsString().equals(me) && r.get("otherImId").getAsString().equals(other))) {
            JsonObject relation = new JsonObject();
            relation.addProperty("imId", me);
            relation.addProperty("otherImId", other);
            call.store().insert("imRelations", relation);
        }
        JsonObject data = new JsonObject();
        data.addProperty("online", online(call, other));
        return data;
    }

    private static JsonObject admin(Call call, String orgId) {
        for (JsonObject user : call.store().table("users")) {
            if (user.get("orgId").getAsString().equals(orgId) && user.get("accType").getAsInt() == 1) {
                return user;
            }
        }
        return null;
    }

    /** {imId, online} of the IM account that answers for an organisation (its admin), or null. */
    static JsonObject chatVO(Call call, String orgId) {
        JsonObject desk = admin(call, orgId);
        if (desk == null) {
            return null;
        }
        JsonObject chat = new JsonObject();
        chat.addProperty("imId", imId(desk));
        chat.addProperty("online", online(call, imId(desk)));
        return chat;
    }

    /** IMCarBrandList: the supplier's brands, each with the IM account that answers for it. */
    private Object brandDesks(Call call) {
        JsonObject org = call.store().find("organizations", "id", call.param("orgId"));
        if (org == null) {
            throw new Failure("供应商不存在");
        }
        JsonArray brands = new JsonArray();
        if (org.has("brandIds")) {
            for (JsonElement brandId : org.getAsJsonArray("brandIds")) {
                JsonObject brand = call.store().find("carBrands", "id", brandId.getAsString());
                JsonObject bean = new JsonObject();
                bean.add("carLogoCode", brand.get("id"));
                bean.add("carLogoName", brand.get("name"));
                bean.addProperty("logoUrl", "");
                bean.add("imEmpChatVO", chatVO(call, call.param("orgId")));
                brands.add(bean);
            }
        }
        JsonObject data = new JsonObject();
        data.add("orgName", org.get("name"));
        data.add("carBrandList", brands);
        return data;
    }

    /**
     * ChatUserInfo: the account to chat with about the record that the type names: 70 a part
     * (its seller's organisation as the id), 90 an order and 100 an after-sale (by the order's id,
     * which OrderRoutes answers as quoteId: the seller of the caller's order), 110 a quote sheet
     * (by its enquiry id: who posted the enquiry), 120 an order and 130 an after-sale on the
     * seller's side (the buyer's user id), 140 a repair shop (its admin).
     */
    private Object chatWith(Call call) {
        String id = call.param("id");
        JsonObject user = null;
        switch (call.param("type")) {
            case "70":
                user = admin(call, id);
                break;
            case "90":
            case "100":
                for (JsonObject order : call.store().table("orders")) {
                    if (order.get("id").getAsString().equals(id)
                            && order.get("buyerOrgId").getAsString().equals(call.user().get("orgId").getAsString())) {
                        user = admin(call, order.get("orgId").getAsString());
                    }
                }
                break;
            case "110":
                JsonObject inquiry = call.store().find("inquiries", "id", id);
                for (JsonObject u : call.store().table("users")) {
                    if (inquiry != null && u.get("orgId").getAsString().equals(inquiry.get("orgId").getAsString())
                            && u.get("name").getAsString().equals(inquiry.get("creator").getAsString())) {
                        user = u;
                    }
                }
                break;
            case "140":
                user = admin(call, id);
                break;
            default:
                user = call.store().find("users", "id", id);
        }
        if (user == null) {
            throw new Failure("未找到聊天对象");
        }
        JsonObject data = new JsonObject();
        data.addProperty("imId", imId(user));
        data.addProperty("online", online(call, imId(user)));
        return data;
    }

    /** MiPushUserDeviceBean: the caller's device, by reg id (one row per user). */
    private Object addDevice(Call call) {
        if (call.param("regId").isEmpty()) {
            // a phone whose push is not registered yet: nothing kept (the app reads data as a Boolean)
            return false;
        }
        String userId = call.user().get("id").getAsString();
        call.store().table("userDevices").removeIf(d -> d.get("userId").getAsString().equals(userId));
        JsonObject device = call.body().deepCopy();
        device.addProperty("userId", userId);
        call.store().insert("userDevices", device);
        return true;
    }

    /** EnquiryJump: an enquiry's type, status and whether it has quotes, for a push to open. */
    private Object jump(Call call, String id) {
        JsonObject inquiry = call.store().find("inquiries", "id", id);
        if (inquiry == null) {
            throw new Failure("询价单不存在");
        }
        JsonObject data = new JsonObject();
        data.add("id", inquiry.get("id"));
        data.add("inquiryType", inquiry.get("inquiryType"));
        data.add("quoted", inquiry.get("quoted"));
        data.add("status", inquiry.get("status"));
        return data;
    }
}
