// Stand-in for the FaceUnity beauty kit (FUAIKit), which is not rebuilt here: it records which AI
// processor bundles were loaded and renders no effect.
package com.faceunity.core.faceunity

import com.faceunity.core.enumeration.FUAITypeEnum

class FUAIKit private constructor() {
    private val loaded = HashMap<FUAITypeEnum, String>()

    @Synchronized
    fun loadAIProcessor(path: String, type: FUAITypeEnum) {
        loaded[type] = path
    }

    @Synchronized
    fun releaseAIProcessor(type: FUAITypeEnum) {
        loaded.remove(type)
    }

    @Synchronized
    fun isAIProcessorLoaded(type: FUAITypeEnum): Boolean = loaded.containsKey(type)

    companion object {
        private val instance = FUAIKit()
        @JvmStatic fun getInstance(): FUAIKit = instance
    }
}
