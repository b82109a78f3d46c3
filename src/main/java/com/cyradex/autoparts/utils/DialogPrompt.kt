/*
 * Builds and shows centred modal dialogs from fixed layouts, one method per kind of prompt. Each
 * method inflates its layout into a new Dialog with no title bar and a transparent window
 * background, and makes the dialog non-cancelable so the back key cannot close it. It then fills
 * the text views and wires the buttons to a listener or a lambda. The class holds no state, so
 * every call creates and shows a separate dialog. Depending on the method, a button either
 * dismisses the dialog itself or passes the dialog to the listener to dismiss.
 */
package com.cyradex.autoparts.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.BooleanExt
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.extentions.singleClick

class DialogPrompt {


    /**
     * 居中弹框
     * */
    fun showCenterTip(
        context: Context,
        title: String,
        content: String,
        noticeListener: NoticeListener
    ) {

        val view: View = View.inflate(context, R.layout.pop_center_tip, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            // requestFeature must run before setContentView, because Android rejects window
            // feature requests once content has been added.
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setGravity(Gravity.CENTER)
            // The transparent window background lets the inflated layout's own shape and corners
            // show instead of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        // Because the dialog is not cancelable, the confirm button is the only way the user can
        // close it.
        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }


        tvTitle.text = title
        // Turns the two-character sequence backslash-n into a real line break, so a string such as
        // "a\nb" taken literally from a resource or server shows as two lines.
        tvContent.text = content.replace("\\n", "\n")
        // LinkMovementMethod makes clickable spans in the text respond to taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()

        tvConfirm.setOnClickListener {
            dialog.dismiss()
            noticeListener.ok()
        }

    }


    /**
     * 隐私弹框
     * */
    fun showPrivacy(
        context: Context,
        title: String,
        content: CharSequence,
        listenerPrivacy: PrivacyDialogListener
    ) {

        val view: View = View.inflate(context, R.layout.dialog_pricacy, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnOk = view.findViewById<TextView>(R.id.btn_ok)
        val btnNo = view.findViewById<TextView>(R.id.btn_no)


        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }


        tvTitle.text = title
        // The content is taken as a CharSequence, so spans with click handlers that the caller
        // built keep working once the movement method below is set.
        tvContent.text = content
        tvContent.movementMethod = LinkMovementMethod.getInstance()


        //同意
        btnOk.setOnClickListener {
            // onAgree receives no dialog reference, and this handler does not dismiss the dialog.
            listenerPrivacy.onAgree()
        }


        //不同意
        btnNo.setOnClickListener {
            // The dialog is handed over, so the listener decides whether to close it or keep it
            // open.
            listenerPrivacy.onDisAgree(dialog)
        }
    }


    /**
     * 版本更新弹框
     * */
    fun showUpdate(
        context: Context,
        title: String,
        content: String,
        isForce: Boolean = false,
        updateDialogListener: UpdateDialogListener
    ) {

        val view: View = View.inflate(context, R.layout.pop_update, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnUpdate = view.findViewById<TextView>(R.id.btn_update)
        val btnUpdateForce = view.findViewById<TextView>(R.id.btn_update_force)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)

        val clUpdate = view.findViewById<ConstraintLayout>(R.id.cl_update)
        val clUpdateForce = view.findViewById<ConstraintLayout>(R.id.cl_update_force)


        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }

        // The force flag picks one of two button rows: the force row (a single update button) or
        // the normal row (update plus cancel). For example, isForce = true gives TransferData,
        // shows cl_update_force and hides cl_update.
        val forceExt: BooleanExt<Unit> = if (isForce) {
            clUpdateForce.visibility = View.VISIBLE
            clUpdate.visibility = View.GONE
            TransferData(Unit)
        } else {
            Otherwise
        }
        // The Otherwise branch does the non-forced layout setup, while TransferData needs nothing
        // more because the if-branch above already switched the views.
        when (forceExt) {
            is Otherwise -> {
                clUpdateForce.visibility = View.GONE
                clUpdate.visibility = View.VISIBLE
            }

            is TransferData -> {
            }
        }


        // title is placed after a fixed "V" prefix, so passing "2.1" shows 发现新版本V2.1.
        tvTitle.text = "发现新版本V$title"
        // content is parsed as HTML, so markup such as <br> or <a> tags renders, and links become
        // tappable through the movement method below.
        tvContent.text = Html.fromHtml(content)
        tvContent.movementMethod = LinkMovementMethod.getInstance()


        //同意
        btnUpdate.setOnClickListener {
            updateDialogListener.onAgree()
        }
        // In forced mode this is the only button shown, so with a non-cancelable dialog the user
        // cannot leave without agreeing.
        btnUpdateForce.setOnClickListener {
            updateDialogListener.onAgree()
        }


        //取消
        btnCancel.setOnClickListener {
            // Cancel passes the dialog to the listener instead of dismissing it here.
            updateDialogListener.onDisAgree(dialog)
        }

    }


    /**
     * 提示弹框
     * */
    fun showNotice(
        context: Context,
        title: String,
        content: String,
        listenerPrivacy: NoticeDialogListener
    ) {

        val view: View = View.inflate(context, R.layout.dialog_notice, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnOk = view.findViewById<TextView>(R.id.btn_ok)
        val btnNo = view.findViewById<TextView>(R.id.btn_no)


        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }


        tvTitle.text = title
        tvContent.text = content


        //继续使用
        btnOk.setOnClickListener {
            // The listener is called before dismiss here, whereas the other button dismisses first
            // and calls its listener after.
            listenerPrivacy.thinkAgain()
            dialog.dismiss()
        }


        //不同意
        btnNo.setOnClickListener {
            dialog.dismiss()
            listenerPrivacy.disagree()
        }
    }

    /**
     * 提示弹框
     * */
    fun showNotice(
        context: Context,
        title: String,
        content: String,
        btLeft: String,
        btRight: String,
        listener: NoticeListener
    ) {

        val view: View = View.inflate(context, R.layout.dialog_notice, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnOk = view.findViewById<TextView>(R.id.btn_ok)
        val btnNo = view.findViewById<TextView>(R.id.btn_no)

        tvContent.text = content
        btnOk.text = btRight
        btnNo.text = btLeft


        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }


        tvTitle.text = title


        //右按钮
        btnOk.setOnClickListener {
            listener.ok()
            dialog.dismiss()
        }


        //左按钮
        btnNo.setOnClickListener {
            dialog.dismiss()
            // no() has an empty default in NoticeListener, so callers that only implement ok() get
            // a left button that just closes the dialog.
            listener.no()
        }
    }

    /**
     * 授权过期提示
     * */
    fun showAuthExpiresNotice(
        context: Context,
        title: String,
        tip: String,
        content1: SpannableStringBuilder,
        content2: SpannableStringBuilder,
        showClose: Boolean
    ) {

        val view: View = View.inflate(context, R.layout.auth_expire_notice, null)
        val dialog = Dialog(context)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        val tvContent1 = view.findViewById<TextView>(R.id.tv_content1)
        val tvContent2 = view.findViewById<TextView>(R.id.tv_content2)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // Maps the flag to a visibility: true gives TransferData(View.VISIBLE) and false gives
        // Otherwise, which the when below turns into View.GONE.
        val closeExt: BooleanExt<Int> = if (showClose) TransferData(View.VISIBLE) else Otherwise
        ivClose.visibility = when (closeExt) {
            is Otherwise -> View.GONE
            is TransferData -> closeExt.data
        }


        tvTitle.text = title
        tvTip.text = tip
        tvContent1.movementMethod = LinkMovementMethod.getInstance()
        tvContent2.movementMethod = LinkMovementMethod.getInstance()
        tvContent1.text = content1
        tvContent2.text = content2


        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
        tvTitle.text = title


        //关闭
        ivClose.setOnClickListener {
            // This dialog has no other buttons, so when showClose is false and the dialog is
            // non-cancelable, nothing in the dialog's own views dismisses it.
            dialog.dismiss()
        }
    }

    /**
     * 提示弹框
     */
    fun showDecodingDialog(
        context: Context,
        title: String,
        content: String,
        leftText: String,
        rightText: String,
        bottomClick: (tag: String) -> Unit,
    ) {
        val view = View.inflate(context, R.layout.decoding_dialog_notice, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btNo = view.findViewById<TextView>(R.id.btn_no)
        val btYes = view.findViewById<TextView>(R.id.btn_yes)
        val dialog = Dialog(context)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        tvTitle.text = title
        //关闭对话框的点击事件
        ivClose.singleClick {
            // The close icon dismisses without calling bottomClick, so the caller is not told
            // about this way of closing.
            dialog.dismiss()
        }
        tvContent.text = content
        btNo.text = leftText
        btYes.text = rightText
        //左按钮点击事件
        btNo.singleClick {
            dialog.dismiss()
            // The callback gets the button's label as its tag, so callers tell the buttons apart
            // by text. If leftText equals rightText, the two buttons cannot be told apart.
            bottomClick("$leftText")
        }

        //右按钮点击事件
        btYes.singleClick {
            dialog.dismiss()
            bottomClick("$rightText")
        }

        dialog.setCancelable(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Only ok() must be implemented, and no() defaults to doing nothing.
     */
    interface NoticeListener {
        fun ok()
        fun no() {}
    }
}
