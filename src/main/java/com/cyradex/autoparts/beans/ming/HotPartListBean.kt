/*
 * Holds two lists of HotPartBean groups, both empty unless supplied.
 */
package com.cyradex.autoparts.beans.ming

data class HotPartListBean(
    var accidentList : List<HotPartBean> = emptyList(),
    var maintaimList : List<HotPartBean> = emptyList()
)
