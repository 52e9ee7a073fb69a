package com.ralnevan.core.tools.dispatcher.storage.db

import com.ralnevan.core.tools.dispatcher.storage.constant.DataType

/**
 * Stores a DataType as its value text.
 */
class DataTypeConverter {
    fun toType(type: DataType?): String? = type?.value

    fun fromType(value: String?): DataType? = DataType.values().firstOrNull { it.value == value }
}
