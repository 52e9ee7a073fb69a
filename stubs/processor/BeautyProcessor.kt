// Stand-in for the in-house media processor library's beauty processor (FaceUnity underneath),
// which is not rebuilt here: it keeps the configuration the app gives it (resources, the default
// beauty model, the panel's filter and levels, faces and intensity) and passes frames through
// unchanged, drawing no effect.
package processor

import android.content.Context
import app.beauty.config.ProcessorConfig
import app.beauty.resource.ResourceKey
import com.base.media.processor.beauty.BeautyModel
import video.face.FaceProcessorFactory
import video.processor.ProcessorOutput

class BeautyProcessor private constructor(val context: Context) : FaceProcessorFactory {
    private val config = ProcessorConfig()
    private val parameters = HashMap<Int, String>()

    fun setExtraResources(resources: Map<ResourceKey, String>) {
        config.extraResources = resources.toMap()
    }

    fun setDefaultBeautyModel(model: BeautyModel) {
        config.beautyModel = model
    }

    fun saveBeautyParams(save: Boolean) {
        config.saveBeautyParams = save
    }

    fun config(): ProcessorConfig = config

    override fun getConfig(): ProcessorConfig = config

    override fun initialize() {}

    override fun flush() {}

    override fun processFrame(
        data: ByteArray, width: Int, height: Int, stride: Int,
        format: Int, timestamp: Long, flip: Boolean
    ): ProcessorOutput = ProcessorOutput(texId = format, bytes = data)

    override fun setParameter(id: Int, value: String): Int {
        parameters[id] = value
        return 0
    }

    override fun destroy() {}

    companion object {
        /** A processor configured by [init], to be registered with the ServiceLocator. */
        fun create(context: Context, init: BeautyProcessor.() -> Unit): BeautyProcessor =
            BeautyProcessor(context.applicationContext ?: context).apply(init)
    }
}
