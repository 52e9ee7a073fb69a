/*
 * Sends APM records to a log service through the producer SDK, with one cached LogProducerClient
 * per project and logStore pair. getOrCreateClient builds each client lazily from a token supplied
 * by AliyunTokenManager, tags it with the collector's public fields through addCommonData, and
 * caches it for reuse. uploadData writes one live record with a fresh uuid. uploadLocalData groups
 * stored entities by DataType, turns each entity's properties into string contents, and reports
 * one combined result for the batch. When a send comes back unauthorized, the client callback puts
 * a fresh token into that client's config.
 */
package com.ralnevan.core.reporter.upload

import android.content.Context
import android.content.pm.PackageManager
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerResult
import com.ralnevan.core.ApmService
import com.ralnevan.core.logger
import com.ralnevan.core.reporter.upload.token.AliyunTokenManager
import com.ralnevan.core.reporter.upload.token.TokenResult
import com.ralnevan.core.reporter.utils.ApmUuid
import com.ralnevan.core.tools.base.utils.SerializeUtil
import com.ralnevan.core.tools.dispatcher.collector.CollectManager
import com.ralnevan.core.tools.dispatcher.storage.constant.DataType
import com.ralnevan.core.tools.dispatcher.storage.entity.LocalDataEntity
import com.ralnevan.core.tools.dispatcher.uploader.IUploader
import app.util2.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class NewAliyunUploader : IUploader {

    companion object {
        private val TAG = NewAliyunUploader::class.java.simpleName
    }

    private var defaultEndpoint = "https://ap-southeast-1.log.aliyuncs.com"

    /**
     * project
     */
    private var defaultProject = "example-android"

    /**
     * While config.enableTestUpload is set, uploadLocalData uses this in place of every type's own
     * logStore, so all types share one cached client.
     */
    private var testLogStore = "example-apm-test"

    /**
     * key -> project_logStore
     * value -> client
     */
    @Volatile
    private var mLogClientMap = ConcurrentHashMap<String, LogProducerClient>()


    /**
     * 线程不安全，使用的时候需要注意
     */
    private var mToken: TokenResult? = null


    /**
     * Returns the collector's shared JSON of preset public fields; each key becomes a tag in
     * addCommonData unless a caller value replaces it.
     */
    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    private fun getOrInitPreSetProperties(): JSONObject {
        return CollectManager.collectData
    }


    /**
     * 添加公共数据
     *
     * @param config   log
     * @param type     数据类型
     * @param topic    当前 logStore 的 topic
     * @param datasMap 私有数据
     * @return log
     */
    private fun addCommonData(config: LogProducerConfig, type: String, topic: String? = null, datasMap: Map<String, String> = emptyMap()): LogProducerConfig {

        // getOrCreateClient passes the logStore name as both the topic and the type tag.
        config.setTopic(topic)

        try {
            //自定义public字段
            val preSetData = getOrInitPreSetProperties()
            val keys: MutableIterator<String> = preSetData.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                // A caller value replaces the preset only when it is non-blank; a null or blank
                // value drops the tag instead of falling back. Example: preset app_ver=1.0 with
                // datasMap app_ver="" gives no app_ver tag.
                if (datasMap.containsKey(key)) {
                    var curValue: String? = datasMap[key]
                    if (curValue != null && !curValue.isBlank()) {
                        logger.v(TAG, "addCommonData :: replace public field $key: ${preSetData.optString(key)} to ${datasMap[key]}")
                        config.addTag(key, curValue)
                    }

                } else {
                    // Only preset keys are walked, so datasMap keys that are missing from the
                    // preset are never added as tags.
                    config.addTag(key, preSetData[key].toString())
                }
            }
        } catch (e: Exception) {
            // A failure while reading the preset stops the remaining preset tags, but the type tag
            // below is still added.
            logger.e(TAG, "addCommonData :: error, exp = ${e.message}")
            e.printStackTrace()
        }

        config.addTag("type", type)
        return config
    }

    /**
     * 获取或创建
     */
    @Synchronized
    private fun getOrCreateClient(project: String? = defaultProject, logStore: String, publicDatasMap: Map<String, String> = emptyMap()): LogProducerClient? {
        val ctx = ApmService.getContext()
        // The key joins project and logStore; for example, project p and logStore s give p_s. The
        // same key also names the persistence file below.
        val key = "${project}_${logStore}"
        var client: LogProducerClient? = mLogClientMap.get(key)
        // A token is read and publicDatasMap applied only on a cache miss. A cached client keeps
        // the tags it was built with, so commonData passed on later calls has no effect for that
        // pair.
        if (client == null) {
            val curToken: TokenResult? = AliyunTokenManager.getValidToken()
            // Nothing is cached when no token is available, so the next call for this key tries
            // again.
            if (curToken == null) {
                logger.e(TAG, "getOrCreateClient :: get valid token error for $logStore")
                return null
            }
            mToken = curToken
            /*** 创建 LogProducerConfig */
            val logProducerConfig = LogProducerConfig(ctx, defaultEndpoint,
                    project, logStore,
                    curToken.access_key_id,
                    curToken.access_key_secret,
                    curToken.access_token)

            logger.v(TAG, "getOrCreateClient :: endpoint = $defaultEndpoint, project = $project, logStore = $logStore")
            addCommonData(logProducerConfig, logStore, logStore, publicDatasMap)

            /*** 关于各属性的详细信息，可见 LogProducerConfig 类的 JAVA doc */
            logProducerConfig.setPacketLogBytes((1024 * 1024).toInt()) // 1MB
            logProducerConfig.setPacketLogCount(1024)
            logProducerConfig.setPacketTimeout(3000) // 3000ms
            logProducerConfig.setMaxBufferLimit(1024 * 1024 * 64) // 64MB
            logProducerConfig.setSendThreadCount(1)

            logProducerConfig.setPersistent(0) // 是否开启本地存储
            logProducerConfig.setPersistentFilePath("${ctx?.filesDir}/${key}_log.dat") //本地存储的文件路径
            logProducerConfig.setPersistentForceFlush(1) // 是否每次写本地缓存都落盘
            logProducerConfig.setPersistentMaxFileCount(10) // 本地最多缓存的文件个数
            logProducerConfig.setPersistentMaxFileSize((1024 * 1024).toInt()) // 每个本地缓存文件的大小
            logProducerConfig.setPersistentMaxLogCount(1024 * 64) // 最多缓存日志的条数

            // This callback only logs the send result of each request; it does not reach callers
            // of uploadData or uploadLocalData.
            client = LogProducerClient(logProducerConfig, LogProducerCallback { errorCode, reqId, errorMsg, logBytes, compressedBytes ->
                val ret = LogProducerResult.fromInt(errorCode)
                if (ret == LogProducerResult.LOG_PRODUCER_OK) {
                    logger.v(TAG, "LogProducerCallback.onCall :: logStore = $logStore, reqId = $reqId, success, logBytes = $logBytes, compressedBytes = $compressedBytes")
                } else {
                    logger.e(TAG, "LogProducerCallback.onCall :: logStore = $logStore, reqId = $reqId, error, code = $ret, errorMsg = $errorMsg")
                }
                // A newly fetched token is written into this client's config in place. If no token
                // is available, the old credentials stay.
                if (ret == LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED) {
                    // 上传数据时 token 已过期, 请更新 token
                    val nextToken = AliyunTokenManager.getValidToken()
                    if (nextToken != null) {
                        logProducerConfig.setAccessKeyId(nextToken.access_key_id)
                        logProducerConfig.setAccessKeySecret(nextToken.access_key_secret)
                        logProducerConfig.resetSecurityToken(nextToken.access_key_id, nextToken.access_key_secret, nextToken.access_token)
                    }
                }
            })
            mLogClientMap[key] = client
        }

        return client
    }

    override fun uploadData(
            project: String?,
            logStore: String,
            properties: MutableMap<String, String>,
            commonData: MutableMap<String, String>,
            callback: UploadDataCallback?
    ) {

        val logProjectName = project ?: defaultProject

        val client: LogProducerClient? = getOrCreateClient(logProjectName, logStore, commonData)
        val log = Log()

        properties.forEach {
            log.putContent(it.key, it.value)
        }
        // 添加唯一标识
        log.putContent("uuid", ApmUuid.nextUuid())
        // A null client leaves ret null, which counts as failure below. Success means only that
        // addLog accepted the record; the later send result appears only in the client callback's
        // log.
        val ret = client?.addLog(log, 1)

        if (ret == LogProducerResult.LOG_PRODUCER_OK) {
            logger.v(TAG, "uploadData :: success")
            callback?.onFinish(true)
        } else {
            logger.e(TAG, "uploadData :: error, logStore = $logStore, ret = $ret")
            callback?.onFinish(false)
        }

    }


    /**
     * 上传本地数据
     *
     * @param data 字段
     */
    @Throws(JSONException::class)
    override fun uploadLocalData(data: MutableList<LocalDataEntity>, callback: UploadLocalDataCallback?) {

        // Entities are grouped by type in first-seen order, because mutableMapOf keeps insertion
        // order. Each group's client is then looked up once per batch.
        val dataMap = mutableMapOf<DataType, MutableList<LocalDataEntity>>()
        // Becomes false when addLog rejects any record, including every record of a group whose
        // client could not be created.
        var allAdded = true

        data.forEach {
            var list = dataMap[it.type]
            if (list == null) {
                list = mutableListOf()
                dataMap[it.type] = list
            }
            list.add(it)
        }
        // The lambda's DataType parameter is the group's type. Its logStore picks the target
        // unless test upload redirects the group to testLogStore.
        dataMap.forEach { (DataType, entityList) ->
            run {
                val logStore = DataType.logStore
                val client = getOrCreateClient(defaultProject, this.testLogStore.takeIf { ApmService.config.enableTestUpload } ?: logStore)

                entityList.forEach {
                    val log = Log()
                    // Properties are serialized to JSON and parsed back, so the contents come from
                    // the fields that this round trip produces.
                    val dMap: Map<String, Any?> = SerializeUtil.jsonToMap(SerializeUtil.newJson(it.properties))

                    dMap.forEach {
                        var (k, v) = it
                        when (k) {
                            "recordTime", "id", "exJson" -> {
                                if (ApmService.config.enableTraceLog)
                                    logger.w(TAG, "uploadData :: name = ${DataType.value}, key = $k, ignored")
                                // return@forEach leaves only the lambda for the current key, so
                                // the entity's remaining keys are still processed.
                                return@forEach
                            }
                        }
                        // The uploaded content is the converted v, which also feeds the trace log.
                        if (v == null) {
                            v = ""
                        } else if (v is List<*>) {
                            // Lists become comma-joined text; for example, [3, 5] gives 3,5. Maps
                            // become JSON through JsonUtils.
                            v = v.joinToString(",")
                        } else if (v is Map<*, *>) {
                            v = JsonUtils.toJson(v)
                        } else {
                            v = v.toString()
                        }
                        log.putContent(k, v?.toString() ?: "")
                        if (ApmService.config.enableTraceLog)
                            logger.v(TAG, "uploadData :: name = ${DataType.value}, key = $k, value = $v")
                    }
                    log.putContent("record_time", it.recordTime.toString())
                    log.putContent("instance_id", it.instanceId)
                    // upload_times counts this attempt: an entity with uploadTimes 2 is sent with
                    // 3.
                    log.putContent("upload_times", (it.uploadTimes + 1).toString())
                    log.putContent("uuid", it.uuid)
                    log.putContent("member_id", ApmService.config.userId)

                    val ret: LogProducerResult? = client?.addLog(log)

                    if (ret == LogProducerResult.LOG_PRODUCER_OK) {
                        logger.v(TAG, "uploadLocalData :: success enableTestUpload = ${ApmService.config.enableTestUpload}")
                    } else {
                        allAdded = false
                        logger.v(TAG, "uploadLocalData :: error, ret = $ret")
                    }
                }
            }
        }
        // The callback always gets the whole input list with one combined flag, so a single
        // rejected record marks the whole batch as failed. An exception from the JSON conversion
        // escapes before this line, and the callback is then skipped.
        callback?.onFinish(allAdded, data)
    }


    override fun initialize(context: Context) {
    }
}
