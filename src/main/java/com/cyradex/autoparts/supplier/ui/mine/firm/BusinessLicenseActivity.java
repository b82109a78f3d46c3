/*
 * Shows a business licence image whose path arrives in the EXTRA_IMGURL intent extra; with no path
 * it shows a toast saying there is no licence information and closes.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.utils.ToastMan;

public class BusinessLicenseActivity extends BaseActivityWithBack {
    public static final String EXTRA_IMGURL = "img url";

    @BindView(R.id.img_yyzz)
    ImageView sImgYyzz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_license);
        ButterKnife.bind(this);
        initView();
        String url = getIntent().getStringExtra(EXTRA_IMGURL);
        if (TextUtils.isEmpty(url)) {
            ToastMan.show("无营业执照信息");
            finish();
            // Returning here keeps Glide from loading into an activity that is already finishing.
            return;
        }
        // The extra is a relative path appended to a fixed image host; a failed load shows
        // error_img.
        Glide.with(this)
                .load("http://image.supplier.example/" + url)
                .error(R.drawable.error_img)
                .into(sImgYyzz);
    }
}
