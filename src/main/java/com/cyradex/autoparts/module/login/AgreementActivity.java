/*
 * Reuses the ServiceNoteActivity screen to show the user agreement under its own action-bar title.
 */
package com.cyradex.autoparts.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.me.ServiceNoteActivity;

public class AgreementActivity extends ServiceNoteActivity {

    /**
     * The page address travels as key url inside a Bundle stored under the extra bundle, not as a
     * top-level extra.
     */
    public static void launchUserAgreement(Context context) {
        Intent intent = new Intent(context,AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url","https://clause.vendor.example/user-agreement.html");
        intent.putExtra("bundle",bundle);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so it overrides any title the parent set there.
        getSupportActionBar().setTitle(R.string.agressment);
    }
}
