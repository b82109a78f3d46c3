package com.ocrgroup.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the VIN OCR SDK's StreamUtil (a proprietary vendor SDK, not served): copies a
 * licence or model file from the app's assets into its files folder, where a kernel would read
 * it. A file the assets don't hold is skipped.
 */
public class StreamUtil {
    public static void initLicenseFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // not in the assets: nothing to copy
        }
    }
}
