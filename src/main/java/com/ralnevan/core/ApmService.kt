/*
 * Holds the process-wide APM state and wires its parts together at startup. The setters and
 * setConfig write into config and copy the identifying values into commonData, and every such
 * write notifies CollectManager. initialize stores the application context, applies the config and
 * requires that context to be an Application. It then registers lifecycle tracking, creates the
 * StorageManager, starts the dispatcher and initializes the uploader. Only the main process also
 * starts monitors, runs storage cleanup and schedules the repeating UploadTask, while preInit only
 * records the context.
 */
package com.ralnevan.core

import android.app.Application
import android.content.Context
import appinit.AppInitializer
import com.ralnevan.core.config.ApmConfig
import com.ralnevan.core.event.EventServiceImpl
import com.ralnevan.core.event.IEventService
import com.ralnevan.core.reporter.upload.NewAliyunUploader
import com.ralnevan.core.reporter.upload.UploadTask
import com.ralnevan.core.tools.base.interfaces.IDataDispatcher
import com.ralnevan.core.tools.base.utils.TaskScheduler
import com.ralnevan.core.tools.dispatcher.DefaultDataDispatcher
import com.ralnevan.core.tools.dispatcher.collector.CollectManager
import com.ralnevan.core.tools.dispatcher.storage.IStorageManager
import com.ralnevan.core.tools.dispatcher.storage.StorageManager
import com.ralnevan.core.tools.dispatcher.uploader.IUploader
import com.ralnevan.core.tools.monitor.base.BaseMonitor
import com.ralnevan.core.tools.monitor.jobs.activity.ActivityStateManager
import com.ralnevan.core.tools.monitor.jobs.block.BlockMonitor as AnrMonitor
import com.ralnevan.core.utils.ApmProcessUtil
import java.io.File
import java.lang.ref.WeakReference
import logging.LoggerProvider as LoggerFactory

object ApmService {
    private val TAG = ApmService::class.java.simpleName
    /**
     * Built once, on the first initialize that runs in the main process; in other processes it
     * stays null, so stopAll does nothing there.
     */
    private var monitorList: List<BaseMonitor>? = null
    /**
     * Weak so the singleton does not hold the context alive; filled from applicationContext by
     * preInit or initialize.
     */
    private var contextRef: WeakReference<Context>? = null

    var config = ApmConfig()
        private set

    /**
     * Set on each initialize from checkIsInitStartup; false until then.
     */
    internal var isInitialStatUp: Boolean = false

    /**
     * Through putCustomData and putCommonData, a null value is stored as an empty string and each
     * write triggers CollectManager.notifyDataChanged.
     */
    val customData = HashMap<String, String>()
    val commonData = HashMap<String, String>()

    internal val logger = LoggerFactory.create("base:apm")

    /**
     * Null until initialize creates a StorageManager.
     */
    var storageManager: IStorageManager? = null

    private var mUploader: IUploader = NewAliyunUploader()
    private var mEventService: IEventService = EventServiceImpl()

    var dataDispatcher: IDataDispatcher = DefaultDataDispatcher()

    private val apmInitRecordName = ".apm_init"


    @JvmStatic
    fun getEventService(): IEventService {
        return mEventService
    }

    @JvmStatic
    fun getUploadService(): IUploader {
        return mUploader
    }

    // 仅当记录文件存在而数据库文件缺失时返回 true
    private fun checkIsInitStartup(context: Context): Boolean {
        val initRecord = File(context.filesDir, apmInitRecordName)
        val dbFile = context.getDatabasePath("apm_database.db")
        // Only the main process writes the record, so no other process ever creates it.
        val writeRecord = {
            if (ApmProcessUtil.isMainProcess(context)) {
                initRecord.createNewFile()
                initRecord.writeText(System.currentTimeMillis().toString())
            }
        }

        return try {
            // Example: on the first launch no record exists, so it is written and false is
            // returned; a later launch that finds the record but no apm_database.db returns true;
            // with both present the timestamp is rewritten and false is returned.
            when {
                initRecord.exists().not() -> {writeRecord(); false}
                dbFile.exists().not() -> true
                else -> {writeRecord(); false}
            }
        } catch (e: Exception) {
            // Any file error counts as not an initial startup.
            false
        }

    }

    fun getContext(): Context? {
        return contextRef?.get()
    }

    //所有支持的监控器
    private fun getSupportMonitorList(): List<BaseMonitor> {
        return listOf<BaseMonitor>(
            AnrMonitor()
        )
    }

    @JvmStatic
    fun setAbi(abi: String){
        config.abi = abi
        putCommonData("apk_abi", abi)
    }

    @JvmStatic
    fun setApiKey(apiKey: String){
        config.apiKey = apiKey
        putCommonData("apikey", apiKey)
    }

    @JvmStatic
    fun setChannel(channel: String){
        config.channel = channel
        putCommonData("channel", channel)
    }

    @JvmStatic
    fun setCodeTag(codeTag: String){
        config.codeTag = codeTag
        putCommonData("code_tag", codeTag)
    }

    @JvmStatic
    fun setConfig(config: ApmConfig){
        logger.i(TAG, "setConfig ::")
        // Replaces the whole config object, then runs each setter again so commonData matches the
        // new values.
        this.config = config
        setDebug(config.debug)
        setTestUpload(config.enableTestUpload)
        setUserId(config.userId)
        setChannel(config.channel)
        setCodeTag(config.codeTag)
        setAbi(config.abi)
        setApiKey(config.apiKey)
        // Each call appends this prefix to both the render and inflate exclude collections.
        val excludePackage = arrayOf("com.ralnevan")
        this.config.collect.renderConfig.excludes.addAll(excludePackage)
        this.config.collect.inflateConfig.excludes.addAll(excludePackage)
    }

    @JvmStatic
    fun setDebug(debug: Boolean){
        this.config.debug = debug
    }

    @JvmStatic
    fun setUserId(id: String){
        this.config.userId = id
        putCommonData("member_id", id)
    }

    private fun validateConfig(){
        // Holds only after preInit or initialize stored an applicationContext that is an
        // Application; a cleared weak reference also fails this check.
        if(getContext() !is Application) {
            throw RuntimeException("please set the ApplicationContext,it's necessary for ApmSdk!")
        }
    }

    fun config(init: ApmConfig.() -> Unit){
        // Changes the current config in place, then passes that same object to setConfig so the
        // commonData copies are refreshed.
        this.config.init()
        setConfig(this.config)
    }

    fun initialize(context: Context, init: ApmConfig.() -> Unit){
        // init changes the current config, which initialize then applies again through setConfig.
        this.config.init()
        this.initialize(context, this.config)
    }

    fun preInit(context: Context){
        logger.i(TAG, "preInit ::")
        contextRef = WeakReference(context.applicationContext)
    }

    /**
     * 设置公共自定义数据
     */
    fun putCommonData(k: String, v: String?){
        commonData[k] = v ?: ""
        CollectManager.notifyDataChanged()
    }

    fun putCustomData(k: String, v: String?){
        customData[k] = v ?: ""
        CollectManager.notifyDataChanged()
    }

    fun setTestUpload(enable: Boolean) {
        config.enableTestUpload = enable
    }

    @JvmStatic
    @JvmOverloads
    fun initialize(context: Context, config: ApmConfig? = this.config) {
        // Must be set before validateConfig, which reads it back.
        contextRef = WeakReference(context.applicationContext)
        // A null config keeps the current one and skips running the setters.
        config?.let {
            setConfig(it)
        }

        //参数校验，如果配置不当，则不往下执行
        validateConfig()

        // Checked before the StorageManager below is created.
        isInitialStatUp = checkIsInitStartup(context)

        //注册activity生命周期监听
        AppInitializer.initialize(getContext() as Application) {}
        ActivityStateManager.register(context)

        //本地缓存管理类初始化
        val manager = StorageManager(context)
        storageManager = manager
        dataDispatcher.start()

        //上传服务初始化
        mUploader.initialize(context)


        if(ApmProcessUtil.isMainProcess(context)) {
            //加载及开启支持的监控器
            if(monitorList == null) {
                monitorList = getSupportMonitorList()
            }
            // Monitors whose canWork is false are skipped both here and in stopAll.
            monitorList?.let {
                for (monitor in it) {
                    if (monitor.canWork) monitor.start()
                }
            }

            // Cleanup is handed to TaskScheduler instead of running inline.
            TaskScheduler.execute {
                manager.cleanup()
            }

            //上传定任务
            TaskScheduler.scheduleAtFixedRate(
                UploadTask(mUploader, manager),
                this.config.uploader.initialDelay,
                this.config.uploader.interval
            )
        }

        logger.d(TAG, "initialize :: isInitialStartUp = $isInitialStatUp, config = ${this.config}")
    }

    /**
     * debug 模式，停止所有监控
     */
    fun stopAll() {
        monitorList?.let {
            for (monitor in it) {
                if (monitor.canWork) monitor.stop()
            }
        }
        logger.d(TAG, "stopAll :: debug模式，停止所有监控")
    }
}
