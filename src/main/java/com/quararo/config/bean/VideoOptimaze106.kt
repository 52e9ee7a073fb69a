/*
 * Configuration that gates a feature per member. isEnabledForMember returns true only when toggle
 * is true and the member id from UserManager is non-empty. The id must also either appear in
 * white_list or end in a digit listed in id_tails.
 */
package com.quararo.config.bean

import android.text.TextUtils
import base.BaseBean
import logging.Logger
import user.UserManager

class VideoOptimaze106(
        var toggle: Boolean? = false,
        var white_list: ArrayList<String>? = null,
        var id_tails: ArrayList<Int>? = null): BaseBean() {
    companion object {

        // Enabled when the member id is white-listed or its last digit is one of id_tails
        fun isEnabledForMember(videoOptimaze106: VideoOptimaze106?, logTag: String): Boolean {
            val videoOptimaze106EnableConfig = videoOptimaze106 ?: return false
            // A null toggle counts as off, since only an exact true passes.
            if (videoOptimaze106EnableConfig.toggle != true) {
                return false
            }
            val memberId = UserManager.getInstance().userInfo.member_id
            Logger.log(logTag, "memberId = $memberId")
            if (TextUtils.isEmpty(memberId)) {
                return false
            }
            Logger.log(logTag, "white_list = ${videoOptimaze106EnableConfig.white_list}")
            val whiteLists = videoOptimaze106EnableConfig.white_list
            // The whole id is matched by string equality, and a white-list hit returns before the
            // tail check.
            if (whiteLists != null && whiteLists.contains(memberId)) {
                return true
            }
            // Example: id "10237" gives 7, which is enabled if id_tails contains 7; a non-digit
            // last character gives null, so the tail check is skipped.
            val idTail = memberId?.last()?.toString()?.toIntOrNull()
            Logger.log(logTag, "idTail = $idTail")
            if (idTail != null && idTail >= 0) {
                Logger.log(logTag, "id_tails = ${videoOptimaze106EnableConfig.id_tails?.toString()}")
                val idTails = videoOptimaze106EnableConfig.id_tails
                if (idTails != null) {
                    if (idTails.contains(idTail)) {
                        return true
                    }
                }
            }

            return false
        }
    }
}
