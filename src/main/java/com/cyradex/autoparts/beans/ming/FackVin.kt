package com.cyradex.autoparts.beans.ming

// 是个简易版本的Vin码
data class FackVin(var body: String = "",var optionCode: String = "",var vinMock: String = "")
