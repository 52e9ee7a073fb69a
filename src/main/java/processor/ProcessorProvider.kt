package processor

import service.ServiceLocator
import video.face.FaceProcessorFactory
import video.processor.VideoProcessor

/**
 * The video processor the camera frames currently pass through (the registered face processor),
 * or null when none is registered.
 */
object ProcessorProvider {
    fun getVideoProcessor(): VideoProcessor? = ServiceLocator.get(FaceProcessorFactory::class.java)
}
