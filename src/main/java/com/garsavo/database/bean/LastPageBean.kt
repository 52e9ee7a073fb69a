/*
 * Room entity that records, per integer id, a lastPage number starting at -1 and an isOver flag.
 */
package com.garsavo.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import base.BaseBean

@Entity(
    tableName = "LastPageBean",
    indices = [
        Index(value = ["id"], unique = true)
    ]
)
class LastPageBean : BaseBean() {

    @PrimaryKey @ColumnInfo
    var id: Int = 0

    @ColumnInfo
    var lastPage = -1

    @ColumnInfo
    var isOver = false
}
