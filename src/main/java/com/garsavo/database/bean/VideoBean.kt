/*
 * Room entity stored in table video_fb and keyed by id, recording a video URL, a play time and a
 * completion flag.
 */
package com.garsavo.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import base.BaseBean

@Entity(tableName = "video_fb")
data class VideoBean constructor(@PrimaryKey var id: String = "", val videoUrl: String?, val videoPlayTime: Long?, val isPlayComplete: Boolean = false) : BaseBean() {
    companion object {
        /**
         * Unlike the constructor, create requires an id instead of defaulting it to an empty
         * string.
         */
        fun create(id: String,videoUrl: String?, videoPlayTime: Long?, isPlayComplete: Boolean=false): VideoBean = VideoBean(id,videoUrl, videoPlayTime, isPlayComplete)
    }
}
