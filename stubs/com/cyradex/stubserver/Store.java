package com.cyradex.stubserver;

import com.cyradex.autoparts.other.JNI;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see {@link StubServer}): its state, in memory. Tables of JSON rows
 * seeded from seed.json (users, organizations, roles, car data, parts, stock, ...), which calls
 * read and add to, plus the issued tokens, the SMS codes "sent", the daily VIN/OE quota use and the
 * uploaded files.
 */
public final class Store {

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsDeadlines = new HashMap<>();
    private final Map<String, Set<String>> quotaUse = new HashMap<>();
    private final Map<String, Long> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    /** One login: the token pair and when each expires (epoch millis). */
    public static final class Session {
        public final String userId;
        public final String accessToken;
        public final String refreshToken;
        public final long accessExpires;
        public final long refreshExpires;

        Session(String userId, String accessToken, String refreshToken, long accessExpires, long refreshExpires) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpires = accessExpires;
            this.refreshExpires = refreshExpires;
        }
    }

    private Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    if (row.isJsonObject()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
                tables.put(entry.getKey(), rows);
            }
        }
        // The seed gives plain passwords; the app sends (and the store keeps) their salted hash.
        for (JsonObject user : table("users")) {
            user.addProperty("password", passwordHash(user.get("password").getAsString()));
        }
    }

    static Store load(Path seedFile) throws IOException {
        return new Store(JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** A member of the seed as given (e.g. "arriveTimes", a list of strings). */
    public JsonElement seed(String name) {
        return seed.get(name);
    }

    /** A number from the seed's "settings". */
    public long setting(String name) {
        return seed.getAsJsonObject("settings").get(name).getAsLong();
    }

    /** A table of rows (seeded, or new and empty). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of the table whose field reads as the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row with a new id. */
    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId++);
        table(table).add(row);
        return row;
    }

    public String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The salted MD5 that the app sends for a password (upper-case hex of password + salt). */
    public static String passwordHash(String plain) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((plain + JNI.getSalt()).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tokens

    public Session login(JsonObject user) {
        long now = System.currentTimeMillis();
        Session session = new Session(user.get("id").getAsString(), newToken(), newToken(),
                now + setting("accessTokenSeconds") * 1000, now + setting("refreshTokenSeconds") * 1000);
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
        return session;
    }

    /** A new token pair for a live refresh token; the old pair stops working. Null if refused. */
    public Session refresh(String refreshToken) {
        Session old = byRefreshToken.remove(refreshToken);
        if (old == null || old.refreshExpires < System.currentTimeMillis()) {
            return null;
        }
        byAccessToken.remove(old.accessToken);
        return login(find("users", "id", old.userId));
    }

    /** The user whose access token this is, or null when it is unknown or expired. */
    public JsonObject userForAccessToken(String accessToken) {
        Session session = byAccessToken.get(accessToken);
        if (session == null || session.accessExpires < System.currentTimeMillis()) {
            return null;
        }
        return find("users", "id", session.userId);
    }

    // ---- SMS codes: no gateway; the code "sent" is kept per phone and printed on the console

    public void sendSmsCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + phone, code);
        smsDeadlines.put(purpose + ":" + phone, System.currentTimeMillis() + setting("smsCodeSeconds") * 1000);
        System.out.println("[stub-server] SMS to " + phone + " (" + purpose + "): " + code);
    }

    /** True once for the code last sent to the phone for this purpose, while it is fresh. */
    public boolean checkSmsCode(String purpose, String phone, String code) {
        String key = purpose + ":" + phone;
        if (code.isEmpty() || !code.equals(smsCodes.get(key)) || smsDeadlines.get(key) < System.currentTimeMillis()) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    // ---- daily VIN/OE quotas (no paid plan: every organisation has the free daily quota)

    /**
     * Counts a look-up of content (a VIN or an OE number) for the user today; the same content
     * again the same day is not counted twice. Returns what is left, or -1 when today's quota was
     * already used up.
     */
    public long useQuota(JsonObject user, String kind, String content) {
        Set<String> used = quotaUse.computeIfAbsent(quotaKey(user, kind), k -> new HashSet<>());
        long limit = setting("vin".equals(kind) ? "dailyVinQuota" : "dailyOeQuota");
        if (!used.contains(content)) {
            if (used.size() >= limit) {
                return -1;
            }
            used.add(content);
        }
        return limit - used.size();
    }

    public long quotaLeft(JsonObject user, String kind) {
        long limit = setting("vin".equals(kind) ? "dailyVinQuota" : "dailyOeQuota");
        return limit - quotaUse.getOrDefault(quotaKey(user, kind), Set.of()).size();
    }

    private static String quotaKey(JsonObject user, String kind) {
        return user.get("id").getAsString() + ":" + kind + ":" + LocalDate.now();
    }

    // ---- uploads (Qiniu stand-in)

    public String issueUploadToken() {
        long deadline = System.currentTimeMillis() + setting("qiniuTokenSeconds") * 1000;
        // Qiniu's client only sends a token it can read: "<access key>:<sign>:<url-safe base64 policy>".
        String policy = "{\"scope\":\"autoparts\",\"deadline\":" + deadline / 1000 + "}";
        String token = "stub:" + newToken() + ":"
                + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.put(token, deadline);
        return token;
    }

    public boolean uploadTokenValid(String token) {
        Long deadline = uploadTokens.get(token);
        return deadline != null && deadline >= System.currentTimeMillis();
    }

    public void putFile(String key, byte[] content) {
        files.put(key, content);
    }

    /** An uploaded file by its key, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }
}
