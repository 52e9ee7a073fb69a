/*
 * Room entity for a cached user profile keyed by a string id; sex and member_id default to -1, and
 * intimacy_level is nullable with a default of 0.
 */
package com.garsavo.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import base.BaseBean

@Entity(
    tableName = "UserBean",
    indices = [
        Index(value = ["id"], unique = true)
    ]
)
class UserBean : BaseBean(){

    @PrimaryKey @ColumnInfo
    var id : String = ""

    @ColumnInfo
    var avatar_url:String? = null

    @ColumnInfo
    var age:Int = 0

    @ColumnInfo
    var sex:Int = -1

    @ColumnInfo
    var nick_name:String? = null

    @ColumnInfo
    var member_id = -1

    @ColumnInfo
    var intimacy_level: Int? = 0
}
