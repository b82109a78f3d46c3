package com.cyradex.stubserver;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see {@link StubServer}): maintenance advice by VIN. The schedule
 * comes from the seed's "maintenanceItems" (each item every intervalKm kilometres); at a mileage, the
 * service is the nearest multiple of 5000 km, and the items whose interval divides it are due. Each advice a
 * user asks for is kept as a maintenance record of the organisation ("maintainRecords").
 */
final class UpkeepRoutes implements StubServer.Routes {

    private static final int SERVICE_KM = 5000;
    private static final int COLUMNS = 12;

    @Override
    public void register(StubServer server) {
        server.on("api/auto/platform/standardData/queryMaintenanceManual", this::manual);
        server.on("api/parts/app/maintain/queryMaintain", this::advise);
        server.on("api/parts/app/maintain/queryMaintainRecord", this::records);
        server.on("api/parts/app/maintain/queryMaintainDetail", this::detail);
    }

    private static JsonObject model(Call call, String vin) {
        JsonObject model = call.store().find("carModels", "vin", vin.toUpperCase());
        if (model == null) {
            throw new Failure("未查询到该VIN码的车型");
        }
        return model;
    }

    // UpkeepTipsBean: the schedule table, one column per 5000 km, one row per item
    private Object manual(Call call) {
        JsonObject model = model(call, call.param("vinCode"));
        JsonArray headers = new JsonArray();
        for (int c = 1; c <= COLUMNS; c++) {
            JsonObject header = new JsonObject();
            header.addProperty("month", (c * 6) + "个月");
            header.addProperty("route", (c * SERVICE_KM) + "km");
            headers.add(header);
        }
        JsonArray routes = new JsonArray();
        for (JsonObject item : call.store().table("maintenanceItems")) {
            JsonObject route = new JsonObject();
            route.add("routeName", item.get("item"));
            JsonArray select = new JsonArray();
            for (int c = 1; c <= COLUMNS; c++) {
                select.add((c * SERVICE_KM) % item.get("intervalKm").getAsInt() == 0 ? 1 : 0);
            }
            route.add("selectList", select);
            routes.add(route);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("remark", model.get("name").getAsString() + "：建议每" + SERVICE_KM + "公里或6个月保养一次");
        bean.add("routeList", routes);
        bean.add("tableHeaderList", headers);
        return bean;
    }

    /** UpkeepPartMainBean: the items due at the mileage; kept as a record. */
    private Object advise(Call call) {
        model(call, call.param("vinCode"));
        int mileage;
        try {
            mileage = Integer.parseInt(call.param("mileage"));
        } catch (NumberFormatException e) {
            throw new Failure("请输入正确的里程数");
        }
        // The service the car is at: the nearest multiple of SERVICE_KM (at least the first).
        int service = Math.max(1, Math.round(mileage / (float) SERVICE_KM)) * SERVICE_KM;
        JsonArray parts = new JsonArray();
        for (JsonObject item : call.store().table("maintenanceItems")) {
            if (service % item.get("intervalKm").getAsInt() == 0) {
                JsonObject part = item.deepCopy();
                part.remove("intervalKm");
                parts.add(part);
            }
        }
        JsonObject record = new JsonObject();
        for (String field : new String[]{"brand", "carInfo", "maker", "optionCode", "optionInfo", "vinCode"}) {
            record.addProperty(field, call.param(field));
        }
        record.addProperty("mileage", mileage);
        record.addProperty("mjsid", Integer.parseInt(call.param("mjsid").isEmpty() ? "0" : call.param("mjsid")));
        record.addProperty("vinType", Integer.parseInt(call.param("vinType").isEmpty() ? "1" : call.param("vinType")));
        record.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        record.add("creator", call.user().get("name"));
        record.addProperty("creatorId", call.user().get("id").getAsString());
        record.addProperty("orgId", call.user().get("orgId").getAsString());
        record.addProperty("maintainStatus", 0); // UpkeepLogsAdapter: 1 is a failed query, any other a done one
        record.addProperty("valid", true);
        record.add("parts", parts);
        call.store().insert("maintainRecords", record);
        record.addProperty("id", record.get("id").getAsString());
        return main(record);
    }

    private static JsonObject main(JsonObject record) {
        JsonObject bean = new JsonObject();
        bean.add("mainList", record.get("parts"));
        bean.addProperty("remark", "当前里程" + record.get("mileage").getAsInt() + "公里，共" + record.getAsJsonArray("parts").size() + "项需保养");
        return bean;
    }

    // UpkeepLogBean: the organisation's records, newest first
    private Object records(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().table("maintainRecords")) {
            if (row.get("orgId").getAsString().equals(call.user().get("orgId").getAsString())) {
                JsonObject copy = row.deepCopy();
                copy.remove("parts");
                rows.add(0, copy);
            }
        }
        int current = Integer.parseInt(call.param("current").isEmpty() ? "1" : call.param("current"));
        int size = Integer.parseInt(call.param("size").isEmpty() ? "10" : call.param("size"));
        return call.page(rows, current, size);
    }

    private Object detail(Call call) {
        JsonObject record = call.store().find("maintainRecords", "id", call.param("maintainId"));
        if (record == null || !record.get("orgId").getAsString().equals(call.user().get("orgId").getAsString())) {
            throw new Failure("保养记录不存在");
        }
        return main(record);
    }
}
