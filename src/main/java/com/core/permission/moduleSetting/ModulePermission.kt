/*
 * Describes one permission module: the texts and icon shown for it, the manifest permissions it
 * depends on, and an on/off switch kept in storage. The constructor copies its six display values
 * into a PermissionHint, which the UI reads through getInfo. Subclasses supply permissionNames and
 * may override defaultRequirements. isAllGranted checks those names against the system, and
 * filterGranted applies that check to a fixed list of four default modules. highlightSettingsLink
 * turns the first match of a fixed phrase into a link that opens the app settings page.
 */
package com.core.permission.moduleSetting

import android.content.Context
import android.content.pm.PackageManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import core.permission.ModuleSwitchable
import core.permission.PermissionModule
import app.permission.module.CameraPermissionGroup
import app.permission.module.LocationPermissionGroup
import app.permission.module.MicrophonePermissionGroup
import app.permission.module.StoragePermissionGroup
import permission.ui.FlagDelegate
import permission.ui.PermissionHint
import app.storage.StorageManager2

open class ModulePermission(
    systemPmsName: String = "",
    systemPmsDescriptionShort: String = "",
    systemPmsDescriptionLong: String = "",
    systemPmsIcon: Int = -1,
    modulePmsName: String = "",
    modulePmsDescription: String = "",
) : ModuleSwitchable {
    /**
     * Its value is the storage key that setEnabled reads and writes.
     */
    var flag: String by FlagDelegate("module_permission")
    @JvmField
    protected val info = PermissionHint()
    /**
     * Built once per instance, on first access; filterGranted filters this list.
     */
    val moduleList: List<ModulePermission> by lazy {
        listOf(
            CameraPermissionGroup.DefaultCameraPermission,
            MicrophonePermissionGroup.DefaultAudioPermission,
            LocationPermissionGroup.DefaultLocationPermission,
            StoragePermissionGroup.DefaultGalleryPermission,
        )
    }

    companion object {
        /**
         * A base instance built with the default constructor values: empty texts and icon -1.
         */
        val instance: ModulePermission by lazy { ModulePermission() }

        /**
         * 检查传入module所需的权限是否全部已授予
         * @param context
         * @return 全部授予时返回true
         */
        fun ModulePermission.isAllGranted(context: Context): Boolean {
            // Looks for the first permission that is not granted. If none is found the result is
            // true, so a module with an empty permissionNames, as in the base class, counts as
            // fully granted.
            return permissionNames.firstOrNull { name ->
                ContextCompat.checkSelfPermission(
                    context,
                    name
                ) != PackageManager.PERMISSION_GRANTED
            } == null
        }
    }

    init {
        info.systemPmsName = systemPmsName
        info.systemPmsDescriptionShort = systemPmsDescriptionShort
        info.systemPmsDescriptionLong = systemPmsDescriptionLong
        info.systemPmsIcon = systemPmsIcon
        info.modulePmsName = modulePmsName
        info.modulePmsDescription = modulePmsDescription
    }

    /**
     * A null argument only reads the value; a non-null one is stored first. With nothing stored
     * the result is true, so modules start out enabled.
     */
    override fun setEnabled(enabled: Boolean?): Boolean {
        enabled?.let { StorageManager2.notClearCache.put(flag, it) }
        return StorageManager2.notClearCache.getBoolean(flag, true)
    }

    /**
     * Keeps, in list order, the default modules whose permissions are all granted right now.
     */
    fun filterGranted(context: Context): List<ModulePermission> {
        return moduleList.filter { module ->
            return@filter module.isAllGranted(context)
        }
    }


    /**
     * 高亮"系统设置"文字，使其成为可点击的链接。
     */
    fun highlightSettingsLink(longString: String): SpannableStringBuilder {
        val needle = "系统设置"
        val spanned = SpannableStringBuilder(longString)
        // The phrase has no regex metacharacters, so it matches literally, and only its first
        // occurrence gets a span.
        val matcher = Regex(needle)
        val matched = matcher.find(spanned)
        if (matched != null) {
            // IntRange.last is inclusive while the end of setSpan is exclusive, hence the +1: a
            // four-character match at index 3 has range 3..6 and spans 3 to 7.
            spanned.setSpan(SettingsLinkSpan(), matched.range.first, matched.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanned
    }

    class SettingsLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            PermissionModule.handler.openAppSettings(widget.context)
        }

        /**
         * Sets only the text color. The base implementation is not called, so the default link
         * color and underline are not applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xFFFFBD21.toInt()
        }
    }

    fun getInfo(): PermissionHint {
        return this.info
    }

    fun getRequirements(): Array<ModulePermission>? {
        return this.defaultRequirements()
    }

    /**
     * Base modules require the camera module; subclasses override this and may return null.
     */
    open fun defaultRequirements(): Array<ModulePermission>? {
        return arrayOf(
            CameraPermissionGroup.DefaultCameraPermission
        )
    }

    /**权限模块所需要依赖的 permission 即manifest 声明的权限列表 */
    open val permissionNames: Array<out String>
        get() = arrayOf()

}
