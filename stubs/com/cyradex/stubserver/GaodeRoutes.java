package com.cyradex.stubserver;

import com.cyradex.stubserver.StubServer.Failure;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see {@link StubServer}): the map accounts behind the H5 map
 * (seed "gaodeAccounts"). getConfig hands out the first account that is neither the one the app
 * excludes nor one reported broken; callRecord counts an account's calls per API path
 * ("gaodeCalls"); handleError marks the account broken ("gaodeErrors").
 */
final class GaodeRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        server.on("api/user/app/gaode/getConfig", this::config);
        server.on("api/user/app/gaode/callRecord", this::callRecord);
        server.on("api/user/app/gaode/handleError", this::handleError);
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
