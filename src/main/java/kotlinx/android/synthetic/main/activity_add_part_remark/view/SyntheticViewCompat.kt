/*
 * Gives any View typed shortcut properties for four widget ids, each getter passing its R.id and
 * expected class to syntheticFindRequiredView and returning the result as that class.
 */
package kotlinx.android.synthetic.main.activity_add_part_remark.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * No value is cached here: every read repeats the lookup, so keep the result in a local when it is
 * used several times.
 */
public inline val View.fl_pic_container: FrameLayout
    get() {
        return syntheticFindRequiredView<FrameLayout>(R.id.fl_pic_container)
    }
public inline val View.edit_des: EditText
    get() {
        return syntheticFindRequiredView<EditText>(R.id.edit_des)
    }
public inline val View.tv_surere: TextView
    get() {
        return syntheticFindRequiredView<TextView>(R.id.tv_surere)
    }
public inline val View.toolbar: Toolbar
    get() {
        return syntheticFindRequiredView<Toolbar>(R.id.toolbar)
    }
