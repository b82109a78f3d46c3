/*
 * Holds a repair type as an id plus a label, with both fields used for equality, hashing and
 * printing; the empty-string defaults allow a no-argument construction.
 */
package com.cyradex.autoparts.beans.car_owner_offer

data class RepairTypeBean(
    val id: String = "",
    val repairType: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepairTypeBean) return false

        if (id != other.id) return false
        if (repairType != other.repairType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The usual 31-multiplier mix of the same two fields equals compares, so equal beans
        // always share a hash code.
        result = 31 * result + repairType.hashCode()
        return result
    }

    override fun toString(): String {
        return "RepairTypeBean(id=$id, repairType=$repairType)"
    }

}
