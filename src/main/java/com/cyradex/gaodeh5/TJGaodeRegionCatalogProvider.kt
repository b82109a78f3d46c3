package com.cyradex.gaodeh5

/**
 * 行政区目录 Provider。
 */
interface TJGaodeRegionCatalogProvider {
    /**
     * 加载目录源数据，并通过 callback 返回。
     */
    fun loadRegionCatalog(callback: (String?) -> Unit)
}
