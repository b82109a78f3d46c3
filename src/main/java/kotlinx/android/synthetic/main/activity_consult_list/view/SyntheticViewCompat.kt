/*
 * View-only copies of rv_list and title. Importing these by name next to the parent package's View
 * versions makes the reference ambiguous.
 */
package kotlinx.android.synthetic.main.activity_consult_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.rv_list: RecyclerView get() = syntheticFindRequiredView(R.id.rv_list) as RecyclerView

public val View.title: View get() = syntheticFindRequiredView(R.id.title)
