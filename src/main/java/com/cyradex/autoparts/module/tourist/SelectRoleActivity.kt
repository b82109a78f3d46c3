/*
 * Offers a choice between the repairer and supplier roles. Each image opens CompanyInfoActivity
 * with the second flag true, the first flag true for repairer and false for supplier. This screen
 * then finishes, so pressing back from company info skips the role choice.
 */
package com.cyradex.autoparts.module.tourist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.me.CompanyInfoActivity

class SelectRoleActivity : BaseActivityWithBack() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aactivity_select_role)
        initView()
        findViewById<AppCompatImageView>(R.id.iv_repair).singleClick {
            //去填写我的修理厂信息
            CompanyInfoActivity.launch(this@SelectRoleActivity, true, true)
            finish()
        }
        findViewById<AppCompatImageView>(R.id.iv_supplier).singleClick {
            //去填写我的供应商信息
            CompanyInfoActivity.launch(this@SelectRoleActivity, false, true)
            finish()
        }
    }

    companion object {
        /**
         * The intent carries no extras, because the role is chosen on this screen.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SelectRoleActivity::class.java)
            context.startActivity(intent)
        }
    }
}
