/*
 * Room entity holding one integer lastId per integer id, keyed by id with a unique index.
 */
package com.garsavo.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import base.BaseBean

@Entity(
    tableName = "LastMsgIdBean",
    indices = [
        Index(value = ["id"], unique = true)
    ]
)
class LastMsgIdBean : BaseBean() {

    @PrimaryKey @ColumnInfo
    var id: Int = 0

    @ColumnInfo
    var lastId: Int = 0
}
