/*
 * Drives the parts catalogue along two routes that end at the same exploded drawing: a text search
 * whose first result's detail button is tapped, and the structure tree's first sub group followed
 * into the big-picture list and its first picture. Both routes end in detailParts, which waits for
 * the drawing's part list and picture, checks that the labels drawn on the picture match the
 * parts' reference numbers in list order, and returns the part numbers. Each test starts from
 * ShopSession.openCatalogue, which clears the basket and drawing state before logging in.
 */
package com.cyradex.autoparts.module.ming

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.view.CustomAnchorImageView
import com.cyradex.autoparts.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.ming.ShopSession.clickRow
import com.cyradex.autoparts.module.ming.ShopSession.openCatalogue
import com.cyradex.autoparts.module.ming.ShopSession.search

/** A part's exploded drawing with its parts, and the structure tree with its big pictures. */
@RunWith(RobolectricTestRunner::class)
class PartCatalogueTest {

    private fun detailParts(ming: MingActivity): List<String> {
        // The !! fails the test at once if the tap before did not add a fragment under
        // FRAG_PART_DETAIL.
        val detail = ming.supportFragmentManager.findFragmentByTag(BaseMingActivity.FRAG_PART_DETAIL)!!
        val parts = detail.requireView().findViewById<RecyclerView>(R.id.act_simple_master_recycle)
        // The as? cast gives null, and so false, while the adapter is not yet a
        // PartsDetailAdapter.
        MeSession.waitUntil("the drawing's parts") { (parts.adapter as? PartsDetailAdapter)?.data?.isNotEmpty() == true }
        // the exploded drawing shows its picture with a numbered hotspot a part
        val drawing = detail.requireView().findViewById<CustomAnchorImageView>(R.id.anchor_image_view)
        // A height over 100 means the picture has been laid out, so its label texts are read after
        // they are placed.
        MeSession.waitUntil("the drawing's picture") { (drawing.getChildAt(0) as android.widget.ImageView).drawable != null && drawing.height > 100 }
        val points = (parts.adapter as PartsDetailAdapter).data.map { it.partRefOnImage }
        // Empty texts are dropped so only labels remain, and the order must match, so parts with
        // refs 1 and 2 need the drawing to show "1" then "2".
        assertEquals(points, MeSession.shownText(drawing).filter { it.isNotEmpty() })
        return (parts.adapter as PartsDetailAdapter).data.map { it.partNumber }
    }

    @Test
    fun foundPartOpensItsDrawingWithTheOtherParts() {
        val ming = openCatalogue()
        val list = search(ming, "滤清器")
        // The tap goes to the row's btn_look_detail child, not the row itself.
        list.clickRow(0, R.id.btn_look_detail)
        assertEquals(listOf("04E115561H"), detailParts(ming))
    }

    @Test
    fun structureTreeLeadsToTheBigPictureAndItsParts() {
        val ming = openCatalogue()
        MeSession.clickText(ming.window.decorView, "部件结构")
        MeSession.waitUntil("the tree") { ming.getmCurrentFragmentKey() == BaseMingActivity.FRAG_PART_STRUCT_TREE }
        val tree = ming.supportFragmentManager.findFragmentByTag(BaseMingActivity.FRAG_PART_STRUCT_TREE)!!
        val subGroups = tree.requireView().findViewById<RecyclerView>(R.id.rv_second)
        MeSession.waitUntil("the sub groups") { (subGroups.adapter?.itemCount ?: 0) > 0 }
        // The big-picture fragment is looked up right after this tap, so the !! below fails if the
        // tap did not add it.
        subGroups.clickRow(0)
        val big = ming.supportFragmentManager.findFragmentByTag(BaseMingActivity.FRAG_PART_BIG_IMG)!!
        val pictures = big.requireView().findViewById<RecyclerView>(R.id.rv_part_img_list)
        MeSession.waitUntil("the pictures") { (pictures.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        // The first picture's image must have loaded before the tap, or the tap could reach an
        // empty row.
        MeSession.waitUntil("the assembly picture") {
            pictures.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.ImageView>(R.id.iv_part_img)?.drawable != null
        }
        pictures.clickRow(0)
        // The tree route must reach the same single-part drawing as the search route.
        assertEquals(listOf("04E115561H"), detailParts(ming))
    }
}
