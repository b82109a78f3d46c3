package com.cyradex.autoparts.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyradex.autoparts.R;

/**
 * Shows the catalogue's picture of a standard part, looked up by the part's standard name;
 * the default part picture while it loads and when there is none.
 */
public class MingImageLoader {
    static final String PART_IMAGE_PATH = "api/auto/app/standardData/partImage";

    public static void load(Context context, String standardPartName, ImageView imageView) {
        // The server the app talks to: the same setting RetrofitClient reads.
        String url = System.getProperty("autoparts.backend.url", "https://api.parts-service.example/")
                + PART_IMAGE_PATH + "?name=" + Uri.encode(CommonUtil.value(standardPartName));
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.part_img_def)
                .error(R.drawable.part_img_def)
                .into(imageView);
    }
}
