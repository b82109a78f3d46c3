package com.cyradex.autoparts.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.network.RetrofitClient;
import com.cyradex.autoparts.network.token.AuthTypeEnum;

/**
 * Shows the catalogue's picture of a standard part, looked up by the part's standard name;
 * the default part picture while it loads and when there is none.
 */
public class MingImageLoader {
    static final String PART_IMAGE_PATH = "api/auto/app/standardData/partImage";

    public static void load(Context context, String standardPartName, ImageView imageView) {
        String url = RetrofitClient.INSTANCE.getRetrofit(AuthTypeEnum.NET_NORMAL).baseUrl()
                + PART_IMAGE_PATH + "?name=" + Uri.encode(CommonUtil.value(standardPartName));
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.part_img_def)
                .error(R.drawable.part_img_def)
                .into(imageView);
    }
}
