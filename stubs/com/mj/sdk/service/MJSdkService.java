package com.mj.sdk.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.bean.RecommendPartsRequesParams;
import com.mj.sdk.bean.RelatedPartsRequesParams;
import com.mj.sdk.callback.OnSdkInitLisener;
import com.mj.sdk.callback.QueryCallBack;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the parts-diagram SDK's service (a proprietary vendor SDK, not served). Its vendor
 * server can't be had: each query is posted as JSON to the backend stand-in, at
 * {@code <backend base URL>mj-sdk/<query name>}, and the answer's text comes back to the callback
 * on the main thread (an HTTP error or no backend set: onFail). init has no vendor sign-in to do
 * here and succeeds.
 */
public class MJSdkService {
    private static final MJSdkService INSTANCE = new MJSdkService();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static MJSdkService getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String deviceId, OnSdkInitLisener listener) {
        listener.onInitSuccess();
    }

    public void VINQuery(String vin, int type, QueryCallBack callBack) {
        JsonObject body = new JsonObject();
        body.addProperty("vin", vin);
        body.addProperty("type", type);
        post("VINQuery", body, callBack);
    }

    public void queryRecommendPartsBySelected(RecommendPartsRequesParams params, QueryCallBack callBack) {
        post("queryRecommendPartsBySelected", gson.toJsonTree(params), callBack);
    }

    public void queryRelatedParts(RelatedPartsRequesParams params, QueryCallBack callBack) {
        post("queryRelatedParts", gson.toJsonTree(params), callBack);
    }

    public void queryPartEPCImg(String imageName, String prefix, QueryCallBack callBack) {
        JsonObject body = new JsonObject();
        body.addProperty("imageName", imageName);
        body.addProperty("prefix", prefix);
        post("queryPartEPCImg", body, callBack);
    }

    /** The parts under an area circled on DrawPartView (called by DrawManager). */
    public void queryPartsByDraw(CarInfo carInfo, List<String> partNames, QueryCallBack callBack) {
        JsonObject body = new JsonObject();
        body.add("carInfo", gson.toJsonTree(carInfo));
        body.add("partNames", gson.toJsonTree(partNames));
        post("queryPartsByDraw", body, callBack);
    }

    private void post(String query, JsonElement body, QueryCallBack callBack) {
        String base = System.getProperty("autoparts.backend.url");
        if (base == null) {
            main.post(() -> callBack.onFail(new IOException("no parts-diagram service is set")));
            return;
        }
        Request request = new Request.Builder().url(base + "mj-sdk/" + query)
                .post(RequestBody.create(body.toString(), JSON)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onFail(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                boolean ok = response.isSuccessful();
                int code = response.code();
                response.close();
                main.post(() -> {
                    if (ok) callBack.onSuccess(text);
                    else callBack.onFail(new IOException("HTTP " + code + " for " + query));
                });
            }
        });
    }
}
