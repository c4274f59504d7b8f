package com.drabero.medical.models

// 一次测量记录：开始时间、心率范围 "min-max"、平均心率（Gson 以字段名存储）
data class RecordListModel(var date: String?, var range: String?, var everyRate: String?)
