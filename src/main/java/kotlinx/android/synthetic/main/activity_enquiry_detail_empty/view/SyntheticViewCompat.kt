/*
 * Exposes the child views of one layout as extension properties on any View, so code that holds a
 * parent view can reach each child by name instead of by id. Every getter passes its R.id constant
 * to syntheticFindRequiredView on the receiver, and the declared property type is what that call's
 * inferred type argument becomes. The properties keep no state of their own, so each read repeats
 * the lookup.
 */
package kotlinx.android.synthetic.main.activity_enquiry_detail_empty.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The getter has no backing field, so reading cl_me_top_header twice performs two lookups; hold it
 * in a local when it is read many times in one pass.
 */
public val View.cl_me_top_header: RelativeLayout
    get() = this.syntheticFindRequiredView(R.id.cl_me_top_header)

public val View.img_order_status: ImageView
    get() = this.syntheticFindRequiredView(R.id.img_order_status)

public val View.lin_wliu: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.lin_wliu)

/**
 * This is declared as RelativeLayout while the other ll_ properties are LinearLayout, because the
 * declared type drives the lookup's inferred type; if the view class behind R.id.ll_bottom
 * changes, this type must change with it.
 */
public val View.ll_bottom: RelativeLayout
    get() = this.syntheticFindRequiredView(R.id.ll_bottom)

public val View.ll_contact: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_contact)

public val View.ll_need_invoice: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_need_invoice)

public val View.ll_reorder: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_reorder)

public val View.ll_supplier_list: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_supplier_list)

public val View.recycler: RecyclerView
    get() = this.syntheticFindRequiredView(R.id.recycler)

/**
 * The activity_fee_bill_list package also declares View.toolbar for R.id.toolbar, so which
 * property a caller gets depends only on which package it imports.
 */
public val View.toolbar: Toolbar
    get() = this.syntheticFindRequiredView(R.id.toolbar)

public val View.tv_car_info: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_car_info)

public val View.tv_car_number: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_car_number)

public val View.tv_car_type_no: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_car_type_no)

public val View.tv_come_time: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_come_time)

public val View.tv_enquiry_number: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_enquiry_number)

public val View.tv_img_remark: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_img_remark)

public val View.tv_need_invoice: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_need_invoice)

public val View.tv_order_status: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_order_status)

public val View.tv_part_quality: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_part_quality)

public val View.tv_pic: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_pic)

public val View.tv_pic_view: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_pic_view)

public val View.tv_supplier_name_list: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_supplier_name_list)

/**
 * tv_wuliu and lin_wliu are separate ids; keep their spellings as they stand, since each getter
 * passes exactly its own R.id constant.
 */
public val View.tv_wuliu: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_wuliu)
