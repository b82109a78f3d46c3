/*
 * Fetches quality enum beans, reporting success or failure through the callback.
 */
package com.cyradex.autoparts.quality

import com.cyradex.autoparts.beans.enums.QualityEnumBean

interface QualityCatalogRemote {
    fun fetch(callback: (Result<List<QualityEnumBean>>) -> Unit)
}
