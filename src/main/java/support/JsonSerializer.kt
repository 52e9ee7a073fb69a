package support

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON form of route parameters that are objects. */
object JsonSerializer {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
