/*
 * Writes a bitmap as a new entry in the shared Pictures collection through MediaStore, shows a
 * toast with the outcome and returns it.
 */
package com.cyradex.autoparts.other;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cyradex.autoparts.utils.ToastMan;

import java.io.OutputStream;

/**
 * Saves a picture into the phone's gallery (Pictures) as a JPEG and says whether it worked.
 */
public class SaveBitmapToGalleryUtils {

    public static boolean saveBitmap2file(Bitmap bitmap, Context context) {
        ContentValues values = new ContentValues();
        // The file is named after the current time in milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the file under Pictures; MediaStore has this column only from
        // Android 10 (API 29).
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // insert returns null when no entry can be created; then nothing is written and the result
        // stays false.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // 100 is the top JPEG quality; a null stream or a failed compress counts as not
                // saved.
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                // Any exception while opening, writing or closing the stream is reported as a
                // failed save instead of propagating.
                saved = false;
            }
        }
        ToastMan.show(saved ? "图片已保存到相册" : "图片保存失败");
        return saved;
    }
}
