/*
 * Shows whether each of five runtime permissions is granted (camera, storage read, audio
 * recording, contacts and fine location), and gives each row two actions. Tapping a row opens the
 * system's app details settings screen for this package. Tapping a row's link opens
 * PermissionsRuleActivity with a URL chosen by a type number. onCreate wires everything after
 * setContentView, so every findViewById lookup resolves against that layout. Grant states are read
 * once, during onCreate.
 */
package com.cyradex.autoparts.module.me

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack

class PermissionsSettingActivity : BaseActivityWithBack() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions_setting)
        initView()
        checkPermission()
        setPermission()
        go2VistPermissionHtml()
    }

    /**
     * Each call pairs a status TextView with the permission it reports; nothing but these lines
     * keeps the view IDs and permissions matched.
     */
    private fun checkPermission() {
        checkDetailPermission(findViewById<TextView>(R.id.tv_camara_state), Manifest.permission.CAMERA)
        checkDetailPermission(findViewById<TextView>(R.id.tv_store_state), Manifest.permission.READ_EXTERNAL_STORAGE)
        checkDetailPermission(findViewById<TextView>(R.id.tv_media_state), Manifest.permission.RECORD_AUDIO)
        checkDetailPermission(findViewById<TextView>(R.id.tv_contacts_state), Manifest.permission.READ_CONTACTS)
        checkDetailPermission(findViewById<TextView>(R.id.tv_location_state), Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * PermissionUtils.isGranted picks the label: a granted permission shows the "enabled" text,
     * and any other shows the "go to settings" text, which invites a tap on the row.
     */
    private fun checkDetailPermission(txtView: TextView, permission: String) {
        if (PermissionUtils.isGranted(permission)) {
            txtView.text = "已开启"
        } else {
            txtView.text = "去设置"
        }
    }

    /**
     * All five rows call the same method, so each opens the app-wide settings page rather than a
     * page for its own permission.
     */
    private fun setPermission() {
        findViewById<LinearLayout>(R.id.view_permissions_camara).setOnClickListener { go2PermissionSetActivity() }
        findViewById<LinearLayout>(R.id.view_permissions_store).setOnClickListener { go2PermissionSetActivity() }
        findViewById<LinearLayout>(R.id.view_permissions_media).setOnClickListener { go2PermissionSetActivity() }
        findViewById<LinearLayout>(R.id.view_permissions_contacts).setOnClickListener { go2PermissionSetActivity() }
        findViewById<LinearLayout>(R.id.view_permissions_location).setOnClickListener { go2PermissionSetActivity() }
    }

    private fun go2PermissionSetActivity() {
        // The URI takes the form package:<this app's package name>, which tells the settings
        // screen which app to show.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", applicationContext.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Type numbers are not in row order: storage is 3 and audio is 2, so keep this mapping if rows
     * are reordered.
     */
    private fun go2VistPermissionHtml() {
        findViewById<TextView>(R.id.tv_camra_html).setOnClickListener { go2PermissionHtml(1) }
        findViewById<TextView>(R.id.tv_store_html).setOnClickListener { go2PermissionHtml(3) }
        findViewById<TextView>(R.id.tv_media_html).setOnClickListener { go2PermissionHtml(2) }
        findViewById<TextView>(R.id.tv_contacts_html).setOnClickListener { go2PermissionHtml(4) }
        findViewById<TextView>(R.id.tv_location_html).setOnClickListener { go2PermissionHtml(5) }
    }

    /**
     * The type is appended directly to the end of the fixed URL string, so type 3 gives a URL
     * ending in "app-permission.html3". The URL goes into a nested Bundle under key "url", passed
     * as the extra "bundle"; PermissionsRuleActivity must read it back with those same two keys.
     */
    private fun go2PermissionHtml(type: Int) {
        val intent=Intent(this,PermissionsRuleActivity::class.java)
        val bundle=Bundle()
        bundle.putString("url","https://terms.example/app-permission.html$type")
        intent.putExtra("bundle",bundle)
        startActivity(intent)
    }
}
