package com.mj.sdk.view;

import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.callback.QueryCallBack;
import com.mj.sdk.service.MJSdkService;

import java.util.List;

/**
 * Stand-in for the parts-diagram SDK's DrawManager (a proprietary vendor SDK, not served): holds
 * the current car and the drawing listener, and queries the parts that DrawPartView reports.
 */
public class DrawManager {
    private static final DrawManager INSTANCE = new DrawManager();
    private CarInfo carInfo;
    private OnDrawQueryListener listener;

    public static DrawManager getInstance() {
        return INSTANCE;
    }

    public void init(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setOnDrawQueryListener(OnDrawQueryListener listener) {
        this.listener = listener;
    }

    /** DrawPartView hands the names of the parts that a circle or a tap covered. */
    void queryDraw(List<String> partNames) {
        final OnDrawQueryListener l = listener;
        if (l == null) return;
        l.beforeQueryDraw();
        MJSdkService.getInstance().queryPartsByDraw(carInfo, partNames, new QueryCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                l.onDrawQuerySuccess(responseBody);
            }

            @Override
            public void onFail(Exception e) {
                l.onDrawQueryFailure(e);
            }
        });
    }
}
