package com.cyradex.componentbase.ui;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.cyradex.base.BaseApplication;

/**
 * Base of the IM screens (chat, contacts, conversations): a loading dialog for their requests, and
 * the signed-in user's side, which chat rows ask for since a card opens a different screen for a
 * supplier than for a buyer.
 */
public class CBaseIMActivity extends AppCompatActivity {

    private Dialog loadingDialog;

    public boolean getUserIsSupplice() {
        return BaseApplication.isSupplier;
    }

    public void showNewLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissNewLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
