/*
 * Gives a TextView a fixed notice followed by a customer-service number that is colored orange and
 * can be tapped. Tapping opens a confirm dialog, and confirming opens the phone dialer with the
 * number filled in.
 */
package com.cyradex.autoparts.vip.pay

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.content.DialogInterface

/**
 * Used both as the parameter default and as the fallback for a blank argument.
 */
const val DEFAULT_PLATFORM_CONTACT = "400-000-0000"

private const val PLATFORM_CONTACT_PREFIX =
    "支付成功5-10分钟内新权益生效，如有咨询/退款/权益未生效等\n相关问题，请联系客服电话："

/**
 * 绑定平台联系电话，点击后可拨打。
 */
fun TextView.bindPlatformContact(phone: String = DEFAULT_PLATFORM_CONTACT) {
    // The number is trimmed, and a blank value such as "  " falls back to the default.
    val contact = phone.trim().takeUnless { it.isEmpty() } ?: DEFAULT_PLATFORM_CONTACT
    text = SpannableStringBuilder().apply {
        append(PLATFORM_CONTACT_PREFIX)
        // Records where the prefix ends so both spans cover only the phone number.
        val start = length
        append(contact)
        setSpan(ForegroundColorSpan(Color.parseColor("#ff7b00")), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The dialog has no negative button, so it is closed by tapping outside it or
                    // pressing back.
                    val dialog = AlertDialog.Builder(widget.context)
                        .setTitle("提示")
                        .setMessage("是否拨打：$contact ?")
                        .setPositiveButton("确认") { di: DialogInterface, _: Int ->
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // does not place the call, so no call permission is needed.
                                data = Uri.fromParts("tel", contact, null)
                            }
                            widget.context.startActivity(intent)
                            di.dismiss()
                        }.create()
                    dialog.show()
                }
            },
            start,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}
