/*
 * Holds the settings for device-token clients, grouped by ali and sm prefixes: a key, retry
 * limits, waits between attempts and maximum token lengths, each with a default.
 */
package app.device

data class DeviceConfig(
    var aliKey: String = "",
    var aliMaxInitCount : Int = 10,
    var aliInitInternal: Long = 1000,
    var aliMaxTokenLen: Int = 1024,
    val smPubKey: String = "",
    val smProxyServer: String = "",
    val smConfServer: String = "",
    val smOrg: String = "",
    val smAppId: String = "",
    val smArgs: Map<String, String> = emptyMap(),
    val smMaxTokenLen: Int = 1024,
    val smMaxInitCount : Int = 20,
    val smMaxInitInternal: Long = 2000,
    val smExcludes: Set<String> = emptySet()
)
