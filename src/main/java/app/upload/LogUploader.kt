/*
 * Gathers diagnostic logs and zips them together with a snapshot of device and permission details.
 * It then uploads the archive through OssRepository and reports the outcome as an APM event.
 * uploadLog runs the sequence on a background thread. First getLogPaths picks the files. Next
 * packLogs writes the snapshot to shared preferences and zips everything into
 * filesDir/upload_log/app_upload.zip. Last, uploadZip checks the size and sends the archive. The
 * shared uploading flag works as a gate: a run that finds it false returns without doing any work.
 */
package app.upload

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import app.common.util.CommonUtils2 as CommonUtils
import app.servicelog.ServiceLogFiles
import app.util2.DateUtils
import app.util2.DeviceInfo
import app.util2.ZipUtils
import com.ralnevan.core.ApmService
import com.core.rtc.RtcService
import java.io.File
import ossupload.OssRepository
import app.rtc.constant.RtcEngineType
import threading.ThreadUtils

object LogUploader {
    /**
     * Permissions whose granted or denied state is recorded in the snapshot on API 23 and later.
     */
    private val PERMISSIONS = arrayOf(
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.CAMERA
    )

    /**
     * uploadLog proceeds only when this is true and clears it; uploadZip sets it back once an
     * upload callback runs or when there is no zip to send.
     */
    var uploading = true

    private fun reportEvent(
        action: String, result: Boolean, logSize: Long = 0,
        reason: String? = null, liveId: String?, msgReason: String?
    ) {
        // Sends one log_upload event; a null liveId or msgReason is sent as an empty string, and
        // reason is added only when given.
        ApmService.getEventService().track("log_upload") {
            put("action", action)
            put("result", result.toString())
            put("log_size", logSize.toString())
            put("liveId", liveId.orEmpty())
            put("msgReason", msgReason.orEmpty())
            if (reason != null) {
                put("reason", reason)
            }
        }
    }

    /**
     * An empty or null liveId adds the app_log database and the faceunity log. The Agora log
     * directory is added whenever the engine returns one. packLogs reads only the first element of
     * each pair.
     */
    private fun getLogPaths(liveId: String?): ArrayList<Pair<String?, Boolean>> {
        val list = ArrayList<Pair<String?, Boolean>>()
        if (TextUtils.isEmpty(liveId)) {
            val sqlPath =
                CommonUtils.getAppContext().getDatabasePath("app_log")?.path
            if (sqlPath != null) {
                list.add(Pair(sqlPath, false))
            }
            val faceunity = ServiceLogFiles.getLogFile(
                CommonUtils.getAppContext(), "faceunity"
            ).absolutePath
            if (faceunity != null) {
                list.add(Pair(faceunity, false))
            }
        }

        val agoraLog = RtcService.getInstance(
            CommonUtils.getAppContext(),
            RtcEngineType.AGORA.value
        )?.logDir?.absolutePath
        if (agoraLog != null) {
            list.add(Pair(agoraLog, false))
        }
        return list
    }

    private fun packLogs(
        context: Context, paths: ArrayList<Pair<String?, Boolean>>?
    ): Pair<File?, Long> {

        try {
            val logPaths = ArrayList<String?>()
            if (paths != null) {
                for (path in paths) {
                    logPaths.add(path.first)
                }
            }

            // Writes device, permission and notification details into the upload_log preferences;
            // commit() writes synchronously, so the XML file is on disk before its path is checked
            // below.
            context.getSharedPreferences("upload_log", Context.MODE_PRIVATE)
                .edit().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        for (permission in PERMISSIONS) {
                            putString(
                                permission, if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                                    "PackageManager.PERMISSION_GRANTED"
                                } else {
                                    "PackageManager.PERMISSION_DENIED"
                                }
                            )
                        }
                    }

                    putString("android.os.Build.BRAND", DeviceInfo.getBrand())
                    putString("android.os.Build.MODEL", DeviceInfo.getModel())
                    putString("android.os.Build.MANUFACTURER", DeviceInfo.getManufacturer())
                    putString("android.os.Build.VERSION", DeviceInfo.getOsVersion())
                    putBoolean("areNotificationsEnable", NotificationManagerCompat.from(CommonUtils.getAppContext()).areNotificationsEnabled())
                    putString("upload_time", DateUtils.getCurrentDateTime())
                    commit()
                }
            // Assumes the default shared_prefs location under /data/data/<package>; the file is
            // zipped only if it exists there.
            val prefDir =
                File(File.separator + "data" + File.separator + "data" + File.separator + context.packageName + File.separator + "shared_prefs" + File.separator + "upload_log.xml")
            if (prefDir.exists()) {
                logPaths.add(prefDir.absolutePath)
            }

            val dirPath = "${CommonUtils.getAppContext().filesDir?.absolutePath}${File.separator}upload_log"

            val zipFile = File(dirPath, "app_upload.zip")
            // An old zip is removed, so the archive holds only this run's files; otherwise the
            // parent folder and an empty file are created first.
            if (zipFile.exists()) {
                zipFile.delete()
            } else {
                //创建文件
                val parentFile = zipFile.parent?.let { File(it) }
                if (null != parentFile) {
                    parentFile.mkdirs()
                }
                zipFile.createNewFile()
            }
            val fileSize = if (ZipUtils.zipFiles(logPaths.filterNotNull(), zipFile.absolutePath)) {
                if (zipFile.exists()) {
                    val size = zipFile.length()
                    // Size is in whole KB by integer division, e.g. 2,500,000 bytes gives 2441; a
                    // zip under 1024 bytes gives 0 and is then treated as nothing to upload.
                    val fileSize = size / 1024
                    Pair(zipFile, fileSize)
                } else {
                    Pair(null, 0L)
                }
            } else {
                Pair(null, 0L)
            }
            return fileSize
        } catch (e: Exception) {
            e.printStackTrace()
            return Pair(null, 0)
        }
    }

    @JvmStatic
    fun uploadLog(context: Context, optSize: Int, liveId: String, reason: String) {
        // Runs on a background thread; a call made while the flag is false does nothing.
        ThreadUtils.execute {
            if (uploading) {
                uploading = false

                val paths = getLogPaths(liveId)
                val (zipFile, fileSize) = packLogs(context, paths)
                uploadZip(zipFile, fileSize, optSize, liveId, reason)
            }
        }
    }

    private fun uploadZip(zipFile: File?, fileSize: Long, optSize: Int, liveId: String?, msgReason: String) {
        if (null != zipFile && fileSize > 0) {
            // optSize is in MB but compared in KB. With optSize 5 the limit is 5120 KB, so a 6000
            // KB zip is only reported as too large and not sent. A zero or negative optSize
            // disables the limit.
            if (optSize > 0 && optSize * 1024 < fileSize) {
                reportEvent(
                    "upload", false, reason = "local size  $fileSize kb opt size $optSize mb",
                    liveId = liveId, msgReason = msgReason
                )
            } else {
                OssRepository.uploadFile(
                    CommonUtils.getAppContext(),
                    zipFile.path
                ) { isSuccess, url ->
                    if (isSuccess) {
                        // A success with an empty url is not reported; otherwise the url goes into
                        // the reason field.
                        if (!TextUtils.isEmpty(url)) {
                            reportEvent("upload", true, fileSize, url.toString(), liveId, msgReason)
                        }
                    } else {
                        reportEvent(
                            "upload", false,
                            liveId = liveId, msgReason = msgReason
                        )
                    }
                    // Reopens the gate after either outcome of the upload.
                    uploading = true
                }
            }
        } else {
            // With no zip or a 0 KB size, nothing is sent and the gate reopens at once.
            uploading = true
        }
    }
}
