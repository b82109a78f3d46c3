/*
 * Renders an InquiryQualitySelectionState into a container as one clickable TextView per item and
 * reports the selected CSV to an optional callback. start builds a state from the repository's
 * current catalog, or the legacy catalog, and renders it at once. It then subscribes for a loaded
 * catalog and applies it on the UI thread through container.post. release cancels the subscription
 * and sets a flag that makes any payload already posted do nothing.
 */
package com.cyradex.autoparts.quality

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.cyradex.autoparts.R

/**
 * Treats a missing selection state as an empty item list.
 */
private fun InquiryQualitySelectionState?.orEmptyItems(): List<InquiryQualitySelectionItem> =
    this?.items ?: emptyList()

class InquiryQualitySelector @JvmOverloads constructor(
    private val container: ViewGroup,
    private val onSelectionChanged: ((String) -> Unit)? = null
) {
    private var state: InquiryQualitySelectionState? = null
    private var legacyDefaultCsv: String? = null
    /**
     * Checked inside the posted block, so a payload queued before release is ignored.
     */
    private var released = false
    private var subscription: QualityCatalogSubscription? = null

    fun start(
        historicalCsv: String? = null,
        legacyDefaultCsv: String? = null
    ) {
        released = false
        this.legacyDefaultCsv = legacyDefaultCsv
        // Cancelling the earlier subscription stops a repeated start from leaving two loads that
        // both write state.
        subscription?.cancel()
        state = InquiryQualitySelectionState.create(
            currentEntries(),
            historicalCsv,
            legacyDefaultCsv
        )
        render()
        subscription = QualityCatalogRepository.load { payload ->
            container.post {
                if (released) return@post
                // A refresh keeps the user's toggles. create runs only if no state exists, using
                // the historicalCsv captured by this start call.
                state = state?.refreshCatalog(payload.entries)
                    ?: InquiryQualitySelectionState.create(
                        payload.entries,
                        historicalCsv,
                        this.legacyDefaultCsv
                    )
                render()
            }
        }
    }

    /**
     * This rebuilds the state from scratch, which discards any toggles made so far.
     */
    fun setHistoricalCsv(historicalCsv: String?) {
        if (released) return
        state = InquiryQualitySelectionState.create(
            currentEntries(),
            historicalCsv,
            legacyDefaultCsv
        )
        render()
    }

    fun currentCsv(): String = state?.toCsv().orEmpty()

    fun hasSelection(): Boolean = state?.canSubmit() == true

    /**
     * Blank names fall back to the code; null state gives an empty string.
     */
    fun selectedDisplayNames(): String = state?.items?.orEmpty()
        ?.filter { it.selected }
        ?.joinToString("、") { it.qualityName.ifBlank { it.qualityCode } }
        .orEmpty()

    fun release() {
        released = true
        subscription?.cancel()
        subscription = null
    }

    private fun currentEntries(): List<QualityMetadata> =
        QualityCatalogRepository.currentCatalog()?.entries ?: InquiryQualitySelectionState.legacyCatalog()

    private fun render() {
        val current = state ?: return
        // Every render rebuilds all views, so item views are never reused across changes.
        container.removeAllViews()
        current.items.forEach { item ->
            container.addView(TextView(container.context).apply {
                text = item.qualityName.ifBlank { item.qualityCode }.let {
                    if (item.readOnlySelected) "$it（已失效）" else it
                }
                contentDescription = text
                // Read-only and unselectable items are disabled and not clickable, matching the
                // checks in toggle.
                isEnabled = item.selectable && !item.readOnlySelected
                isClickable = isEnabled
                alpha = if (item.readOnlySelected) 0.65f else 1f
                isSingleLine = false
                setHorizontallyScrolling(false)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setPadding(dp(12), dp(6), dp(12), dp(6))
                setTextColor(
                    if (item.selected) Color.WHITE
                    else ContextCompat.getColor(context, R.color.rgb676767)
                )
                setBackgroundResource(if (item.selected) R.drawable.bg_5_read else R.drawable.bg_5_grey)
                setOnClickListener {
                    // This reads the field at click time, not the captured current, so a click
                    // after a catalog refresh acts on the newest state.
                    val selectionState = state ?: return@setOnClickListener
                    val changed = selectionState.toggle(item.qualityCode).changed
                    if (changed) {
                        render()
                    }
                }
            }, createLayoutParams())
        }
        // This runs after every rebuild, so the callback also fires after a catalog refresh or new
        // history, not only after clicks.
        onSelectionChanged?.invoke(currentCsv())
    }

    private fun createLayoutParams(): ViewGroup.LayoutParams {
        // At density 1.5, dp(4) is 4 × 1.5 + 0.5 = 6.5, which truncates to 6 px.
        val margin = dp(4)
        // The params type matches the container type, and each chip gets a 4 dp margin on every
        // side.
        return if (container is FlexboxLayout) {
            FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(margin, margin, margin, margin) }
        } else {
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(margin, margin, margin, margin) }
        }
    }

    // Converts a dp value to pixels, rounded.
    private fun dp(value: Int): Int =
        (value * container.resources.displayMetrics.density + 0.5f).toInt()
}
