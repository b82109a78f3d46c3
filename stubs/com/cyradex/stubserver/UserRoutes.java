package com.cyradex.stubserver;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * Part of the backend stand-in (see {@link StubServer}): the user side. Login, token refresh,
 * user and IM info, menu permissions per role, registration by SMS code, forgotten and changed
 * passwords, update check, daily quota tips, annual-fee close date, the enums list, and the Qiniu
 * upload token and upload (paths as in network/URl.java and supplier/network/URl.java).
 */
final class UserRoutes implements StubServer.Routes {

    private static final String PHONE = "^1\\d{10}$";

    @Override
    public void register(StubServer server) {
        server.open("api/auth/oauth/login", this::login);
        server.open("api/auth/oauth/token", this::refreshToken);
        server.on("api/user/app/user/getInfo", this::userInfo);
        server.on("api/user/app/imEmpInfo/getCurrentImEmpInfo", this::imInfo);
        server.on("api/user/app/menu/getMyMenu", this::menu);
        server.open("api/user/app/organization/sendRegisterMsgCode", this::sendRegisterCode);
        server.open("api/user/app/user/registerUserByParts", this::registerUser);
        server.open("api/user/app/user/sendRetrieveMsgCode", this::sendRetrieveCode);
        server.open("api/user/app/user/changePasswordByMsg", this::resetPassword);
        server.on("api/user/app/user/changePassword", this::changePassword);
        server.open("api/user/checkAppUpdate", this::checkUpdate);
        server.on("api/user/app/user/getUserDataTips", this::userDataTips);
        server.on("api/user/AnnualFeeList/getCloseDate", this::closeDate);
        server.on("api/parts/enum/enums", call -> call.store().seed("arriveTimes"));
        server.open("api/user/qiniu/getUploadToken", this::uploadToken);
        // Qiniu's form upload: POST to the upload host's root, multipart token/key/file.
        server.open("", this::upload);
        // The image host's side of it: a stored file, or a picture of the seed ("files": key, base64 content).
        server.open("GET files", this::file);
    }

    // LoginBean
    private Object login(Call call) {
        JsonObject user = call.store().find("users", "phone", call.param("phone"));
        if (user == null || !user.get("password").getAsString().equals(call.param("password"))) {
            throw new Failure("账号或密码错误");
        }
        if (user.has("status") && user.get("status").getAsInt() == 1) { // disabled by its organisation (MeRoutes.memberStatus)
            throw new Failure("该账号已停用，请联系管理员");
        }
        Store.Session session = call.store().login(user);
        JsonObject bean = new JsonObject();
        bean.add("additionalInformation", new JsonObject());
        bean.addProperty("expiration", session.accessExpires);
        bean.addProperty("expired", false);
        bean.addProperty("expiresIn", (session.accessExpires - System.currentTimeMillis()) / 1000);
        JsonObject refresh = new JsonObject();
        refresh.addProperty("expiration", session.refreshExpires);
        refresh.addProperty("value", session.refreshToken);
        bean.add("refreshToken", refresh);
        JsonArray scope = new JsonArray();
        scope.add("all");
        bean.add("scope", scope);
        bean.addProperty("tokenType", "bearer");
        bean.addProperty("value", session.accessToken);
        return bean;
    }

    // RefreshTokenBean
    private Object refreshToken(Call call) {
        Store.Session session = "refresh_token".equals(call.param("grant_type"))
                ? call.store().refresh(call.param("refresh_token")) : null;
        if (session == null) {
            throw Failure.notLoggedIn();
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("access_token", session.accessToken);
        bean.addProperty("expires_in", (session.accessExpires - System.currentTimeMillis()) / 1000);
        bean.addProperty("refresh_token", session.refreshToken);
        bean.addProperty("scope", "all");
        bean.addProperty("token_type", "bearer");
        return bean;
    }

    // UserInfoBean
    private Object userInfo(Call call) {
        JsonObject user = call.user();
        JsonObject org = call.org();
        JsonObject bean = new JsonObject();
        bean.add("accType", user.get("accType"));
        bean.add("avatar", user.get("avatar"));
        bean.add("name", user.get("name"));
        bean.add("orgName", org == null ? null : org.get("name"));
        bean.addProperty("orgType", org == null ? 0 : org.get("orgType").getAsInt());
        bean.addProperty("orgStatus", org == null ? 0 : org.get("status").getAsInt());
        bean.add("phone", user.get("phone"));
        JsonArray roleNames = new JsonArray();
        for (JsonElement roleId : user.getAsJsonArray("roleIds")) {
            roleNames.add(call.store().find("roles", "id", roleId.getAsString()).get("name"));
        }
        bean.add("roleNameList", roleNames);
        return bean;
    }

    // HXUserInfoBean: the user's IM account, made at its first use
    private Object imInfo(Call call) {
        JsonObject user = call.user();
        if (!user.has("imPassword")) {
            user.addProperty("imPassword", call.store().newToken().substring(0, 12));
        }
        JsonObject bean = new JsonObject();
        bean.add("avatar", user.get("avatar"));
        bean.addProperty("hxImId", "im" + user.get("id").getAsString());
        bean.add("hxPwd", user.get("imPassword"));
        bean.add("nickName", user.get("name"));
        return bean;
    }

    // List<MenuPermissionBean>: the codes of the user's roles
    private Object menu(Call call) {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonElement roleId : call.user().getAsJsonArray("roleIds")) {
            for (JsonElement code : call.store().find("roles", "id", roleId.getAsString()).getAsJsonArray("menus")) {
                codes.add(code.getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (String code : codes) {
            JsonObject bean = new JsonObject();
            bean.addProperty("code", code);
            list.add(bean);
        }
        return list;
    }

    private Object sendRegisterCode(Call call) {
        String phone = call.param("phone");
        if (!phone.matches(PHONE)) {
            throw new Failure("请输入正确的手机号");
        }
        if (call.store().find("users", "phone", phone) != null) {
            throw new Failure("该手机号已注册");
        }
        call.store().sendSmsCode("register", phone);
        return null;
    }

    // RegisterParam → a tourist account (accType 3, no organisation yet)
    private Object registerUser(Call call) {
        String phone = call.param("phone");
        if (!phone.matches(PHONE) || call.store().find("users", "phone", phone) != null) {
            throw new Failure("该手机号已注册或无效");
        }
        if (call.param("password").isEmpty() || !call.param("password").equals(call.param("ascPassword"))) {
            throw new Failure("两次输入的密码不一致");
        }
        if (!call.store().checkSmsCode("register", phone, call.param("msgCode"))) {
            throw new Failure("验证码错误或已过期");
        }
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", call.param("password"));
        user.addProperty("name", phone);
        user.addProperty("accType", 3);
        user.addProperty("orgId", 0);
        user.add("roleIds", new JsonArray());
        call.store().insert("users", user);
        return true;
    }

    private Object sendRetrieveCode(Call call) {
        String phone = call.param("phone");
        if (call.store().find("users", "phone", phone) == null) {
            throw new Failure("该手机号未注册");
        }
        call.store().sendSmsCode("retrieve", phone);
        return null;
    }

    // ChangePwdRequestBean: msgCode, newPassword, phone
    private Object resetPassword(Call call) {
        JsonObject user = call.store().find("users", "phone", call.param("phone"));
        if (user == null) {
            throw new Failure("该手机号未注册");
        }
        if (call.param("newPassword").isEmpty()) {
            throw new Failure("请输入新密码");
        }
        if (!call.store().checkSmsCode("retrieve", call.param("phone"), call.param("msgCode"))) {
            throw new Failure("验证码错误或已过期");
        }
        user.addProperty("password", call.param("newPassword"));
        return null;
    }

    // supplier ChangePwdModel: oldPassword, newPassword
    private Object changePassword(Call call) {
        JsonObject user = call.user();
        if (!user.get("password").getAsString().equals(call.param("oldPassword"))) {
            throw new Failure("原密码错误");
        }
        user.addProperty("password", call.param("newPassword"));
        return null;
    }

    // UpdateBean: update 1 offers the latest version, 2 forces it (below the minimum), 0 none
    private Object checkUpdate(Call call) {
        JsonObject bean = new JsonObject();
        JsonObject app = call.store().find("appVersions", "clientId", call.param("clientId"));
        int update = 0;
        if (app != null) {
            String version = call.param("version");
            if (compareVersions(version, app.get("minVersion").getAsString()) < 0) {
                update = 2;
            } else if (compareVersions(version, app.get("lastVersion").getAsString()) < 0) {
                update = 1;
            }
            bean.add("lastVersion", app.get("lastVersion"));
            bean.add("url", app.get("url"));
            bean.add("description", app.get("description"));
        }
        bean.addProperty("update", update);
        return bean;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * UserDataTips for a VIN (type 1, 2) or OE (type 3) look-up of content: counts it against
     * today's quota. status 0 passes, 1 warns that little is left, 7/8 the VIN/OE quota is used up.
     */
    private Object userDataTips(Call call) {
        JsonObject user = call.user();
        boolean oe = "3".equals(call.param("type"));
        long left = call.store().useQuota(user, oe ? "oe" : "vin", call.param("content"));
        int status = left < 0 ? (oe ? 8 : 7) : left < call.store().setting("quotaWarnBelow") ? 1 : 0;
        if (left >= 0) { // a free look-up: a line of the organisation's bean bill (flowing water)
            JsonObject water = new JsonObject();
            water.add("orgId", user.get("orgId"));
            water.addProperty("type", oe ? 3 : 1);
            water.addProperty("content", call.param("content"));
            water.addProperty("actualDeduction", 0);
            water.addProperty("deductionType", 3);
            water.addProperty("actualDeductionTime", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            water.add("creator", user.get("name"));
            call.store().insert("flowingWater", water);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("status", status);
        bean.addProperty("vinCount", call.store().quotaLeft(user, "vin"));
        bean.addProperty("oeCount", call.store().quotaLeft(user, "oe"));
        return bean;
    }

    // CloseDate: the organisation's annual-fee close date against today
    private Object closeDate(Call call) {
        JsonObject org = call.org();
        if (org == null) {
            throw new Failure("未加入企业");
        }
        LocalDate close = LocalDate.parse(org.get("closeDate").getAsString());
        long days = ChronoUnit.DAYS.between(LocalDate.now(), close);
        JsonObject bean = new JsonObject();
        bean.addProperty("closeDate", close.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")));
        bean.addProperty("closeDays", Math.max(days, 0));
        bean.addProperty("discountPrice", call.store().seed("settings").getAsJsonObject().get("annualFeeDiscountPrice").getAsString());
        bean.add("id", org.get("id"));
        bean.addProperty("phone", call.store().seed("settings").getAsJsonObject().get("servicePhone").getAsString());
        bean.addProperty("price", call.store().setting("annualFeePrice"));
        bean.addProperty("timeOut", days < 0 ? 1 : 0);
        return bean;
    }

    // QiniuTokenBean
    private Object uploadToken(Call call) {
        JsonObject bean = new JsonObject();
        bean.addProperty("token", call.store().issueUploadToken());
        return bean;
    }

    /** Stores the file under its key (or its hash when none is given); answers {key, hash}. */
    private Object upload(Call call) throws Exception {
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return new StubServer.Raw(400, error("expected a multipart form"));
        }
        String token = null, key = null;
        byte[] file = null;
        try (MultipartReader reader = new MultipartReader(new Buffer().write(call.rawBody()),
                type.replaceAll(".*boundary=\"?([^\";]*).*", "$1"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition == null ? "" : disposition.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
                byte[] value = part.body().readByteArray();
                if (name.equals("token")) token = new String(value, "UTF-8");
                else if (name.equals("key")) key = new String(value, "UTF-8");
                else if (name.equals("file")) file = value;
            }
        }
        if (token == null || !call.store().uploadTokenValid(token)) {
            return new StubServer.Raw(401, error("bad token"));
        }
        if (file == null) {
            return new StubServer.Raw(400, error("file is empty"));
        }
        StringBuilder hash = new StringBuilder();
        // The hash here is the lowercase hex SHA-1 of the whole file, and a missing or empty key
        // falls back to it; Qiniu instead returns, and uses as the default key, its own etag, a
        // URL-safe Base64 string built from SHA-1 digests of the file's 4 MB blocks.
        for (byte b : MessageDigest.getInstance("SHA-1").digest(file)) {
            hash.append(String.format("%02x", b));
        }
        if (key == null || key.isEmpty()) {
            key = hash.toString();
        }
        call.store().putFile(key, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", hash.toString());
        return new StubServer.Raw(200, answer);
    }

    /** The file under the key, as its bytes; 404 when there is none. */
    private Object file(Call call) {
        byte[] file = call.store().file(call.param("key"));
        JsonObject seeded = call.store().find("files", "key", call.param("key"));
        if (file == null && seeded == null) {
            return new StubServer.Raw(404, error("no such file"));
        }
        return file != null ? file : java.util.Base64.getDecoder().decode(seeded.get("content").getAsString());
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }
}
