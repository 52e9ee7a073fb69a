package com.ralnevan.core.tools.dispatcher.storage.entity

/**
 * A row of the APM table `function`.
 */
class FunctionEntity(
    var id: Int,
    var recordTime: Long,
    var clsName: String?,
    var funcName: String?,
    var cost: Long
)
