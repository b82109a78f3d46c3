/*
 * Exposes views of the home layout as extension properties on any View, each getter looking its id
 * up under the receiver through syntheticFindRequiredView. Extension properties cannot have
 * backing fields, so none of these stores anything and every read repeats the call; code that uses
 * a view many times can keep it in a local.
 */
package kotlinx.android.synthetic.main.fragment_home.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

import mrxxy.github.ratioimageview.RatioImageView

public val View.draw_bottom: ImageView
        get() = syntheticFindRequiredView(this, R.id.draw_bottom)

public val View.draw_head: ImageView
        get() = syntheticFindRequiredView(this, R.id.draw_head)

public val View.icon_message: AppCompatImageButton
        get() = syntheticFindRequiredView(this, R.id.icon_message)

/**
 * The declared type, here RatioImageView from the ratioimageview library, is the type the shared
 * helper's result is taken as, so changing the view class in the layout means changing this type
 * too.
 */
public val View.img_logo: RatioImageView
        get() = syntheticFindRequiredView(this, R.id.img_logo)

public val View.line: View
        get() = syntheticFindRequiredView(this, R.id.line)

public val View.ll_content: ConstraintLayout
        get() = syntheticFindRequiredView(this, R.id.ll_content)

public val View.ll_logo_inter: LinearLayout
        get() = syntheticFindRequiredView(this, R.id.ll_logo_inter)

/**
 * The same name on the same receiver also exists in the fragment_hot_part.view package, so a file
 * importing both by name gets an ambiguous reference and must choose one.
 */
public val View.recycle: RecyclerView
        get() = syntheticFindRequiredView(this, R.id.recycle)

public val View.spacebg: Space
        get() = syntheticFindRequiredView(this, R.id.spacebg)

public val View.swipe: SwipeRefreshLayout
        get() = syntheticFindRequiredView(this, R.id.swipe)

public val View.textView2: TextView
        get() = syntheticFindRequiredView(this, R.id.textView2)

public val View.toolbar: Toolbar
        get() = syntheticFindRequiredView(this, R.id.toolbar)

public val View.tv_logo_inter_text: TextView
        get() = syntheticFindRequiredView(this, R.id.tv_logo_inter_text)
