package com.cyradex.autoparts.utils.menupermission

/**
 * @Description: 权限码
 */
object MenuPermissionCode {
    //===================供应商端开始=================================
    /**
     * 查询询价
     */
    const val GYS001 = "GYS001"
    /**
     * 添加询价
     */
    const val GYS002 = "GYS002"
    /**
     * 编辑询价
     */
    const val GYS003 = "GYS003"
    /**
     * 提交询价
     */
    const val GYS004 = "GYS004"
    /**
     * 删除询价
     */
    const val GYS005 = "GYS005"
    /**
     * 查询零件
     */
    const val GYS006 = "GYS006"
    /**
     * 添加零件
     */
    const val GYS007 = "GYS007"
    /**
     * 编辑零件
     */
    const val GYS008 = "GYS008"
    /**
     * 提交零件
     */
    const val GYS009 = "GYS009"
    /**
     * 删除零件
     */
    const val GYS010 = "GYS010"
    /**
     * 零件扫码识别
     */
    const val GYS011 = "GYS011"
    /**
     * 查询供货单
     */
    const val GYS012 = "GYS012"
    /**
     * 添加供货单
     */
    const val GYS013 = "GYS013"
    /**
     * 编辑供货单
     */
    const val GYS014 = "GYS014"
    /**
     * 提交供货单
     */
    const val GYS015 = "GYS015"
    /**
     * 删除供货单
     */
    const val GYS016 = "GYS016"
    /**
     * 查询预发货
     */
    const val GYS017 = "GYS017"
    /**
     * 接受预发货
     */
    const val GYS018 = "GYS018"
    /**
     * 拒绝预发货
     */
    const val GYS019 = "GYS019"
    /**
     * 修改预发货
     */
    const val GYS020 = "GYS020"
    /**
     * 查询发货单
     */
    const val GYS021 = "GYS021"
    /**
     * 查询对账
     */
    const val GYS022 = "GYS022"
    /**
     * 确认对账数量
     */
    const val GYS023 = "GYS023"
    /**
     * 创建对账单
     */
    const val GYS024 = "GYS024"
    /**
     * 查询货款
     */
    const val GYS025 = "GYS025"
    /**
     * 查询品牌
     */
    const val GYS026 = "GYS026"
    /**
     * 添加品牌
     */
    const val GYS027 = "GYS027"
    /**
     * 删除品牌
     */
    const val GYS028 = "GYS028"
    /**
     * 查询仓库
     */
    const val GYS029 = "GYS029"
    /**
     * 管理仓库
     */
    const val GYS030 = "GYS030"

    //===================供应商端结束=================================



    //===================维修厂端开始=================================

    /**
     * 询价转发查询询价
     */
    const val WXC001 = "WXC001"

    /**
     * 询价转发转发询价
     */
    const val WXC002 = "WXC002"

    /**
     * 询价转发屏蔽供应商
     */
    const val WXC003 = "WXC003"

    /**
     * 询价转发通知供应商补充供货价格
     */
    const val WXC004 = "WXC004"

    /**
     * 配件采购查询
     */
    const val WXC005 = "WXC005"

    /**
     * 接受供货
     */
    const val WXC006 = "WXC006"

    /**
     * 拒绝供货
     */
    const val WXC007 = "WXC007"

    /**
     * 修改供货价格
     */
    const val WXC008 = "WXC008"

    /**
     * 查询收货
     */
    const val WXC009 = "WXC009"

    /**
     * 确认收货
     */
    const val WXC010 = "WXC010"

    /**
     * 查询对账
     */
    const val WXC011 = "WXC011"

    /**
     * 确认对账
     */
    const val WXC012 = "WXC012"

    /**
     * 查询退货
     */
    const val WXC013 = "WXC013"

    /**
     * 预发货
     */
    const val WXC014 = "WXC014"

    /**
     * 同意退货
     */
    const val WXC015 = "WXC015"

    /**
     * 拒绝退货
     */
    const val WXC016 = "WXC016"

    /**
     * 查询货款
     */
    const val WXC017 = "WXC017"

    /**
     * 查询供应商
     */
    const val WXC018 = "WXC018"

    /**
     * 添加供应商
     */
    const val WXC019 = "WXC019"

    /**
     * 删除供应商
     */
    const val WXC020 = "WXC020"

    /**
     * 修改供应商
     */
    const val WXC021 = "WXC021"

    /**
     * 查询品牌
     */
    const val WXC022 = "WXC022"

    /**
     * 添加品牌
     */
    const val WXC023 = "WXC023"

    /**
     * 删除品牌
     */
    const val WXC024 = "WXC024"

    /**
     * 查询仓库
     */
    const val WXC025 = "WXC025"

    /**
     * 管理仓库
     */
    const val WXC026 = "WXC026"

    /**
     * 删除仓库
     */
    const val WXC027 = "WXC027"

    /**
     * 查询收藏
     */
    const val WXC028 = "WXC028"

    /**
     * 删除收藏
     */
    const val WXC029 = "WXC029"

    /**
     * 查询零件
     */
    const val WXC030 = "WXC030"

    /**
     * 添加零件
     */
    const val WXC031 = "WXC031"

    /**
     * 删除零件
     */
    const val WXC032 = "WXC032"

    /**
     * 修改零件
     */
    const val WXC033 = "WXC033"

    /**
     * 查询维修合同
     */
    const val WXC034 = "WXC034"

    /**
     * 添加维修合同
     */
    const val WXC035 = "WXC035"

    /**
     * 编辑维修合同
     */
    const val WXC036 = "WXC036"

    /**
     * 删除维修合同
     */
    const val WXC037 = "WXC037"

    /**
     * 维修合同提交审核
     */
    const val WXC038 = "WXC038"

    /**
     * 查询报损报溢
     */
    const val WXC039 = "WXC039"

    /**
     * 添加报损报溢
     */
    const val WXC040 = "WXC040"

    /**
     * 删除报损报溢
     */
    const val WXC041 = "WXC041"

    /**
     * 编辑报损报溢
     */
    const val WXC042 = "WXC042"

    /**
     * 提交审核报损报溢
     */
    const val WXC043 = "WXC043"

    /**
     * 查询库存情况
     */
    const val WXC044 = "WXC044"

    /**
     * 返回合同配件
     */
    const val WXC045 = "WXC045"

    /**
     * 收货入库
     */
    const val WXC046 = "WXC046"

    /**
     * 报损报溢出库
     */
    const val WXC047 = "WXC047"

    /**
     * 调拨出库入库
     */
    const val WXC048 = "WXC048"

    /**
     * 领料出库退货入库
     */
    const val WXC049 = "WXC049"

    /**
     * 报损报溢入库
     */
    const val WXC050 = "WXC050"


    //===================维修厂端结束=================================

}
