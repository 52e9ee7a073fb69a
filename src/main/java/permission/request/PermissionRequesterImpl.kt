/*
 * Drops permissions that checkSelfPermission already reports as granted. If none remain, the full
 * input list is reported as granted. Otherwise a remaining coarse location permission is first
 * checked against LocationPermissionHelper, and the rest go to PermissionActivity, whose results
 * are forwarded to the caller. Denials reach the caller after a 100 ms delay on the main thread,
 * while grants are passed on at once.
 */
package permission.request

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.permission.PermissionNames
import app.permission3.LocationPermissionHelper
import app.util2.JsonUtils
import app.util2.TaskRunner
import com.core.permission.ui.PermissionActivity
import core.permission.logger
import java.util.ArrayList

/**
 * Requests runtime permissions through [PermissionActivity], skipping the ones that are already granted.
 */
class PermissionRequesterImpl : PermissionRequester {
    private val logTag = PermissionRequesterImpl::class.java.simpleName

    override fun toPermissionNames(permissions: List<String>): List<String> {
        // mapNotNull drops permissions for which getPermissionName returns null, so the result can
        // be shorter than the input.
        val result = permissions.mapNotNull { PermissionNames.getPermissionName(it) }
        logger.i(logTag, "getPermissionNames :: permissions = $permissions -> $result")
        return result
    }

    override fun requestPermissions(
        context: Context,
        permissions: Array<String>?,
        callback: PermissionResultCallback?
    ) {
        logger.i(
            logTag,
            "requestPermission :: permissions=${JsonUtils.toJson(permissions)}"
        )
        // 1. keep only the permissions that have not been granted yet
        val permissionToBeRequest = ArrayList(permissions?.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        } ?: emptyList())
        if (permissionToBeRequest.isNotEmpty()) {
            logger.d(
                logTag,
                "requestPermission :: performing request permissions = ${permissionToBeRequest.joinToString()}"
            )
            // 2. location permission is only requested when the location helper allows it
            if (permissionToBeRequest.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (!LocationPermissionHelper.isLocationPermissionLimited()) {
                    // location can't be requested now, so all requested permissions are reported as denied
                    logger.w(
                        logTag,
                        "requestPermission :: location permission can't request now"
                    )
                    // The caller receives the whole input list, including entries that were
                    // already granted, not just the filtered ones.
                    callback?.onPermissionDenied(permissions?.toList() ?: emptyList())
                    return
                }
                logger.d(logTag, "requestPermission :: location permission can be request")
            }
            if (permissionToBeRequest.isNotEmpty()) {
                PermissionActivity.start(
                    context,
                    permissionToBeRequest.toTypedArray(),
                    object : PermissionResultCallback {
                        override fun onPermissionDenied(permissions: List<String>?): Boolean{
                            logger.i(
                                logTag,
                                "requestPermission:: onDenied=${JsonUtils.toJson(permissions)}"
                            )
                            // The denial is posted to the main looper 100 ms later rather than
                            // forwarded immediately, unlike the grant path below.
                            Handler(Looper.getMainLooper()).postDelayed({
                                callback?.onPermissionDenied(permissions)
                            }, 100)
                            return false
                        }

                        override fun onPermissionGranted(permissions: List<String>?): Boolean {
                            logger.i(
                                logTag,
                                "requestPermission:: onGranted=${JsonUtils.toJson(permissions)}"
                            )
                            // Forwards whatever list PermissionActivity reports, whereas the
                            // branches that skip the activity pass the full input list.
                            callback?.onPermissionGranted(permissions)
                            return false
                        }
                    })
            } else {
                logger.w(
                    logTag,
                    "requestPermission :: not permission can be request now"
                )
                callback?.onPermissionGranted(permissions?.toList() ?: emptyList())
            }
        } else {
            logger.d(
                logTag,
                "requestPermission :: all permission has been granted, no need to request}"
            )
            // No prompt is needed, so the whole input list is reported as granted without opening
            // the activity.
            callback?.onPermissionGranted(permissions?.toList() ?: emptyList())
        }
    }

    override fun openAppSettings(context: Context) {
        logger.i(logTag, "goPermissionSetting ::")
        TaskRunner.runBackgroundTask(context)
    }
}
