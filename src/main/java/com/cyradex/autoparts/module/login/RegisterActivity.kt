package com.cyradex.autoparts.module.login

import android.net.Uri
import android.os.Bundle

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditText
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import kotlinx.android.synthetic.main.activity_login_delivery.*

class RegisterActivity : BaseActivityWithEditText() {
    // The theme's action bar shows the manifest label: no see-through status bar to lay the form under it.
    override fun setStatusBar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_delivery)
        // 设置背景
        draw_bg.setImageURI(Uri.parse("res:/" + R.drawable.bg_slogen_reg_login))
        iv_back.setVisible(true)
        iv_back.singleClick { finish() }

        // 初始化默认fragment
        supportFragmentManager.beginTransaction()
                .replace(R.id.content, RegisterFragment.newInstance())
                .commitAllowingStateLoss()
    }
}
