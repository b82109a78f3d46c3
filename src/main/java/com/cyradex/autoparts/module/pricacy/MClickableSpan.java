/*
 * A clickable text span drawn in blue that, when tapped, opens PermissionsRuleActivity with an
 * agreement page URL packed into a nested bundle. The given string is stored, but the click
 * handler does not read it.
 */
package com.cyradex.autoparts.module.pricacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyradex.autoparts.module.me.PermissionsRuleActivity;

public class MClickableSpan extends ClickableSpan {
    String text;
    Context activity;
    public MClickableSpan(String s, Context context){
        super();
        text=s;
        activity=context;
    }


    @Override
    public void updateDrawState(TextPaint p) {
        // This only sets the colour. Because super is not called, the default underline and link
        // colour are not applied.
        p.setColor(Color.BLUE);
    }

    @Override
    public void onClick(View widget) {
        final Intent intent = new Intent();

        intent.setClass(activity, PermissionsRuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://clause.autoparts.example/dsp-PrivacyAgreement.html");
        // The URL sits inside a Bundle stored under the extra "bundle", not as a top-level extra,
        // so the receiving activity must unwrap it in two steps.
        intent.putExtra("bundle", bundle);
        ActivityUtils.startActivity(intent);
    }
}
