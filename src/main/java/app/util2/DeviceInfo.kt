/*
 * Gathers device descriptors and identifiers: build properties, network MAC, SSID and BSSID, the
 * Android id, a hardware id chosen from several sources, a stored user agent, a file-backed
 * distinct id, and OAID values from services found through ServiceLoader. The costlier lookups go
 * through LazyCache fields, which keep the first non-null result for the rest of the process.
 * getHwUuid walks a priority list that calls getOaid, getAndroidId, getMac and getUserAgent, so
 * their cached values feed its own cached result.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.webkit.WebSettings
import java.io.File
import java.net.NetworkInterface
import java.util.UUID
import app.storage.StorageManager
import logging.LoggerProvider as LoggerFactory
import v4.StringUtils
import app.upload2.UploadSender

@SuppressLint("HardwareIds", "PrivateApi")
object DeviceInfo {

    private val TAG = DeviceInfo::class.java.simpleName

    /**
     * generateFakeId takes its prefix from this config.
     */
    private var config: Config = Config()

    private val USER_AGENT_PREF_KEY = "PREF_USER_AGENT_KEY"

    val userAgentPrefKey get() = USER_AGENT_PREF_KEY

    /**
     * Each cache keeps the first non-null result its creator returns. The constructor value is
     * only what getOrCreate hands back while nothing is stored. The caches are never cleared here,
     * so a stored empty string stays for the life of the process.
     */
    @Volatile
    private var macCache = LazyCache("")

    @Volatile
    private var wifiNameCache = LazyCache("unknown")

    @Volatile
    private var apMacCache = LazyCache("")

    @Volatile
    private var androidIdCache = LazyCache("")

    @Volatile
    private var hwUuidCache = LazyCache("")

    data class Config(
            var enableFakeId: Boolean = false,
            var fakeIdPrefix: String = "yduuid"
    )

    fun getSupportedAbis(): String {
        val supportedAbis = StringBuilder()
        for (i in Build.SUPPORTED_ABIS.indices) {
            // Every ABI is followed by a slash, giving for example "arm64-v8a/armeabi-v7a/".
            supportedAbis.append(Build.SUPPORTED_ABIS[i].toString() + "/")
        }
        return supportedAbis.toString()
    }

    @JvmStatic
    fun getBrand(): String {
        return Build.BRAND
    }

    @JvmStatic
    fun getBrandName(): String {
        val brandName = StringUtils.sanitize(Build.BRAND)
        // Falls back to "other_brand" when sanitizing leaves an empty string.
        return if (TextUtils.isEmpty(brandName)) "other_brand" else brandName
    }

    @JvmStatic
    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    @JvmStatic
    fun getModel(): String {
        return Build.MODEL
    }

    @JvmStatic
    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    @JvmStatic
    fun getMac(): String {
        // An empty result is non-null, so a missing MAC is cached as well and the interfaces are
        // not scanned again.
        return macCache.getOrCreate(MacProvider)
    }

    fun getMacFor(
            interfaces: List<String> = listOf(
                    "wlan0",
                    "eth0"
            )
    ): String {
        var mac = ""
        val interfacesWlan = interfaces
        try {
            // Interfaces are visited in the order the system lists them, not the order of the
            // interfaces argument. The first listed interface whose name matches and whose
            // hardware address is non-null wins.
            val all = java.util.Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (!interfacesWlan.contains(nif.name)) {
                    continue
                }
                val macBytes = nif.hardwareAddress ?: continue
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Each byte prints as two upper-case hex digits and a colon. For example,
                    // bytes 0x0A and 0xFF give "0A:FF:" before the trailing colon is removed.
                    res1.append(String.format("%02X:", b))
                }
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                mac = res1.toString()
                break
            }
        } catch (ex: Exception) {
            // On any exception, mac stays empty and is still logged and returned.
            ex.printStackTrace()
        }

        LoggerFactory.getLogger().i(TAG, "getMacFor :: interfaces = $interfaces, mac = $mac")
        return mac
    }

    /**
     * The creator handed to macCache. It ignores the cache argument and returns the MAC from the
     * default interface list.
     */
    object MacProvider : (LazyCache<String>) -> String? {
        override fun invoke(p1: LazyCache<String>): String? {
            val mac = getMacFor()
            LoggerFactory.getLogger().i(TAG, "getMac :: mac = $mac")
            return mac ?: ""
        }
    }

    @JvmStatic
    fun getWifiName(context: Context?): String {
        // With a null context the creator returns null, so "unknown" is returned without being
        // stored, and a later call with a context can still fill the cache.
        return wifiNameCache.getOrCreate { lazyCache ->
            var ssid: String? = null
            context ?: return@getOrCreate null
            try {
                // From API 26 the name comes from the active network's extra info. Older versions
                // ask WifiManager, and only while Wi-Fi is enabled.
                if (Build.VERSION.SDK_INT >= 26) {
                    val connectivityManager = context.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val activeNetInfo = connectivityManager
                            .activeNetworkInfo
                    ssid = activeNetInfo?.let { info ->
                        info.extraInfo?.let {
                            // All double-quote characters are removed from the reported name.
                            it.replace("\"", "")
                        }
                    }

                } else {

                    val appContext = context.applicationContext
                    val wifiManager = appContext.getSystemService(
                            Context.WIFI_SERVICE
                    ) as WifiManager
                    if (wifiManager.isWifiEnabled) {
                        ssid = wifiManager.connectionInfo.ssid?.
                        let { it.replace("\"", "") }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ssid = ssid ?: ""
            LoggerFactory.getLogger()
                    .i(TAG, "getWifiName :: ssid = $ssid")
            // A blank name becomes the default "unknown". That value is non-null, so it stays
            // cached and later calls return it without asking the system again.
            if (ssid.isBlank()) lazyCache.defaultValue else ssid
        }
    }

    @JvmStatic
    fun getAndroidId(context: Context?): String {
        return androidIdCache.getOrCreate {
            var aid: String? = ""
            context ?: return@getOrCreate null
            try {
                // A null ANDROID_ID becomes empty, and that empty string is cached like any other
                // result.
                aid = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                ) ?: ""
            } catch (e: Exception) {
                LoggerFactory.getLogger().e(TAG, "getAndroidId :: unable to get Android_Id")
                e.printStackTrace(System.err)
            }
            LoggerFactory.getLogger().i(TAG, "getAndroidId :: id = $aid")
            aid ?: ""
        }
    }

    @JvmStatic
    fun getApMac(context: Context?): String {
        return apMacCache.getOrCreate {
            var bssid: String? = ""
            context ?: return@getOrCreate null
            try {
                val wifiService = context.applicationContext.getSystemService(
                        Context.WIFI_SERVICE
                ) as WifiManager
                // A null BSSID becomes empty. As with the other caches, the empty value is kept.
                bssid = wifiService.connectionInfo.bssid ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

            LoggerFactory.getLogger().i(TAG, "getApMac :: mac = $bssid")
            bssid ?: ""
        }
    }

    @JvmStatic
    fun getImeiBySlot(context: Context?, slotId: Int): String {
        return ""
    }

    @JvmStatic
    fun getImei(context: Context): String {
        return getImeiBySlot(context, 0)
    }

    @JvmStatic
    fun getMeid(context: Context?, slotId: Int): String {
        return ""
    }

    @JvmStatic
    fun getHwUuid(context: Context?): String {
        // The first non-blank source wins, in the order imei, meid, oaid, Android id, MAC, user
        // agent. The key only labels that source in the log; the value is what gets cached and
        // returned.
        return hwUuidCache.getOrCreate {
            var key = ""
            var value = ""
            context ?: return@getOrCreate null
            val imei = DeviceInfo.getImei(context)

            // falls back through meid, oaid, android id, mac and user agent
            if (TextUtils.isEmpty(imei)) {
                val meid = DeviceInfo.getMeid(context, 0)
                when {
                    meid.isBlank() -> {
                        val oaid = DeviceInfo.getOaid()
                        when {
                            oaid.isBlank() -> {
                                // getAndroidId and getMac read through their own caches, so a
                                // value cached earlier is reused here.
                                val androidId = DeviceInfo.getAndroidId(context)
                                when {
                                    androidId.isBlank() -> {
                                        val mac = DeviceInfo.getMac()
                                        when {
                                            mac.isBlank() -> {
                                                // The user agent is held in key only long enough to
                                                // build value, then key is reset to the label. The
                                                // prefixed value is never blank, so every non-null
                                                // context ends with a non-empty id.
                                                key = DeviceInfo.getUserAgent(context)
                                                value = "Acme-Android-$key"
                                                key = "ua"
                                            }
                                            else -> {
                                                key = "mac-wlan0"
                                                value = mac
                                            }
                                        }
                                    }
                                    else -> {
                                        key = "android_id"
                                        value = androidId
                                    }
                                }
                            }
                            else -> {
                                key = "oaid"
                                value = oaid
                            }
                        }
                    }
                    else -> {
                        key = "imei"
                        // A MEID is logged under the imei label as well.
                        value = meid
                    }
                }
            } else {
                key = "imei"
                value = imei
            }

            LoggerFactory.getLogger().i(TAG, "getHwUuid :: id = $value, type = $key")
            value
        }
    }

    @JvmStatic
    fun getUserAgent(context: Context?): String {
        var ua = ""
        context ?: return ""
        try {
            var cachedUa = StorageManager.getNotClearCache()
                    .getString(userAgentPrefKey)

            // Only a missing entry triggers the WebView lookup and store. A stored empty string is
            // kept, and on every call it leads to the built string below.
            if (cachedUa == null) {
                val defaultUa: String = WebSettings.getDefaultUserAgent(context)
                StorageManager.getNotClearCache()
                        .putString(userAgentPrefKey, defaultUa)
                cachedUa = defaultUa
            }
            ua = cachedUa
        } catch (ex: Exception) {
        }

        // Any failure above leaves ua empty. If sanitizing leaves nothing, the code falls through
        // to the built user agent.
        ua = StringUtils.sanitize(ua)
        if (!TextUtils.isEmpty(ua)) {
            LoggerFactory.getLogger().i(TAG, "getUserAgent :: ua = $ua")
            return ua
        }


        // The built form starts with "/" and the version name when one is known, followed by the
        // Android release, the manufacturer and the build id.
        val ua1StringBuilder = StringBuilder()
        val ua1APPVerName = AppUtils.getVersionName(context)
        if (!TextUtils.isEmpty(ua1APPVerName)) {
            ua1StringBuilder.append("/").append(ua1APPVerName)
        }

        ua1StringBuilder.append(" (Linux; Android ").append(Build.VERSION.RELEASE)
        ua1StringBuilder.append(";")
        ua1StringBuilder.append(" ").append(Build.MANUFACTURER)
        ua1StringBuilder.append(" Build/").append(Build.ID)

        ua = StringUtils.sanitize(ua1StringBuilder.toString())
        LoggerFactory.getLogger().i(TAG, "getUserAgent :: custom ua = $ua")
        return ua
    }

    private val DISTINCT_ID_FILE_NAME = "yd_distinct_id.txt"

    @JvmStatic
    fun getDistinctId(ctx: Context?): String {
        // A fresh random id is made on every call. Without a context, or when the file cannot be
        // read or written, each call returns a different id.
        var distinctId = generateFakeId()
        ctx?.let { context ->
            try {
                val destinctFile: File = File(context.filesDir, DISTINCT_ID_FILE_NAME)
                // A stored non-blank id wins. A missing or blank file is overwritten with the
                // fresh id, which is then returned.
                if (destinctFile.exists()) {
                    val id = destinctFile.readText()
                    if (id.isBlank()) {
                        destinctFile.writeText(distinctId)
                    } else {
                        distinctId = id
                    }
                } else {
                    destinctFile.writeText(distinctId)
                }
            } catch (ex: Exception) {
            }
        }


        return distinctId!!
    }

    fun generateFakeId(): String {
        val prefix = config.fakeIdPrefix
        // Hyphens are removed from the UUID, leaving the prefix followed by 32 hex digits.
        val uuid = UUID.randomUUID().toString()
        val id = "$prefix${uuid.replace("-", "")}"
        LoggerFactory.getLogger().i(TAG, "generateFakeId :: id = $id")
        return id
    }

    @JvmStatic
    fun initOaid(
            context: Context,
            cert: String = "",
            q: ((oaid: String, errCode: Int, errMsg: String) -> Unit)? = null
    ) {
        LoggerFactory.getLogger().i(TAG, "initOaid :: cert_len = ${cert.length}")
         // Every loaded service gets the same context and cert. A null oaid or message from a
         // service reaches q as an empty string.
         oaidServices.forEach {
            it.upload(context, cert) { oaid, code, msg -> q?.invoke(oaid.orEmpty(), code, msg.orEmpty()) }
        }
    }

    @JvmStatic
    fun getOaid(): String {
        var oaid = ""
        // Every service is asked and the last one's value is kept. With no services the result is
        // empty.
        oaidServices.forEach {
            oaid = it.getChannel()
        }

        LoggerFactory.getLogger().i(TAG, "getOaid:: oaid=$oaid")
        return oaid
    }

    /**
     * ServiceLoader keeps the providers it has already created, so initOaid and getOaid reach the
     * same instances.
     */
    private val oaidServices = java.util.ServiceLoader.load(UploadSender::class.java)

    /**
     * Readers that find a stored value skip the lock. Creation runs under the lock with a second
     * null check, so concurrent first calls run the creator once, provided it returns non-null.
     */
    class LazyCache<T>(val defaultValue: T) {
        var value: T? = null

        @Volatile
        private var hitCount = 0

        @Volatile
        private var createCount = 0

        private val lock = java.lang.Object()

        fun getOrCreate(creator: (LazyCache<T>) -> T?): T {
            // fast path
            if (value != null) {
                ++hitCount
                return value!!
            }

            return synchronized(lock) {
                if (value == null) {
                    // a null result is not kept, so a later call runs the creator again
                    val newVal = creator(this)
                    if (newVal != null) {
                        ++createCount
                    }
                    value = newVal
                    return@synchronized newVal ?: defaultValue
                } else {
                    ++hitCount
                }
                return@synchronized value!!
            }
        }
    }
}
