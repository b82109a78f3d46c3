/*
 * Exposes the views of one layout as typed extension properties on Activity, Dialog, Fragment and
 * View. A View receiver searches itself through syntheticFindRequiredView. The other receivers
 * pass themselves with the ID to SyntheticViewCache.findRequiredView. Every path then casts to the
 * declared class. The getters keep no state of their own and may be read in any order.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.activity_login_delivery

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.content: FrameLayout
    inline get() = syntheticFindRequiredView(R.id.content) as FrameLayout

/**
 * Each read casts the found view, so the element with this ID must be a FrameLayout or a subclass
 * of it, or ClassCastException is thrown.
 */
public val Activity.content: FrameLayout
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.content) as FrameLayout

public val Dialog.content: FrameLayout
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.content) as FrameLayout

public val Fragment.content: FrameLayout
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.content) as FrameLayout

public val View.draw_bg: ImageView
    inline get() = syntheticFindRequiredView(R.id.draw_bg) as ImageView

public val Activity.draw_bg: ImageView
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.draw_bg) as ImageView

public val Dialog.draw_bg: ImageView
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.draw_bg) as ImageView

public val Fragment.draw_bg: ImageView
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.draw_bg) as ImageView

public val View.iv_back: AppCompatImageView
    /**
     * AppCompatImageView is narrower than ImageView, so a plain ImageView under R.id.iv_back would
     * fail this cast.
     */
    inline get() = syntheticFindRequiredView(R.id.iv_back) as AppCompatImageView

public val Activity.iv_back: AppCompatImageView
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.iv_back) as AppCompatImageView

public val Dialog.iv_back: AppCompatImageView
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.iv_back) as AppCompatImageView

public val Fragment.iv_back: AppCompatImageView
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.iv_back) as AppCompatImageView
