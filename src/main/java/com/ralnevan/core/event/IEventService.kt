package com.ralnevan.core.event

interface IEventService {

    fun track(
        eventName: String,
        listener: (HashMap<String, String>.() -> Unit)? = null
    ) = track(eventName, false, listener)

    fun track(
        eventName: String,
        isAPI: Boolean = false,
        listener: (HashMap<String, String>.() -> Unit)? = null
    ) {
        // The listener fills a fresh map (its receiver) that becomes the props. A null listener sends null props.
        track(eventName, isAPI, listener?.let {
            HashMap<String, String>().apply(listener)
        })
    }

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
