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
