/*
 * Opens the privacy policy page. launchPricavy puts the policy URL under "url" in a Bundle and
 * stores that Bundle as the "bundle" extra, which the parent's onCreate reads to load its web
 * view.
 */
package com.cyradex.autoparts.module.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyradex.autoparts.R

/**
 * 隐私权政策、权限规则页：同 ServiceNoteActivity 一样显示 "bundle" 里 "url" 的网页。
 */
class PermissionsRuleActivity : ServiceNoteActivity() {

    companion object {
        @JvmStatic
        fun launchPricavy(context: Context) {
            val intent = Intent(context, PermissionsRuleActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", "https://clause.autoparts.example/dsp-PrivacyAgreement.html")
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so this title replaces the agreement title the parent
        // has just set.
        supportActionBar?.setTitle(R.string.privacy_rule)
    }
}
