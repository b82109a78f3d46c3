package com.ocrgroup.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ocrgroup.vin.VINAPI;

/**
 * Stand-in for the VIN OCR SDK's camera scan screen (a proprietary vendor SDK, not served). The
 * screen needs its kernel, whose licence can't be verified here: it answers at once with that
 * start's code as "recogCode" (never 0, success) and no "vinResult", and the caller shows its
 * failure. VinRecogActivity (from a photo) does the same.
 */
public class VinScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = VINAPI.getVinInstance().initVinKernal(this);
        setResult(RESULT_OK, new Intent().putExtra("recogCode", code));
        finish();
    }
}
