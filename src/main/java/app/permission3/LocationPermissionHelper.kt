/*
 * Reports whether more than two days have passed since the stored location-permission request
 * time. Any positive value found in defaultCache is first moved to notClearCache.
 */
package app.permission3

import app.storage.StorageManager2
import core.permission.logger
import java.util.concurrent.TimeUnit

object LocationPermissionHelper {
    private val tag = LocationPermissionHelper::class.java.simpleName

    /**
     * 距上次请求定位权限是否已超过 2 天
     */
    fun isLocationPermissionLimited(): Boolean {
        // 旧数据在 defaultCache 中时迁移到 notClearCache
        var ts = StorageManager2.defaultCache.getLong("perf_permission_location_last_request_time", 0L)
        // A positive old value wins and is zeroed in defaultCache, so the migration runs only
        // once.
        if(ts > 0L){
            logger.verbose(tag, "isLocationPermissionLimited :: migrate pref from user to app : last timestamp = $ts")
            StorageManager2.notClearCache.putLong("perf_permission_location_last_request_time", ts)
            StorageManager2.defaultCache.putLong("perf_permission_location_last_request_time", 0L)
        }else{
            ts = StorageManager2.notClearCache.getLong("perf_permission_location_last_request_time", 0L)
            logger.verbose(tag, "isLocationPermissionLimited :: no old data found : last timestamp = $ts")
        }
        val span = System.currentTimeMillis() - ts
        // With no stored time, ts is 0 and span is the whole epoch time, so the result is true. A
        // ts from three days ago also gives true.
        return span > TimeUnit.DAYS.toMillis(2)
    }
}
