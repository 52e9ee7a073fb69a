/*
 * Runs a runtime-permission request for a PermissionView and reports the outcome to a
 * PermissionResultCallback. requestPermissions comes first: it stores the callback, drops granted
 * permissions, ends early with a denial for ones ruled out, shows descriptions and asks the view
 * to request the rest. onRequestPermissionsResult then splits the system's answer, notifies the
 * stored callback and closes the view.
 */
package app.permission2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.common.util.CommonUtils2
import app.storage.StorageManager2
import app.util2.JsonUtils
import core.permission.PermissionModule
import core.permission.logger
import permission.desc.PermissionDesc
import permission.request.PermissionRationaleChecker
import permission.request.PermissionResultCallback

class PermissionPresenter constructor(val view: PermissionView, strategy: PermissionRationaleChecker) {

    /**
     * 请求权限回调
     */
    private var callback: PermissionResultCallback? = null

    /**
     * Permissions still outstanding. Both request steps set it, and showDescriptions reads it.
     */
    private var deniedPermissions: List<String>? = null

    private val TAG = PermissionPresenter::class.java.simpleName

    /**
     * 权限请求校验接口
     */
    private val strategy: PermissionRationaleChecker

    init {
        this.strategy = strategy
    }


    /**
     * Keeps descriptions only for outstanding permissions that the strategy allows. They are
     * sorted by ascending priority, with nulls first as compareValues orders them, and
     * deduplicated by id, keeping the first of each id. The view receives null when
     * deniedPermissions is null.
     */
    private fun showDescriptions() {
        var list: ArrayList<PermissionDesc?>? = null
        if (deniedPermissions != null) {
            list = ArrayList<PermissionDesc?>()
            deniedPermissions?.forEach {
                //判断权限是否符合拒绝后显示描述的规则
                if (strategy.shouldShowDescription(it)) {
                    list.add(PermissionModule.findPermissionConfig(it))
                }
            }
        }
        // 按优先级排序，并去掉重复的描述
        val sortedList = list?.sortedWith(Comparator { a, b ->
            compareValues(
                a?.priority,
                b?.priority
            )
        })?.distinctBy { it?.id }

        view.showDesc(sortedList)
    }

    /**
     * Reads a persistent flag stored under the permission name plus "_refuse"; a missing key
     * counts as not refused.
     */
    private fun isRefused(s: String): Boolean {
        return StorageManager2.notClearCache.getBoolean(s + "_refuse", false)
    }


    /**
     * 权限请求结果回调给监听者
     *
     * @param permissions  请求的权限集合
     * @param grantResults 请求的结果
     */
    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        val time = System.currentTimeMillis()
        logger.info(
            TAG, ("onRequestPermissionsResult:: permissions="
                    + JsonUtils.instance.toJson(permissions)
                    + ", grantResults=" + JsonUtils.instance.toJson(grantResults))
        )
        logger.info("DEBUG", "耗时  showDesc22 " + (System.currentTimeMillis() - time))
        // grantResults is indexed in step with permissions, so it must be at least as long.
        val list = ArrayList<String>()
        //此处grantResult是否符合授权结果规则
        permissions.asList().forEachIndexed { i, p ->
            val isGrant: Boolean = grantResults[i] == PackageManager.PERMISSION_GRANTED
            onPermissionDenied(p)
            if (!isGrant) {
                list.add(p)
            }
        }
        this.deniedPermissions = list
        // With nothing denied, the callback gets every permission in the result; otherwise it gets
        // only the denied ones. The view closes in both cases.
        if (list.isEmpty()) {
            callback?.onPermissionGranted(permissions.asList().toMutableList())
        } else {

            logger.info("DEBUG", "耗时  showDesc444 " + (System.currentTimeMillis() - time))

            logger.info(
                TAG, ("onRequestPermissionsResult:: deniedPermissions ="
                        + JsonUtils.instance.toJson(list))
            )
            callback?.onPermissionDenied(list)
        }
        view.close()
        logger.info("DEBUG", "耗时  showDesc11 " + (System.currentTimeMillis() - time))
    }

    fun onPermissionDenied(permission: String) {

    }


    fun requestPermissions(permissions: Array<String>?, callback: PermissionResultCallback?) {
        this.callback = callback

        // An empty or null request still stores the callback but never calls it; the view just
        // closes.
        if (permissions == null || permissions.isEmpty()) {
            view.close()
            return
        }

        //第一步过滤掉已经允许了的权限
        val list = ArrayList<String>()
        permissions?.forEach {
            // A permission is dropped when already granted; if none remain, the callback
            // receives the whole requested array as granted.
            if (ContextCompat.checkSelfPermission(
                    CommonUtils2.appContext,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                list.add(it)

            }
        }

        this.deniedPermissions = list

        if (list.isEmpty()) {
            view.close()
            callback?.onPermissionGranted(
                permissions.toMutableList()
            )
        } else {
            //如果之前已经拒绝了，并且再请求权限时不再弹窗的话。则不弹出自绘了。
            // A permission the strategy declines to request is reported as denied too.
            val refused = deniedPermissions?.filter {
                // By operator precedence this reads !canRequest || (!rationale && refused). A
                // permission also matches when the system would show no rationale and it was
                // refused before. If any match, only those are reported as denied and nothing is
                // requested.
                !strategy.canRequestPermission(it) || !view.shouldShowRequestPermissionRationaleCompat(it)
                        && isRefused(it)
            }
            if (!refused.isNullOrEmpty()) {
                view.close()
                callback?.onPermissionDenied(refused)
                return
            }
            showDescriptions()

            // Requesting coarse location stores the current time in the persistent cache before
            // the system dialog.
            if (deniedPermissions?.contains(Manifest.permission.ACCESS_COARSE_LOCATION) == true) {
                StorageManager2.notClearCache.putLong(
                    "perf_permission_location_last_request_time",
                    System.currentTimeMillis()
                )
            }
            view.requestPermissionsCompat(deniedPermissions?.toTypedArray())
        }
    }

}
