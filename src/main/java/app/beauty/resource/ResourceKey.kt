package app.beauty.resource

/** The downloaded resources a beauty processor is given by path (ProcessorConfig.extraResources). */
enum class ResourceKey {
    AI_FACE_PROCESSOR,
}
