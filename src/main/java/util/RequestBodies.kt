package util

import app.util2.JsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Request bodies built from plain values. */
object RequestBodies {

    /** The map as a JSON body. */
    fun create(map: Map<String, Any?>): RequestBody =
        JsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
}
