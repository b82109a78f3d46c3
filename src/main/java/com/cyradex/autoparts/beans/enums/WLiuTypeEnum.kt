/*
 * Logistics options are keyed by code strings, and the lookup turns a code into its Chinese label.
 */
package com.cyradex.autoparts.beans.enums

enum class WLiuTypeEnum(val value: String, val desc: String ) {
    NEEDLESS( "0", "无特殊要求"),
    BANCHE("1", "常规班车"),
    KUAIDI( "3", "摩托车"),
    XIANXIA("4", "快递"),
    MOTUOCHE("2", "运费线下结算");

    companion object {
        @JvmStatic
        fun getInvoiceDesc(value: String?): String{
            var wkte: WLiuTypeEnum? = null
            for (item in values()){
                if (item.value == value){
                    wkte = item
                    break
                }
            }
            // A null or unknown code gives NEEDLESS's label. For example, "9" returns "无特殊要求".
            return wkte?.desc ?: NEEDLESS.desc
        }}

}
