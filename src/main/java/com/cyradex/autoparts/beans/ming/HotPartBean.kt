/*
 * Mutable data holder for one group; every field defaults to empty.
 */
package com.cyradex.autoparts.beans.ming

data class HotPartBean(
    var classifyId : String = "",
    var dataList : List<String> = emptyList(),
    var groupId : String = "",
    var groupName : String = ""
)
