package com.ralnevan.core.tools.base.interfaces

import com.ralnevan.core.tools.dispatcher.storage.constant.DataType

/**
 * Takes the monitors' records and hands them to local storage.
 */
interface IDataDispatcher {
    fun start()
    fun dispatch(type: DataType, data: Any)
}
