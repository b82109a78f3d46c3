/*
 * Pairs upload-image categories with code strings and Chinese labels; PREFIX_PARTS and
 * PREFIX_CAR_OWNER_OFFER_CREATE share code "1".
 */
package com.cyradex.autoparts.beans.enums

enum class QiniuTokenTypeEnum(val value: String, val desc: String) {

    PREFIX_PARTS("1", "配件图片"),
    PREFIX_SUPPLIER("2", "供应商图片"),
    PREFIX_DELIVER("3", "发货凭证"),
    PREFIX_REPAIR("4", "修理厂图片"),
    PREFIX_STOCK("5", "库存图片"),
    PREFIX_SEND_IMG_INQUIRY("8", "图片询价"),
    PREFIX_CAR_OWNER_OFFER_CREATE("1", "车主报价单")
}
