package serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's Gson settings; JsonUtils builds its Gson through newBuilder().build().
 */
class JsonConfig {
    fun newBuilder(): Builder = Builder()

    class Builder {
        fun build(): Gson = GsonBuilder().create()
    }
}
