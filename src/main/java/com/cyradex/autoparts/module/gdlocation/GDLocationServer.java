/*
 * Lazily created singleton that gets the current location by launching a location activity and
 * turning its callback into IGdLocationListener calls. Successful results are converted to
 * GdLocationInfo through the factory before delivery, and failures always arrive with code -1 plus
 * the activity's message.
 */
package com.cyradex.autoparts.module.gdlocation;

import android.content.Context;

import com.cyradex.autoparts.map.TJGaodeHostConfigFactory;
import com.cyradex.autoparts.map.TJGaodeLocationActivity;
import com.cyradex.gaodeh5.TJGaodeLocationResult;

public class GDLocationServer {


    public static GDLocationServer getInstance() {
        return Inner.gdLocationServer;
    }

    private GDLocationServer() {
    }

    public void getLocation(Context context, IGdLocationListener listener) {
        // A null context or listener makes the call a silent no-op: no activity is launched and no
        // listener method is ever called.
        if (context != null && listener != null) {
            TJGaodeLocationActivity.launch(context, new TJGaodeLocationActivity.Callback() {
                @Override
                public void onLocation(TJGaodeLocationResult result) {
                    listener.gdLocationReceive(TJGaodeHostConfigFactory.INSTANCE.toGdLocationInfo(result));
                }

                @Override
                public void onFailure(String message) {
                    listener.onFail(-1, message);
                }
            });
        }
    }

    /**
     * The holder class is initialised only on the first getInstance call, so the instance is
     * created lazily and once, under class loading rules.
     */
    private static class Inner {
        private static final GDLocationServer gdLocationServer = new GDLocationServer();
    }

}
