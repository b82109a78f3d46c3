/*
 * Repeats the View-receiver lookups of this layout's owner-based package, each getter calling
 * syntheticFindRequiredView on the receiver with the matching resource ID on every read. Importing
 * this package together with the owner-based one makes these property names clash.
 */
package kotlinx.android.synthetic.main.fragment_car_owner_offer_create_maintain_type_dialog.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.rv_part: RecyclerView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.rv_part)
    }

public val View.tv_auto_search: AppCompatAutoCompleteTextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_auto_search)
    }

public val View.tv_cancel: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_cancel)
    }

public val View.tv_cancel_search: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_cancel_search)
    }
