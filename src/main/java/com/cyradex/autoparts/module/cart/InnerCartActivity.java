/*
 * Hosts the inner cart screen by inflating activity_inner_cart on top of the BaseActivity setup,
 * with no logic of its own.
 */
package com.cyradex.autoparts.module.cart;

import android.os.Bundle;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivity;

public class InnerCartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_cart);
    }
}
