package com.base.media.processor.beauty

/**
 * Stand-in for the in-house media processor library's beauty model (not served by a registry):
 * the filter (type, strength) and the skin, blur and face-shape levels a beauty processor starts with.
 */
data class BeautyModel(
    val type: String = "",
    val strength: Double = 0.0,
    val colorIntensity: Double = 0.0,
    val faceShape: Double = 0.0,
    val faceShapeType: Int = 0,
    val faceShapeIntensity: Double = 0.0,
    val faceShapeChin: Double = 0.0,
    val faceShapeForehead: Double = 0.0,
    val eyeEnlarging: Double = 0.0,
    val blurLevel: Double = 0.0,
)
