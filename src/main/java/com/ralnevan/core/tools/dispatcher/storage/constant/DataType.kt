package com.ralnevan.core.tools.dispatcher.storage.constant

/**
 * The kinds of APM records; each is uploaded to its own log store.
 */
enum class DataType(val value: String) {
    EVENT("event"),
    BLOCK("block"),
    DB("db"),
    RENDER("render"),
    STARTUP("startup");

    val logStore: String get() = "iwee-apm-$value"
}
