package base

import com.google.gson.Gson
import java.io.Serializable

/**
 * Base of the app's data beans (HTTP and IM models); beans are passed in Bundles and Intents.
 * A bean prints as its JSON, which callers parse back (CustomerServiceConversationUI.insertMessage).
 */
open class BaseBean : Serializable {
    override fun toString(): String = try {
        gson.toJson(this)
    } catch (e: Exception) {
        super.toString()
    }

    private companion object {
        val gson = Gson()
    }
}
