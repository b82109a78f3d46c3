package com.ocrgroup.vin;

import android.content.Context;

/**
 * Stand-in for the VIN OCR SDK's static entry (a proprietary vendor SDK, not served). The licence
 * (the key passed in) can't be verified here, so the kernel start always refuses, like
 * {@link VINAPI#initVinKernal}.
 */
public class VinOcrApi {
    public static int initVinKernal(Context context, String key) {
        return VINAPI.getVinInstance().initVinKernal(context);
    }

    public static String getVinVersion() {
        return "VIN OCR stand-in (no recogniser)";
    }
}
