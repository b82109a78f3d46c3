/*
 * Answers the app's map-account calls from the seeded store, and imitates a few map web-service
 * endpoints using geometry over seeded districts and places instead of real map data, so the
 * results fit only points near the seeded data.
 */
package com.cyradex.stubserver;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see {@link StubServer}): the map accounts behind the H5 map
 * (seed "gaodeAccounts"). getConfig hands out the first account that is neither the one the app
 * excludes nor one reported broken; callRecord counts an account's calls per API path
 * ("gaodeCalls"); handleError marks the account broken ("gaodeErrors").
 * <p>
 * It also stands in for the map web service that the H5 map page (assets/tj-gaode) calls, under
 * "gaode/" in the service's own answer shape ({status: "1", info: "OK", ...}, no envelope), signed
 * with a seeded account's webKey: reverse geocoding to the nearest seeded district ("regions", each
 * with its centre) and place, nearby and keyword search over the seeded places ("gaodePlaces"), and
 * a driving route estimated from the straight line (1.3 times its length at 30 km/h). The regions
 * are also the app's region list (common/getAddress).
 */
final class GaodeRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        server.on("api/user/app/gaode/getConfig", this::config);
        server.on("api/user/app/gaode/callRecord", this::callRecord);
        server.on("api/user/app/gaode/handleError", this::handleError);
        server.open("api/user/web/common/getAddress", call -> call.store().seed("regions"));
        server.open("gaode/v3/geocode/regeo", call -> signed(call, this::regeo));
        server.open("gaode/v3/place/around", call -> signed(call, this::around));
        server.open("gaode/v3/place/text", call -> signed(call, this::text));
        server.open("gaode/v3/direction/driving", call -> signed(call, this::driving));
    }

    /** The service's answer: an unknown key is refused as the service does (INVALID_USER_KEY). */
    private Object signed(Call call, StubServer.Handler handler) throws Exception {
        JsonObject answer = new JsonObject();
        boolean known = false;
        for (JsonElement account : call.store().seed("gaodeAccounts").getAsJsonArray()) {
            known |= account.getAsJsonObject().get("webKey").getAsString().equals(call.param("key"));
        }
        if (!known) {
            answer.addProperty("status", "0");
            answer.addProperty("info", "INVALID_USER_KEY");
            answer.addProperty("infocode", "10001");
            return new StubServer.Raw(200, answer);
        }
        JsonObject result;
        try {
            result = (JsonObject) handler.handle(call);
        } catch (Failure | NumberFormatException e) {
            answer.addProperty("status", "0");
            answer.addProperty("info", "INVALID_PARAMS");
            answer.addProperty("infocode", "20000");
            return new StubServer.Raw(200, answer);
        }
        answer.addProperty("status", "1");
        answer.addProperty("info", "OK");
        answer.addProperty("infocode", "10000");
        for (java.util.Map.Entry<String, JsonElement> e : result.entrySet()) {
            answer.add(e.getKey(), e.getValue());
        }
        return new StubServer.Raw(200, answer);
    }

    static double[] point(String lngLat) {
        String[] parts = lngLat.split(",");
        if (parts.length != 2) {
            throw new Failure("bad location: " + lngLat);
        }
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Great-circle distance in metres. */
    static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6378137.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** [province, city, district] of a district code or of the district nearest to a point. */
    private static JsonObject[] region(Call call, String adcode, double[] near) {
        JsonObject[] best = null;
        double bestMetres = Double.MAX_VALUE;
        for (JsonElement p : call.store().seed("regions").getAsJsonArray()) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districtList")) {
                    JsonObject district = d.getAsJsonObject();
                    double m = near == null ? 0 : metres(near, point(district.get("center").getAsString()));
                    // The district chosen is the one whose centre lies nearest, not the one whose
                    // boundary holds the point, so a point near a border can land in the
                    // neighbouring district.
                    if (near == null ? district.get("code").getAsString().equals(adcode) : m < bestMetres) {
                        best = new JsonObject[]{p.getAsJsonObject(), c.getAsJsonObject(), district};
                        bestMetres = m;
                    }
                }
            }
        }
        return best;
    }

    /** A seeded place as the service lists it: with its region's names and codes. */
    private static JsonObject poi(Call call, JsonObject place, double[] from) {
        JsonObject poi = place.deepCopy();
        JsonObject[] r = region(call, place.get("adcode").getAsString(), null);
        poi.addProperty("pname", r[0].get("name").getAsString());
        poi.addProperty("pcode", r[0].get("code").getAsString());
        poi.addProperty("cityname", r[1].get("name").getAsString());
        poi.addProperty("citycode", r[1].get("citycode").getAsString());
        poi.addProperty("adname", r[2].get("name").getAsString());
        if (from != null) {
            poi.addProperty("distance", String.valueOf(Math.round(metres(from, point(place.get("location").getAsString())))));
        }
        return poi;
    }

    private static boolean matches(JsonObject place, String keywords, String types) {
        String text = place.get("name").getAsString() + place.get("address").getAsString() + place.get("type").getAsString();
        boolean typeOk = types.isEmpty();
        for (String type : types.split("\\|")) {
            // Only the first two digits of each requested type code are compared, so a subcategory
            // code matches every place in its top category, which is wider than the service's own
            // type filter.
            typeOk |= !type.isEmpty() && place.get("typecode").getAsString().startsWith(type.substring(0, Math.min(2, type.length())));
        }
        return typeOk && (keywords.isEmpty() || text.contains(keywords));
    }

    private static JsonObject pois(Call call, List<JsonObject> rows) {
        int offset = call.param("offset").isEmpty() ? 20 : Integer.parseInt(call.param("offset"));
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * offset; i < Math.min(rows.size(), page * offset); i++) {
            list.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", String.valueOf(rows.size()));
        answer.add("pois", list);
        return answer;
    }

    private Object regeo(Call call) {
        double[] at = point(call.param("location"));
        JsonObject[] r = region(call, null, at);
        JsonObject component = new JsonObject();
        component.addProperty("province", r[0].get("name").getAsString());
        component.addProperty("city", r[1].get("name").getAsString());
        component.addProperty("citycode", r[1].get("citycode").getAsString());
        component.addProperty("district", r[2].get("name").getAsString());
        component.addProperty("adcode", r[2].get("code").getAsString());
        String street = "";
        // The street is the address of the nearest seeded place within 500 metres. Beyond that it
        // stays empty, where the service would give a real street.
        double nearest = 500;
        for (JsonElement e : call.store().seed("gaodePlaces").getAsJsonArray()) {
            double m = metres(at, point(e.getAsJsonObject().get("location").getAsString()));
            if (m < nearest) {
                nearest = m;
                street = e.getAsJsonObject().get("address").getAsString();
            }
        }
        JsonObject number = new JsonObject();
        number.addProperty("street", street);
        component.add("streetNumber", number);
        JsonObject regeocode = new JsonObject();
        regeocode.addProperty("formatted_address", component.get("province").getAsString()
                + (r[0].get("name").equals(r[1].get("name")) ? "" : component.get("city").getAsString())
                + component.get("district").getAsString() + street);
        regeocode.add("addressComponent", component);
        JsonObject answer = new JsonObject();
        answer.add("regeocode", regeocode);
        return answer;
    }

    private Object around(Call call) {
        double[] at = point(call.param("location"));
        double radius = call.param("radius").isEmpty() ? 3000 : Double.parseDouble(call.param("radius"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.store().seed("gaodePlaces").getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            if (matches(place, call.param("keywords"), call.param("types"))
                    && metres(at, point(place.get("location").getAsString())) <= radius) {
                rows.add(poi(call, place, at));
            }
        }
        rows.sort(Comparator.comparingDouble(p -> Double.parseDouble(p.get("distance").getAsString())));
        return pois(call, rows);
    }

    private Object text(Call call) {
        String city = call.param("city");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.store().seed("gaodePlaces").getAsJsonArray()) {
            JsonObject poi = poi(call, e.getAsJsonObject(), null);
            boolean inCity = city.isEmpty() || !"true".equals(call.param("citylimit"))
                    || city.equals(poi.get("citycode").getAsString()) || city.equals(poi.get("cityname").getAsString())
                    || city.length() == 6 && poi.get("adcode").getAsString().startsWith(city.substring(0, 4));
            if (inCity && matches(e.getAsJsonObject(), call.param("keywords"), call.param("types"))) {
                rows.add(poi);
            }
        }
        return pois(call, rows);
    }

    private Object driving(Call call) {
        if (call.param("origin").isEmpty()) {
            throw new Failure("origin is required");
        }
        double[] from = point(call.param("origin")), to = point(call.param("destination"));
        // Unlike a road route the service plans, this gives one path with only a distance and a
        // duration and no steps. A 10000 m straight line gives 13000 m, and 13000 / (30 / 3.6) =
        // 1560 s.
        long distance = Math.round(metres(from, to) * 1.3);
        JsonObject path = new JsonObject();
        path.addProperty("distance", String.valueOf(distance));
        path.addProperty("duration", String.valueOf(Math.round(distance / (30 / 3.6))));
        JsonArray paths = new JsonArray();
        paths.add(path);
        JsonObject route = new JsonObject();
        route.addProperty("origin", call.param("origin"));
        route.addProperty("destination", call.param("destination"));
        route.add("paths", paths);
        JsonObject answer = new JsonObject();
        answer.add("route", route);
        return answer;
    }

    private Object config(Call call) {
        String excluded = call.param("excludedAccountCode");
        for (JsonElement element : call.store().seed("gaodeAccounts").getAsJsonArray()) {
            JsonObject account = element.getAsJsonObject();
            String code = account.get("accountCode").getAsString();
            if (!code.equals(excluded) && call.store().find("gaodeErrors", "accountCode", code) == null) {
                return account;
            }
        }
        throw new Failure("暂无可用的地图账号");
    }

    private Object callRecord(Call call) {
        JsonObject row = null;
        for (JsonObject r : call.store().table("gaodeCalls")) {
            if (r.get("accountCode").getAsString().equals(call.param("accountCode")) && r.get("apiPath").getAsString().equals(call.param("apiPath"))) {
                row = r;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("accountCode", call.param("accountCode"));
            row.addProperty("apiPath", call.param("apiPath"));
            row.addProperty("count", 0);
            call.store().insert("gaodeCalls", row);
        }
        row.addProperty("count", row.get("count").getAsInt() + 1);
        return row.get("count");
    }

    private Object handleError(Call call) {
        JsonObject row = new JsonObject();
        row.addProperty("accountCode", call.param("accountCode"));
        row.addProperty("errorMessage", call.param("errorMessage"));
        call.store().insert("gaodeErrors", row);
        return true;
    }
}
