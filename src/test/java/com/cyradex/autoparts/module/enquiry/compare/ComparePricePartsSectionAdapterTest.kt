/*
 * Builds a ComparePricePartsSectionAdapter on a bare Application, with one part p1 that holds two
 * quotes, a from 201 and b from 202, both with count "2". It then toggles choices with
 * checkItem(section, index) and reads the result from checkData. The multiple flag decides whether
 * choosing a second quote replaces the first or adds to it.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The comparison's choice of quotes: one quote a part unless several may be bought, each
 * chosen with the part's enquired count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComparePricePartsSectionAdapterTest {

    private fun quote(id: String, org: String) =
        InquiryQuoteDetailDTO(id = id, partId = "p1", orgId = org, count = "2", price = "10.00")

    private fun adapter(multiple: Boolean) =
        ComparePricePartsSectionAdapter(RuntimeEnvironment.getApplication(), multiple).apply {
            // The "30" is passed to setNewData as it stands; these tests rely only on part p1 and
            // its two quotes.
            setNewData(listOf(InquiryDetail(id = "p1", count = "2",
                inquiryQuoteDetailDTOList = mutableListOf(quote("a", "201"), quote("b", "202")))), "30")
        }

    @Test
    fun aSecondQuoteOfThePartReplacesTheFirstWithItsCount() {
        val parts = adapter(multiple = false)
        parts.checkItem(0, 0)
        // Index 1 is quote b in section 0; in single-choice mode the expected result holds b
        // alone.
        parts.checkItem(0, 1)
        assertEquals(listOf("b"), parts.checkData.map { it.id })
        assertEquals("2", parts.checkData[0].calculateCount)
    }

    @Test
    fun severalQuotesOfThePartMayBeChosenAndUnchosen() {
        val parts = adapter(multiple = true)
        parts.checkItem(0, 0)
        parts.checkItem(0, 1)
        assertEquals(setOf("a", "b"), parts.checkData.map { it.id }.toSet())
        // Checking an already chosen quote again unchooses it, leaving only b.
        parts.checkItem(0, 0)
        assertEquals(listOf("b"), parts.checkData.map { it.id })
    }
}
