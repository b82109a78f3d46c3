/*
 * Draws one image slot: its label, the image loaded by Glide from filePath, and whether the add
 * placeholder and close icon are visible. When edit is 0 the slot is read-only, so empty slots are
 * disabled and the close icon is always hidden. For any other edit value every slot stays enabled,
 * and the close icon appears only on a selected slot.
 */
package com.cyradex.autoparts.module.login.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class RegestInnerAdapter(layoutResId: Int,data: List<ImageRegistUp>?,
                         var context: Context,var edit:Int) :
    BaseQuickAdapter<ImageRegistUp, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, data: ImageRegistUp?) {
        data?.let {
            //设置text的内容
            helper.setText(R.id.text, data.desplay)
            // Read-only mode: only slots that already hold an image stay enabled and tappable.
            if (edit == 0){
                if (it.isSelected) {//如果已经选择
                    helper.getView<LinearLayout>(R.id.line1_add).visibility= View.GONE
                    Glide.with(context).load(data.filePath).into(helper.getView<ImageView>(R.id.imageView))
                    helper.itemView.isEnabled = true
                } else {
                    helper.getView<LinearLayout>(R.id.line1_add).visibility= View.VISIBLE
                    Glide.with(context).load(data.filePath).into(helper.getView<ImageView>(R.id.imageView))
                    // A disabled item view does not fire the item click, so tapping an empty slot
                    // in this mode does nothing.
                    helper.itemView.isEnabled = false
                }
                helper.getView<AppCompatImageView>(R.id.imageClose).visibility = View.GONE
            }else{
                // Editable mode: every slot takes taps, including empty ones, so an image can be
                // picked for them.
                helper.itemView.isEnabled = true
                if (it.isSelected) {//如果已经选择
                    helper.getView<LinearLayout>(R.id.line1_add).visibility= View.GONE
                    helper.getView<AppCompatImageView>(R.id.imageClose).visibility = View.VISIBLE
                    Glide.with(context).load(data.filePath).into(helper.getView<ImageView>(R.id.imageView))
                } else {
                    helper.getView<LinearLayout>(R.id.line1_add).visibility= View.VISIBLE
                    helper.getView<AppCompatImageView>(R.id.imageClose).visibility = View.GONE
                    Glide.with(context).load(data.filePath).into(helper.getView<ImageView>(R.id.imageView))
                }
            }
            // Registers the close icon as a child view, so its taps reach the item child click
            // listener set by RegestAdapter.
            helper.addOnClickListener(R.id.imageClose)
        }

    }
}
