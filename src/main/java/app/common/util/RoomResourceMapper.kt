/*
 * Maps room grades, intimacy levels and user levels to drawable resource IDs, returning 0 for any
 * value outside each table. Since 0 is never a valid resource ID, callers can test for it and hide
 * the icon instead of loading a missing resource.
 */
package app.common.util

import androidx.annotation.DrawableRes
import com.core.common.R

object RoomResourceMapper {
    /**
     * 获取房间等级对应的图标资源ID
     * @param level 房间等级
     * @return 对应的drawable资源ID，如果未匹配则返回0
     */
    @DrawableRes
    fun getRoomLevelIcon(level: String): Int {
        // Matching is exact and case-sensitive: "A" finds an icon, but "a", " A" and "SSS" return
        // 0.
        return when (level) {
            "A" -> R.drawable.common_room_level_a
            "B" -> R.drawable.common_room_level_b
            "C" -> R.drawable.common_room_level_c
            "S" -> R.drawable.common_room_level_s
            "SS" -> R.drawable.common_room_level_ss
            else -> 0
        }
    }

    /**
     * 获取亲密度等级对应的图标资源ID (v1)
     * @param intimacy 亲密度等级 (0-11)
     * @return 对应的drawable资源ID，如果未匹配则返回0
     */
    @DrawableRes
    fun getIntimacyIconV1(intimacy: Int): Int {
        // Covers 0 through 11 inclusive; negative values and larger ones such as 12 return 0. The
        // v1 and v2 tables accept the same range and differ only in which drawable set they
        // return.
        return when (intimacy) {
            0 -> R.drawable.common_intimacy_0_v1
            1 -> R.drawable.common_intimacy_1_v1
            2 -> R.drawable.common_intimacy_2_v1
            3 -> R.drawable.common_intimacy_3_v1
            4 -> R.drawable.common_intimacy_4_v1
            5 -> R.drawable.common_intimacy_5_v1
            6 -> R.drawable.common_intimacy_6_v1
            7 -> R.drawable.common_intimacy_7_v1
            8 -> R.drawable.common_intimacy_8_v1
            9 -> R.drawable.common_intimacy_9_v1
            10 -> R.drawable.common_intimacy_10_v1
            11 -> R.drawable.common_intimacy_11_v1
            else -> 0
        }
    }

    /**
     * 获取亲密度等级对应的图标资源ID (v2)
     * @param intimacy 亲密度等级 (0-11)
     * @return 对应的drawable资源ID，如果未匹配则返回0
     */
    @DrawableRes
    fun getIntimacyIconV2(intimacy: Int): Int {
        // Follows the same range rules as getIntimacyIconV1 but draws from the v2 drawable set.
        return when (intimacy) {
            0 -> R.drawable.common_intimacy_0_v2
            1 -> R.drawable.common_intimacy_1_v2
            2 -> R.drawable.common_intimacy_2_v2
            3 -> R.drawable.common_intimacy_3_v2
            4 -> R.drawable.common_intimacy_4_v2
            5 -> R.drawable.common_intimacy_5_v2
            6 -> R.drawable.common_intimacy_6_v2
            7 -> R.drawable.common_intimacy_7_v2
            8 -> R.drawable.common_intimacy_8_v2
            9 -> R.drawable.common_intimacy_9_v2
            10 -> R.drawable.common_intimacy_10_v2
            11 -> R.drawable.common_intimacy_11_v2
            else -> 0
        }
    }

    /**
     * 获取等级对应的图标资源ID
     * @param level 等级 (1-10)
     * @return 对应的drawable资源ID，如果未匹配则返回0
     */
    @DrawableRes
    fun getLevelIcon(level: Int): Int {
        // Starts at 1, so level 0 has no icon and returns 0, as does anything above 10.
        return when (level) {
            1 -> R.drawable.common_level_1
            2 -> R.drawable.common_level_2
            3 -> R.drawable.common_level_3
            4 -> R.drawable.common_level_4
            5 -> R.drawable.common_level_5
            6 -> R.drawable.common_level_6
            7 -> R.drawable.common_level_7
            8 -> R.drawable.common_level_8
            9 -> R.drawable.common_level_9
            10 -> R.drawable.common_level_10
            else -> 0
        }
    }
}
