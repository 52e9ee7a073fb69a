// Stand-in for the FaceUnity AI processor types, which are not rebuilt here.
package com.faceunity.core.enumeration

enum class FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR,
}
