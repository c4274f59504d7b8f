package com.drabero.medical.manage

// 噪声分贝回调
interface DBResultInterFace {
    fun getCurrentDb(db: Int)
}
