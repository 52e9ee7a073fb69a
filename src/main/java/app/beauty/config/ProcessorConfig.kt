package app.beauty.config

import com.base.media.processor.beauty.BeautyModel
import app.beauty.resource.ResourceKey

/**
 * Every field is a mutable var with a default, so a config built with no arguments is valid and
 * can be filled in later.
 */
data class ProcessorConfig(

    var extraResources: Map<ResourceKey, String> = emptyMap(),
    var beautyModel: BeautyModel? = null,

    var assetPath: String = "",
    var licenseName: String = "",

    var aiFaceBundleMd5: String? = "",
    var aiHumanBundleMd5: String? = "",

    var saveBeautyParams: Boolean = false
){
    /**
     * The filter the beauty panel picked and the levels it set, which the processor applies to frames;
     * the filter, its strength and the smoothing are kept in beautyModel too, which the next preview restores.
     */
    var filterName: String = ""
    val levels = HashMap<String, Float>()

    fun setFilter(name: String) { filterName = name; beautyModel = beautyModel?.copy(type = name) }
    fun setFilterStrength(strength: Float) { levels["filter_strength"] = strength; beautyModel = beautyModel?.copy(strength = strength.toDouble()) }
    fun setSmoothLevel(level: Float) { levels["smooth"] = level; beautyModel = beautyModel?.copy(blurLevel = level.toDouble()) }
    fun setWhiteningLevel(level: Float) { levels["whitening"] = level }
    fun setRuddyLevel(level: Float) { levels["ruddy"] = level }
    fun setSharpenLevel(level: Float) { levels["sharpen"] = level }
    fun setFaceLiftLevel(level: Float) { levels["face_lift"] = level }
    fun setMakeupLevel(level: Float) { levels["makeup"] = level }
    /** The most faces the processor tracks at once, and the strength of its whole effect. */
    fun setMaxFaces(faces: Int) { levels["max_faces"] = faces.toFloat() }
    fun setIntensity(value: Double) { levels["intensity"] = value.toFloat() }

    /**
     * Log labels differ from property names: beautyModel prints as defaultBeautyModel, and the md5
     * fields print in snake_case.
     */
    override fun toString(): String {
        return "ProcessorConfig(" +
                "extraResources=$extraResources, " +
                "defaultBeautyModel=$beautyModel, " +
                "assetPath=$assetPath, " +
                "licenseName=$licenseName, " +
                "ai_face_bundle_md5=$aiFaceBundleMd5, " +
                "ai_human_bundle_md5=$aiHumanBundleMd5, " +
                "saveBeautyParams=$saveBeautyParams)"
    }

}
