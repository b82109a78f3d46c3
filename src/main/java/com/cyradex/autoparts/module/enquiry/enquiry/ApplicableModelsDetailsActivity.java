/*
 * Reuses the quote details screen, but hides the viewgroup_go_offer area, shows viewgroup_sycx,
 * hides the cart menu item, and overrides requestData with an empty body.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.cyradex.autoparts.R;

public class ApplicableModelsDetailsActivity extends QuoteDetailsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.viewgroup_go_offer).setVisibility(View.GONE);
        findViewById(R.id.viewgroup_sycx).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The parent builds the menu first, so action_cart exists by the time it is looked up and
        // hidden.
        boolean b = super.onCreateOptionsMenu(menu);
        menu.findItem(R.id.action_cart).setVisible(false);
        return b;
    }

    @Override
    public void requestData() {

    }
}
