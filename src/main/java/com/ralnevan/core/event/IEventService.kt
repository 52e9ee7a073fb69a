package com.ralnevan.core.event

interface IEventService {

    fun track(
        eventName: String,
        listener: HashMap<String, String>.(HashMap<String, String>) -> Unit
    ) = track(eventName, false, listener)

    fun track(
        eventName: String,
        isAPI: Boolean = false,
        listener: HashMap<String, String>.(HashMap<String, String>) -> Unit
    ) {
        // The listener fills a fresh map, given both as receiver and as argument (callers write
        // either), and the map becomes the props.
        track(eventName, isAPI, HashMap<String, String>().also { it.listener(it) })
    }

    /** For listener objects of the plain function type; vararg keeps lambdas on the form above. */
    fun track(eventName: String, vararg listener: (HashMap<String, String>) -> Unit) =
        track(eventName, false, HashMap<String, String>().also { map -> listener.forEach { it(map) } })

    fun track(
        eventName: String,
        props: Map<String, String>? = null
    ) = track(eventName, false, props)

    fun track(
        eventName: String,
        isAPI: Boolean = false,
        props: Map<String, String>? = null
    )

    fun track(eventName: String, vararg parameter: Pair<String, String>) = track(eventName, false, *parameter)

    fun track(eventName: String, isAPI: Boolean = false, vararg parameter: Pair<String, String>) {
        // If a key repeats, toMap keeps its last value.
        track(eventName, isAPI, parameter.toMap())
    }
}
