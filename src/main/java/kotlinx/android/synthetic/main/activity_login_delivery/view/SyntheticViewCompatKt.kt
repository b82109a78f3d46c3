/*
 * Extension properties that fetch views of the activity_login_delivery layout from any View
 * receiver by resource id and cast each result to its widget class; being inline, every read
 * repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_login_delivery.view

import android.view.View
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.draw_bg: android.widget.ImageView
    get() = syntheticFindRequiredView(this, R.id.draw_bg) as android.widget.ImageView

/**
 * Typed as FrameLayout, so the view with id content must be a FrameLayout or the cast throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.content: android.widget.FrameLayout
    get() = syntheticFindRequiredView(this, R.id.content) as android.widget.FrameLayout

@Suppress("UNCHECKED_CAST")
public inline val <T: View> T.iv_back: androidx.appcompat.widget.AppCompatImageView
    get() = syntheticFindRequiredView(this, R.id.iv_back) as androidx.appcompat.widget.AppCompatImageView
