package com.ocrgroup.vin;

import android.content.Context;

import com.ocrgroup.utils.VinConfig;

/**
 * Stand-in for the VIN OCR SDK's kernel (a proprietary vendor SDK, not served). The recogniser is
 * not rebuilt, and its licence check stays in force: a licence can't be verified here, so
 * initVinKernal always refuses with {@link VinConfig#LICENSE_REFUSED}.
 */
public class VINAPI {
    private static final VINAPI INSTANCE = new VINAPI();

    public static VINAPI getVinInstance() {
        return INSTANCE;
    }

    public int initVinKernal(Context context) {
        return VinConfig.LICENSE_REFUSED;
    }

    /** Only called after a successful start, which this stand-in never gives. */
    public void VinSetRecogParam(int param) {
    }

    public String VinGetVersionInfo() {
        return VinOcrApi.getVinVersion();
    }

    /** Nothing was started, so nothing is released. */
    public void releaseKernal() {
    }
}
