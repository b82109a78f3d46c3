/*
 * Gates location work behind a one-time privacy consent stored in private SharedPreferences.
 * Callers pass onAgreed to ensureAgreed, which runs it at once if consent exists, or else after
 * the user confirms the dialog.
 */
package com.cyradex.gaodeh5

import android.content.Context

import androidx.appcompat.app.AlertDialog

object TJGaodePrivacy {

    private const val PREFS_NAME = "tj_gaode_privacy"
    private const val KEY_AGREED = "privacy_agreed"

    fun ensureAgreed(
        context: Context,
        message: String = "需要您的同意,才能精准定位，以便于地图定位！",
        onAgreed: () -> Unit
    ) {
        // Consent is already stored, so the callback runs synchronously and no dialog is shown.
        if (isAgreed(context)) {
            onAgreed()
            return
        }

        AlertDialog.Builder(context)
            .setTitle("隐私政策提示")
            .setMessage(message)
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("确定") { dialog, _ ->
                setAgreed(context, true)
                // Consent is saved before onAgreed runs, so later calls skip the dialog.
                // Cancelling stores nothing and never invokes the callback.
                dialog.dismiss()
                onAgreed()
            }
            .show()
    }

    private fun isAgreed(context: Context): Boolean {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_AGREED, false)
    }

    private fun setAgreed(context: Context, agreed: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_AGREED, agreed)
            .apply()
    }
}
