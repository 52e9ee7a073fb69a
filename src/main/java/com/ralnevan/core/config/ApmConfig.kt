package com.ralnevan.core.config

/**
 * The APM settings: identity fields sent with every record, what the monitors collect, and the
 * upload schedule.
 */
class ApmConfig {
    var debug = false
    var enableTestUpload = false
    var enableTraceLog = false
    var userId = ""
    var channel = ""
    var codeTag = ""
    var abi = ""
    var apiKey = ""
    val collect = CollectConfig()
    val uploader = UploaderConfig()

    class CollectConfig {
        val renderConfig = PageConfig()
        val inflateConfig = PageConfig()
        val blockConfig = BlockConfig()
        val dbConfig = DbConfig()
    }

    /** Pages whose class name starts with one of excludes are not recorded. */
    class PageConfig {
        val excludes = ArrayList<String>()

        fun isEnableRecord(name: String?): Boolean = name != null && excludes.none { name.startsWith(it) }
    }

    /** A main-thread message running longer than minBlockMills is recorded as a block. */
    class BlockConfig {
        var minBlockMills = 5000L
    }

    /** Queries slower than minTime ms on the listed databases and tables are recorded. */
    class DbConfig {
        var minTime = 100L
        val databases = ArrayList<String>()
        val tables = ArrayList<String>()
    }

    /** Local records are uploaded every interval ms, the first time after initialDelay ms. */
    class UploaderConfig {
        var initialDelay = 30_000L
        var interval = 30_000L
    }

    override fun toString() = "ApmConfig(debug=$debug, userId=$userId, channel=$channel, codeTag=$codeTag)"
}
