package com.ralnevan.core.config

/**
 * The APM settings: identity fields sent with every record, what the monitors collect, and the
 * upload schedule. The start-up fills them in builder form (ApmService.initialize { setDebug(..);
 * uploader { .. }; collect { blockConfig { .. } } }).
 */
class ApmConfig {
    @JvmField var debug = false
    var enableTestUpload = false
    var enableTraceLog = false
    var userId = ""
    @JvmField var channel = ""
    @JvmField var codeTag = ""
    @JvmField var abi = ""
    @JvmField var apiKey = ""
    val collect = CollectConfig()
    val uploader = UploaderConfig()

    fun setDebug(debug: Boolean) { this.debug = debug }
    fun setChannel(channel: String) { this.channel = channel }
    fun setCodeTag(codeTag: String) { this.codeTag = codeTag }
    fun setAbi(abi: String) { this.abi = abi }
    fun setApiKey(apiKey: String) { this.apiKey = apiKey }
    fun uploader(init: UploaderConfig.() -> Unit) = uploader.init()
    fun collect(init: CollectConfig.() -> Unit) = collect.init()

    class CollectConfig {
        val renderConfig = PageConfig()
        val inflateConfig = PageConfig()
        val blockConfig = BlockConfig()
        val dbConfig = DbConfig()
        val startupConfig = StartupConfig()
        val okHttpConfig = OkHttpConfig()
        val functionConfig = BlockConfig()

        fun blockConfig(init: BlockConfig.() -> Unit) = blockConfig.init()
        fun dbConfig(init: DbConfig.() -> Unit) = dbConfig.init()
        fun startupConfig(init: StartupConfig.() -> Unit) = startupConfig.init()
        fun okHttpConfig(init: OkHttpConfig.() -> Unit) = okHttpConfig.init()
        fun functionConfig(init: BlockConfig.() -> Unit) = functionConfig.init()
    }

    /** Pages whose class name starts with one of excludes are not recorded. */
    class PageConfig {
        val excludes = ArrayList<String>()

        fun isEnableRecord(name: String?): Boolean = name != null && excludes.none { name.startsWith(it) }
    }

    /** A main-thread message (or a timed function) running longer than minBlockMills is recorded. */
    class BlockConfig {
        @JvmField var minBlockMills = 5000L

        fun setMinBlockMills(mills: Long) { minBlockMills = mills }
    }

    /** Queries slower than minTime ms on the listed databases and tables are recorded. */
    class DbConfig {
        @JvmField var minTime = 100L
        val databases = ArrayList<String>()
        val tables = ArrayList<String>()

        fun setMinTime(time: Long) { minTime = time }
        fun setTables(names: Set<String>) { tables.clear(); tables.addAll(names) }
    }

    /** The activity whose first frame ends the app's start-up. */
    class StartupConfig {
        @JvmField var mainActivity = ""

        fun setMainActivity(name: String) { mainActivity = name }
    }

    /** With the include rule on, only requests to the included hosts are recorded. */
    class OkHttpConfig {
        @JvmField var useIncludeRule = false
        val includes = HashSet<String>()

        fun setUseIncludeRule(use: Boolean) { useIncludeRule = use }
        fun setIncludes(hosts: Set<String>) { includes.clear(); includes.addAll(hosts) }
    }

    /** Local records are uploaded every interval ms, the first time after initialDelay ms. */
    class UploaderConfig {
        @JvmField var initialDelay = 30_000L
        @JvmField var interval = 30_000L
        @JvmField var tokenServerUrl = ""

        fun setInitialDelay(delay: Long) { initialDelay = delay }
        fun setInterval(interval: Long) { this.interval = interval }
        fun setTokenServerUrl(url: String) { tokenServerUrl = url }
    }

    override fun toString() = "ApmConfig(debug=$debug, userId=$userId, channel=$channel, codeTag=$codeTag)"
}
