/*
 * Hosts the login fragment and routes the user to a home screen after login. When started or
 * re-delivered with the "form" extra equal to "set", it turns off push, unregisters it and clears
 * its notifications. jump2Main opens the tourist home, the repair home or the agent home, then
 * finishes this screen.
 */
package com.cyradex.autoparts.module.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditText
import com.cyradex.autoparts.extentions.otherwise
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.tourist.TouristMainActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.xiaomi.mipush.sdk.MiPushClient
import kotlinx.android.synthetic.main.activity_login_delivery.*

/**
 * 登陆界面
 */
class LoginActivity : BaseActivityWithEditText() {

    companion object {
        const val EXTRA_FROM_PAGE = "fromPage"
        const val FROM_PAGE_SPLASH = "splash"
        const val FROM_PAGE_TOKEN = "token"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_delivery)

        draw_bg.setImageURI(Uri.parse("res:/2131231134"))

        // The "set" value in the "form" extra marks an arrival by logout, so this device stops
        // receiving push.
        if (CommonUtil.value(intent.getStringExtra("form")) == "set") {
            //注销
            MiPushClient.disablePush(this)
            MiPushClient.unregisterPush(this)
            MiPushClient.clearNotification(this)
        }

        // Replace, not add, leaves a single login fragment in the container, even when onCreate
        // runs again after a recreation.
        supportFragmentManager.beginTransaction().replace(R.id.content, LoginFragment.newInstance()).commitAllowingStateLoss()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Repeats the logout handling for an instance that is reused and receives a new intent
        // instead of being created again.
        if (CommonUtil.value(intent?.getStringExtra("form")) == "set") {
            //注销
            MiPushClient.disablePush(applicationContext)
            MiPushClient.unregisterPush(applicationContext)
            MiPushClient.clearNotification(this)
        }
    }

    fun jump2Main(isRepair: Boolean, isTourist: Boolean) {
        // The tourist flag wins: isTourist true opens the tourist home whatever isRepair is, and
        // only with it false does isRepair pick between the two home screens.
        isTourist.yes {
            TouristMainActivity.launch(this)
        }.otherwise {
            startActivity(Intent(this,
                if (isRepair) {
                    MainActivity::class.java
                } else {
                    //代理商端
                    com.cyradex.autoparts.supplier.ui.MainActivity::class.java
                }
            ))
        }
        // Finishing in every branch keeps the login screen out of the back stack.
        finish()
    }
}
