/*
 * Builds a themed LoadingDialog that back presses and outside taps cannot dismiss; the fragment
 * must be attached, as requireContext() requires.
 */
package com.cyradex.autoparts.extentions

import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.view.LoadingDialog

fun Fragment.newLoadingDialog(): LoadingDialog = LoadingDialog(requireContext(), R.style.OCNLoadingDialogTheme)
        .apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
