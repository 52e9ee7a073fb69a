package app.beauty

import com.live.makeup.beautypanel.BeautyFilter

/**
 * What the beauty panel (FuBeautyControlView) reports as the member moves its controls: the filter
 * and its strength, and the skin and face-shape levels, each from 0 to 1.
 */
interface FuControlListener {
    fun setFilterStrength(strength: Float)
    fun setSmoothLevel(level: Float)
    fun setWhiteningLevel(level: Float)
    fun setRuddyLevel(level: Float)
    fun setSharpenLevel(level: Float)
    fun setFaceLiftLevel(level: Float)
    fun setFilter(filter: BeautyFilter?)
    fun setMakeupLevel(level: Float)
}
