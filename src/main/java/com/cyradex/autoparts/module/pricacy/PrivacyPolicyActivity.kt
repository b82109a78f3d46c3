/*
 * Shows the privacy policy screen with an intro text and a link string in one TextView, plus
 * decline and accept buttons. onCreate sets up the status bar, builds the text through
 * showSpnnableStr and then wires the buttons in initView. Declining only shows a tips dialog.
 * Accepting records consent and opens LoginActivity.
 */
package com.cyradex.autoparts.module.pricacy

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.BuildConfig
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.utils.StatusBarUtil

class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.StatusBarLightMode(this)
        val policyIntro = resources.getString(R.string.privacy_policy1)
        val policyLink = resources.getString(R.string.privacy_policy2)
        showSpnnableStr(policyIntro,policyLink)
        initView()
    }

    fun initView(){
        findViewById<TextView>(R.id.btnNot).apply {
            setOnClickListener {
                // The dialog's only button dismisses it, so declining stores nothing and the user
                // stays on this screen until they accept.
                AlertDialog.Builder(this@PrivacyPolicyActivity)
                    .setTitle(R.string.policy_tips_title)
                    .setMessage(R.string.policy_tips_msg)
                    .setPositiveButton(R.string.policy_tips_btnOk){dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
        findViewById<TextView>(R.id.btnOk).apply {
            setOnClickListener {
                // The key ends with VERSION_NAME, so a build with a different version name reads a
                // different key and finds no stored value.
                SPUtils.getInstance().put("dsp_user_policy" + BuildConfig.VERSION_NAME, true)
                startActivity(Intent(this@PrivacyPolicyActivity,LoginActivity::class.java))
                // Finishing here keeps this screen out of the back stack once the login screen is
                // open.
                finish()
            }
        }
    }


    /**
     * str is set as plain text and str1 is appended after it with the MClickableSpan span, which
     * covers all of str1.
     */
    fun showSpnnableStr(str:String,str1: String){
        val spannable = SpannableString(str1)
        spannable.setSpan(MClickableSpan(str1,this), 0, str1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.text2).setText(str)
        findViewById<TextView>(R.id.text2).append(spannable)
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans in its
        // text.
        findViewById<TextView>(R.id.text2).movementMethod = LinkMovementMethod.getInstance()
    }




}
