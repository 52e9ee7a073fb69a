/*
 * Wraps one shared Gson instance, built once from JsonConfig, so callers can convert between JSON
 * text and objects without handling exceptions. Parse failures are logged with the input and
 * returned as null, and serialization failures as an empty object string.
 */
package app.util2

import com.google.gson.Gson
import serialization.JsonConfig
import logging.logger
import java.lang.reflect.Type
import org.json.JSONObject

object JsonUtils {
	/** This object, for callers that reach it as JsonUtils.instance. */
	@JvmStatic
	val instance: JsonUtils get() = this

	private val tag: String = JsonUtils::class.java.simpleName
	/**
	 * Built on first use of the object and shared by every conversion method here.
	 */
	private val gson: Gson = JsonConfig().newBuilder().build()

	fun <T> fromJson(json: String?, type: Class<T>): T? {
		try {
			return gson.fromJson(json, type)
		} catch (exp: Exception) {
			logger.error(tag, "fromJson :: error : exp = ${exp.message}, type = $type, json = $json")
			exp.printStackTrace()
			return null
		}
	}

	/**
	 * Takes a reflective Type so generic targets such as parameterized lists can be parsed, which
	 * a plain Class cannot express.
	 */
	fun <T> fromJsonType(json: String?, type: Type): T? {
		try {
			return gson.fromJson(json, type)
		} catch (exp: Exception) {
			logger.error(tag, "fromJson :: error : exp = ${exp.message}, type = $type, json = $json")
			exp.printStackTrace(System.err)
			return null
		}
	}

	fun toJson(obj: Any?) : String {
		return try {
			gson.toJson(obj)
		} catch (exp: Exception) {
			logger.error(tag, "toJson :: error : exp = ${exp.message}, obj = $obj")
			exp.printStackTrace()
			"{}"
		} ?: "{}"
	}

	fun toJsonObject(json: String?): JSONObject? {
		var jso: JSONObject? = null
		if (json != null) {
			try {
				jso = JSONObject(json)
			} catch (exp: Exception) {
				logger.error(tag, "toJsonObject :: error : exp ${exp.message}, json = $json")
				exp.printStackTrace(System.err)
			}
		}
		return jso
	}
}
