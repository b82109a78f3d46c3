/*
 * Removes every space from text entering an EditText; BooleanExt separates an empty source from
 * normal input.
 */
package com.cyradex.autoparts.extentions

import android.text.InputFilter
import android.text.Spanned

/**
 * EditText 屏蔽空格输入
 */
class SpaceInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        //判断是否是删除键
        val ext: BooleanExt<String> = if (source == null || source.isEmpty()) TransferData("") else Otherwise
        return when (ext) {
            is Otherwise -> source!!.toString().replace(" ", "")
            is TransferData -> ext.data
        }
    }
}
