/*
 * Room entity storing one integer, first, whose primary key defaults to "1", so rows built with
 * the default id share one key.
 */
package com.garsavo.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import base.BaseBean

@Entity
class SyncResultBean : BaseBean() {
    @PrimaryKey
    var id: String = "1"

    var first: Int = 0
}
