package video.face

import video.processor.VideoProcessor

/**
 * The face-beauty processor the RTC frame observer runs camera frames through; it is looked up in
 * the ServiceLocator, and frames pass unchanged while none is registered.
 */
interface FaceProcessorFactory : VideoProcessor
