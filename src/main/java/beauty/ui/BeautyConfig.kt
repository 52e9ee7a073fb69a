/*
 * Holds process-wide beauty settings in one singleton: filter levels keyed by a prefixed filter
 * name, and slider levels for blur, whitening, eye enlarging, cheek thinning, chin and forehead,
 * each paired with a default. The id-keyed accessors dispatch on a view id, and for eye and cheek
 * they pick between two slots: the primary slot only when legacyMode is false and faceRatio is
 * exactly 4.0, otherwise the Alt slot. Chin and forehead treat 0.5 as neutral. Unknown ids read 0,
 * count as active, and are ignored when setting or resetting.
 */
package beauty.ui

import com.live.makeup.R
import com.live.makeup.beautypanel.BeautyFilter
import java.util.Arrays

/**
 * 美颜
 */
object BeautyConfig {

    /**
     * 滤镜
     */
    var filterLevels: MutableMap<String, Float> = HashMap()
    /**
     * Starts at Normal, and the init block uses this value to seed the first filter level.
     */
    var currentFilter: BeautyFilter = BeautyFilter.Normal

    /**
     * Fourteen entries, every one filled with 0.6.
     */
    var defaultLevels = FloatArray(14).also { levels ->
        Arrays.fill(levels, 0.6f)
    }

    /**
     * Runs in declaration order, so filterLevels and currentFilter are already set here; moving
     * this block above them would touch uninitialised fields.
     */
    init {
        // Keys are "FilterLevel_" plus the filter's filterName, and the starting filter begins at
        // 0.5.
        filterLevels["FilterLevel_" + currentFilter.filterName] = 0.5f
    }

    var extraLevels: HashMap<String, Float> = HashMap(8)

    var levelCache = 0.0f
    var legacyMode = false

    /**
     * 磨皮、美白
     */
    var blurLevel = 0.5f
    var blurDefault = 0.5f
    var colorLevel = 1.0f
    var colorDefault = 1.0f

    /**
     * 大眼
     */
    var faceRatio = 4.0f
    var eyeEnlargeLevel = 0.2f
    var eyeEnlargeDefault = 0.2f
    var eyeEnlargeLevelAlt = 0.2f
    var eyeEnlargeDefaultAlt = 0.2f

    /**
     * 瘦脸
     */
    var cheekThinningLevel = 0.6f
    var cheekThinningDefault = 0.6f
    var cheekThinningLevelAlt = 0.6f
    var cheekThinningDefaultAlt = 0.6f

    /**
     * 下巴
     */
    var chinIntensity = 0.64f
    var chinDefault = 0.64f

    /**
     * 额头
     */
    var foreheadIntensity = 0.64f
    var foreheadDefault = 0.64f

    fun getBeautyLevel(id: Int): Float {
        return when (id) {
            R.id.beauty_box_blur_level -> blurLevel
            R.id.beauty_box_color_level -> colorLevel
            // The ratio check uses exact float equality: with faceRatio 4.0 and legacyMode false
            // this reads eyeEnlargeLevel, while a ratio of 3.0 or legacy mode reads
            // eyeEnlargeLevelAlt.
            R.id.beauty_box_eye_enlarge -> if (!legacyMode && faceRatio == 4.0f) eyeEnlargeLevel else eyeEnlargeLevelAlt
            R.id.beauty_box_cheek_thinning -> if (!legacyMode && faceRatio == 4.0f) cheekThinningLevel else cheekThinningLevelAlt
            // In legacy mode this reports the neutral 0.5 whatever value is stored.
            R.id.beauty_box_intensity_chin -> if (!legacyMode) chinIntensity else 0.5f
            R.id.beauty_box_intensity_forehead -> if (!legacyMode) foreheadIntensity else 0.5f
            else -> 0.0f
        }
    }

    /**
     * Writes to the same slot getBeautyLevel reads, but only while legacyMode and faceRatio stay
     * unchanged between the two calls. Chin and forehead are stored even in legacy mode, but they
     * stay hidden until legacy mode is off.
     */
    fun setLevel(id: Int, level: Float) {
        when (id) {
            R.id.beauty_box_blur_level -> blurLevel = level
            R.id.beauty_box_color_level -> colorLevel = level
            R.id.beauty_box_eye_enlarge -> {
                if (!legacyMode && faceRatio == 4.0f) {
                    eyeEnlargeLevel = level
                } else {
                    eyeEnlargeLevelAlt = level
                }
            }
            R.id.beauty_box_cheek_thinning -> {
                if (!legacyMode && faceRatio == 4.0f) {
                    cheekThinningLevel = level
                } else {
                    cheekThinningLevelAlt = level
                }
            }
            R.id.beauty_box_intensity_chin -> chinIntensity = level
            R.id.beauty_box_intensity_forehead -> foreheadIntensity = level
        }
    }

    /**
     * One-sided effects count as active above 0. Chin and forehead count as active only when they
     * are off the 0.5 midpoint and legacy mode is off, so 0.64 is active and 0.5 is not.
     */
    fun isLevelActive(id: Int): Boolean {
        return when (id) {
            R.id.beauty_box_blur_level -> blurLevel > 0.0f
            R.id.beauty_box_color_level -> colorLevel > 0.0f
            R.id.beauty_box_eye_enlarge -> if (!legacyMode && faceRatio == 4.0f) eyeEnlargeLevel > 0.0f else eyeEnlargeLevelAlt > 0.0f
            R.id.beauty_box_cheek_thinning -> if (!legacyMode && faceRatio == 4.0f) cheekThinningLevel > 0.0f else cheekThinningLevelAlt > 0.0f
            R.id.beauty_box_intensity_chin -> !legacyMode && chinIntensity != 0.5f
            R.id.beauty_box_intensity_forehead -> !legacyMode && foreheadIntensity != 0.5f
            else -> true
        }
    }

    /**
     * Restores only the slot that the current mode and ratio select, using that slot's own
     * default.
     */
    fun resetLevel(id: Int) {
        when (id) {
            R.id.beauty_box_blur_level -> blurLevel = blurDefault
            R.id.beauty_box_color_level -> colorLevel = colorDefault
            R.id.beauty_box_eye_enlarge -> {
                if (!legacyMode && faceRatio == 4.0f) {
                    eyeEnlargeLevel = eyeEnlargeDefault
                } else {
                    eyeEnlargeLevelAlt = eyeEnlargeDefaultAlt
                }
            }
            R.id.beauty_box_cheek_thinning -> {
                if (!legacyMode && faceRatio == 4.0f) {
                    cheekThinningLevel = cheekThinningDefault
                } else {
                    cheekThinningLevelAlt = cheekThinningDefaultAlt
                }
            }
            R.id.beauty_box_intensity_chin -> chinIntensity = chinDefault
            R.id.beauty_box_intensity_forehead -> foreheadIntensity = foreheadDefault
        }
    }
}
