/*
 * Maps part-quality codes to their Chinese labels and back, and handles comma-separated code
 * strings such as "0,4". Each lookup first checks the enum constants. If the code is not one of
 * them, it falls back to the catalog list held in the companion object. That list is shared
 * mutable state that starts empty. Any code outside the enum turns into "" until
 * updateQualityEnumList has been called.
 */
package com.cyradex.autoparts.beans.enums

enum class PartQualityEnum(val value: String, val desc: String) {
    ORIGINAL("0", "原厂件"),
    BRAND("1", "品牌件"),
    SUITABLE("2", "适用件"),
    AUTHEN("3", "认证件"),
    OEM("4", "OEM件"),
    OPEN("5", "再制造件/回用件"),
    REMAAKE("6", "再制造件"),
    SPRICE("7", "纯4S店件");
    
    companion object{
        /** 后台品质目录 (QualityCatalogRepository): names the codes this enum doesn't hold */
        private var qualityEnumList: List<QualityEnumBean> = emptyList()

        @JvmStatic
        fun updateQualityEnumList(list: List<QualityEnumBean>) {
            qualityEnumList = list
        }

        @JvmStatic
        fun containsTargetQuality(qualityStr: String, qualityEnum: PartQualityEnum): Boolean{
            // Splits the string the same way as convertQualityList and checks each code against
            // the constant's value. For example, "0,4" with OEM returns true, and "0,1" with OEM
            // returns false.
            convertQualityList(qualityStr).forEach {
                if(it == qualityEnum.value){
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun convertQuality(qualityStr: String?): String{
            if(qualityStr != null){
                if(qualityStr.contains(",")){
                    // Empty segments are dropped before each code is looked up. For example,
                    // "0,,1" becomes "原厂件、品牌件".
                    return qualityStr.split(",").filter { it.isNotEmpty() }.joinToString (separator = "、"){getQualityDesc(it)}
                }else{
                    return getQualityDesc(qualityStr)
                }
            }else{
                return ""
            }
        }

        @JvmStatic
        fun convertQualityList(qualityStr: String): List<String>{
            val qualityList = mutableListOf<String>()
            // Without a comma, the whole string is kept as one entry, so "" gives a list holding
            // one empty string.
            if(qualityStr.contains(",")){
                qualityStr.split(",").filter { it.isNotEmpty() }.forEach {
                    qualityList.add(it)
                }
            }else{
                qualityList.add(qualityStr)
            }
            return qualityList
        }

        @JvmStatic
        fun getInquiryPartQuality(): ArrayList<String>{
            // Builds a new list on each call, holding the original, brand and OPEN labels in that
            // order.
            val inquiryPartQuality = arrayListOf<String>()
            inquiryPartQuality.add(ORIGINAL.desc)
            inquiryPartQuality.add(BRAND.desc)
            inquiryPartQuality.add(OPEN.desc)
            return inquiryPartQuality
        }

        @JvmStatic
        fun getQualityDesc(quality: String?): String{
            var pqe: PartQualityEnum? = null
            for (value in values()) {
                if(value.value == quality){
                    pqe = value
                    break
                }
            }
            // Enum constants are checked before the catalog, and "" comes back when neither has
            // the code.
            return pqe?.desc ?: qualityEnumList.firstOrNull { it.qualityCode == quality }?.qualityName ?: ""
        }

        @JvmStatic
        fun getQualityValue(desc: String?): String{
            var pqe: PartQualityEnum? = null
            for (value in values()) {
                if(value.desc == desc){
                    pqe = value
                    break
                }
            }
            // Only enum labels are searched, so a name that exists only in the catalog returns "".
            return pqe?.value ?: ""
        }
    }
}
