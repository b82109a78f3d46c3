package com.cyradex.autoparts.beans.order

/**
 * 写入退货信息后刷新详情的通知载体
 */
class WriteReturnInfo2RefreshDetail
