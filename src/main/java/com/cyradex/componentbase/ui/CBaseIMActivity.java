package com.cyradex.componentbase.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.cyradex.base.BaseApplication;

/**
 * Base of the IM screens (chat, contacts, conversations). Chat rows ask it for the signed-in
 * user's side, since a card opens a different screen for a supplier than for a buyer.
 */
public class CBaseIMActivity extends AppCompatActivity {

    public boolean getUserIsSupplice() {
        return BaseApplication.isSupplier;
    }
}
