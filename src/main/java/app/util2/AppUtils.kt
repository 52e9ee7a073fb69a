/*
 * Checks whether activities, contexts and fragments are still usable, builds an order-independent
 * encrypted key from two member ids, and looks up the process name and version name.
 * isContextAlive and isFragmentAlive both end in isActivityAlive. isMainProcess depends on
 * getProcessName2 returning a name that matches the package name.
 */
package app.util2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import v4.StringUtils

object AppUtils {

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        activity ?: return false
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        context ?: return false
        // Only an Activity can be finishing or destroyed, so every other non-null context, such as
        // an application context, counts as alive.
        if (context is Activity) {
            return isActivityAlive(context)
        }
        return true
    }

    @JvmStatic
    fun isFragmentAlive(fragment: Fragment?): Boolean {
        // The lifecycle must be at least CREATED and the host must be alive. fragment.activity is
        // null once the fragment is detached, which makes isActivityAlive return false even when
        // the lifecycle check passes.
        fragment ?: return false
        return fragment
                .lifecycle
                .currentState
                .isAtLeast(Lifecycle.State.CREATED) && isActivityAlive(fragment.activity)
    }

    @JvmStatic
    fun makeSortedPairKey(memberIdOne: String?, memberIdTwo: String?): String? {
        if (StringUtils.isEmpty(memberIdOne) || StringUtils.isEmpty(memberIdTwo)) {
            return null
        }

        // Both ids are decrypted with the member key into ints, so they are compared as numbers
        // rather than as cipher text.
        val idOne = if (StringUtils.isEmpty(memberIdOne)) 0 else AesUtil.decryptAesToInt(memberIdOne, AesUtil.CryptoKeyType.MEMBER)
        val idTwo = if (StringUtils.isEmpty(memberIdTwo)) 0 else AesUtil.decryptAesToInt(memberIdTwo, AesUtil.CryptoKeyType.MEMBER)

        // The smaller id always goes first, so argument order does not matter. For example, ids 42
        // and 7, given in either order, both give the encrypted form of "7_42".
        return if (idOne > idTwo)
            AesUtil.encryptAes("${idTwo}_$idOne", AesUtil.CryptoKeyType.MEMBER)
        else
            AesUtil.encryptAes("${idOne}_$idTwo", AesUtil.CryptoKeyType.MEMBER)
    }

    /**
     * 获取进程名(Application.getProcessName()受到版本限制)
     */
    @JvmStatic
    fun getProcessName2(): String {
        // From API 28 the platform call is used. Below that, the name is read from this pid's
        // cmdline file under /proc.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }

        val pid = Process.myPid()
        var reader: BufferedReader? = null

        var processName = ""
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            processName = reader.readLine()

            if (!StringUtils.isEmpty(processName)) {
                var startIndex = 0
                var endIndex = processName.length - 1
                var isFirst = true
                // cmdline ends in NUL characters, and NUL counts as a character at or below space.
                // The loop first advances startIndex past such characters, then moves endIndex
                // back past them. For example, "com.app" followed by NULs becomes "com.app", and a
                // line made only of such characters becomes empty.
                while (startIndex <= endIndex) {
                    val targetInt = if (isFirst) startIndex else endIndex
                    val c = processName[targetInt].toInt() <= ' '.toInt()
                    if (isFirst) {
                        if (c) {
                            startIndex += 1
                        } else {
                            isFirst = false
                        }
                    } else {
                        if (c) {
                            endIndex -= 1
                        } else {
                            break
                        }
                    }
                }
                processName = processName.subSequence(startIndex, endIndex + 1).toString()
            }
        } catch (throwable: Throwable) {
            // Any failure while reading leaves processName as it was, which is the empty string if
            // nothing was read.
            throwable.printStackTrace()
        }

        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }

        return processName
    }

    @JvmStatic
    fun getVersionName(
            context: Context?
    ): String? {
        // A null context gives null. A package that cannot be found gives the empty string,
        // because the return inside let leaves the whole function.
        return context?.let {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return ""
            }
        }
    }

    @JvmStatic
    fun isMainProcess(
            context: Context?
    ): Boolean {
        context ?: return false
        // An app's default process carries the package name, so a process given its own name
        // compares unequal and counts as not main.
        return StringUtils.isEqual(getProcessName2(), context.packageName)
    }
}
