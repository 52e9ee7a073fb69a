/*
 * Collects an analytics event's properties in one insertion-ordered map. Every put variant stores
 * through put and returns the event, so calls chain.
 */
package track

/**
 * One analytics event: a name and its properties, set with chained put/add calls.
 */
open class TrackEvent(val name: String) {
    val properties: LinkedHashMap<String, Any?> = LinkedHashMap()

    /**
     * A repeated key overwrites its value but keeps its first place in the order; null values are
     * stored as entries.
     */
    fun put(key: String, value: Any?): TrackEvent = apply { properties[key] = value }
    /**
     * Lets callers write event[key] = value, which returns nothing and so can't be chained.
     */
    operator fun set(key: String, value: Any?) { properties[key] = value }
    fun putString(key: String, value: String?): TrackEvent = put(key, value)
    fun putInt(key: String, value: Int?): TrackEvent = put(key, value)
    fun putLong(key: String, value: Long?): TrackEvent = put(key, value)
    fun putDouble(key: String, value: Double?): TrackEvent = put(key, value)
    fun putBoolean(key: String, value: Boolean?): TrackEvent = put(key, value)
    fun putProperty(key: String, value: Any?): TrackEvent = put(key, value)
    fun addProperty(key: String, value: Any?): TrackEvent = put(key, value)
    fun addIntProperty(key: String, value: Int?): TrackEvent = put(key, value)
    fun addBooleanProperty(key: String, value: Boolean?): TrackEvent = put(key, value)
    fun addParam(key: String, value: Any?): TrackEvent = put(key, value)

    override fun toString(): String = "TrackEvent($name, $properties)"
}
