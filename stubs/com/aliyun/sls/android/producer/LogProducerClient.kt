// Stand-in for the Aliyun log service producer (com.aliyun.sls.android.producer), which is not
// rebuilt here: each client keeps the logs added to it, with its config's topic and tags, in
// memory, and reports each one as sent.
package com.aliyun.sls.android.producer

import android.content.Context

enum class LogProducerResult {
    LOG_PRODUCER_OK,
    LOG_PRODUCER_INVALID,
    LOG_PRODUCER_WRITE_ERROR,
    LOG_PRODUCER_DROP_ERROR,
    LOG_PRODUCER_SEND_NETWORK_ERROR,
    LOG_PRODUCER_SEND_QUOTA_ERROR,
    LOG_PRODUCER_SEND_UNAUTHORIZED,
    LOG_PRODUCER_SEND_SERVER_ERROR,
    LOG_PRODUCER_SEND_DISCARD_ERROR,
    LOG_PRODUCER_SEND_TIME_ERROR,
    LOG_PRODUCER_SEND_EXIT_BUFFERED,
    LOG_PRODUCER_PARAMETERS_INVALID,
    LOG_PRODUCER_PERSISTENT_ERROR;

    companion object {
        @JvmStatic
        fun fromInt(code: Int): LogProducerResult = values().getOrElse(code) { LOG_PRODUCER_INVALID }
    }
}

fun interface LogProducerCallback {
    fun onCall(resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int)
}

class Log {
    val content = LinkedHashMap<String, String>()

    fun putContent(key: String, value: String?) {
        content[key] = value ?: ""
    }
}

class LogProducerConfig(
    context: Context?,
    val endpoint: String,
    val project: String?,
    val logstore: String,
    private var accessKeyId: String?,
    private var accessKeySecret: String?,
    private var securityToken: String?,
) {
    var topic: String? = null
        private set
    val tags = LinkedHashMap<String, String>()

    fun setTopic(topic: String?) { this.topic = topic }
    fun addTag(key: String, value: String) { tags[key] = value }
    fun setAccessKeyId(id: String?) { accessKeyId = id }
    fun setAccessKeySecret(secret: String?) { accessKeySecret = secret }
    fun resetSecurityToken(id: String?, secret: String?, token: String?) {
        accessKeyId = id
        accessKeySecret = secret
        securityToken = token
    }
    /**
     * These batching, buffer, thread and persistence setters ignore their arguments in this stub;
     * the library applies them to how its producer batches, sends and saves logs.
     */
    fun setPacketLogBytes(bytes: Int) {}
    fun setPacketLogCount(count: Int) {}
    fun setPacketTimeout(ms: Int) {}
    fun setMaxBufferLimit(bytes: Int) {}
    fun setSendThreadCount(count: Int) {}
    fun setPersistent(on: Int) {}
    fun setPersistentFilePath(path: String) {}
    fun setPersistentForceFlush(on: Int) {}
    fun setPersistentMaxFileCount(count: Int) {}
    fun setPersistentMaxFileSize(bytes: Int) {}
    fun setPersistentMaxLogCount(count: Int) {}
}

class LogProducerClient(private val config: LogProducerConfig, private val callback: LogProducerCallback?) {
    private val sent = ArrayList<Map<String, String>>()
    private var nextRequest = 1

    val logs: List<Map<String, String>> @Synchronized get() = ArrayList(sent)

    /**
     * The callback runs at once, before addLog returns, unlike the library, which calls it after
     * its background upload.
     */
    @JvmOverloads
    @Synchronized
    fun addLog(log: Log?, flush: Int = 0): LogProducerResult {
        if (log == null) return LogProducerResult.LOG_PRODUCER_INVALID
        val record = LinkedHashMap<String, String>()
        config.topic?.let { record["__topic__"] = it }
        config.tags.forEach { (k, v) -> record["__tag__:$k"] = v }
        record.putAll(log.content)
        sent.add(record)
        val bytes = record.entries.sumOf { it.key.length + it.value.length }
        callback?.onCall(LogProducerResult.LOG_PRODUCER_OK.ordinal, "req-${nextRequest++}", null, bytes, bytes)
        return LogProducerResult.LOG_PRODUCER_OK
    }
}
