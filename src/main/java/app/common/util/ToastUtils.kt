/*
 * Shows toasts from any thread by posting the work to one started looper thread, where the toast
 * is built and shown. The public show methods funnel into three entry points that fix gravity and
 * offsets, then call postToast or postResToast. Those post showToastAt or showResToastAt, which
 * build the toast through createToast or createResToast, position it and show it. On N_MR1 devices
 * each new toast also has its internal handler wrapped, so exceptions thrown while it handles
 * messages are logged instead of propagating.
 */
package app.common.util

import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.widget.Toast
import com.core.common.utils.toast.YDToast
import core.CoreLoggerProvider
import threads.LooperThreads
import threads.ThreadOption
import threads.ThreadType

// Toast 工具类
object ToastUtils {
    private val TAG = ToastUtils::class.java.simpleName
    /**
     * Created and started once, when ToastUtils is first used; starting it here means every method
     * below can call post immediately.
     */
    private val workerThread = run {
        val handlerThread = LooperThreads.create(10, ThreadType.UI, ThreadOption.DEFAULT)
        handlerThread.start()
        handlerThread
    }

    // Toast 工具方法 显示资源内容
    /**
     * @param resID    需要显示的内容
     */
    @JvmStatic
    fun showResToast(resID: Int, duration: Int = Toast.LENGTH_LONG) {
        showCenteredResToast(resID, duration)
    }
    // Toast 工具方法 显示居中内容
    /**
     * @param content  需要显示的内容
     */
    @JvmStatic
    fun showToast(content: String?, duration: Int = Toast.LENGTH_LONG) {
        showCenteredToast(content, duration)
    }

    /**
     * These aliases only choose text or resource and, for showShort and showLong, the duration;
     * all of them show centered, with LENGTH_LONG by default.
     */
    @JvmStatic
    fun show(content: String?) = showCenteredToast(content)
    @JvmStatic
    fun show(resID: Int) = showCenteredResToast(resID)
    fun showText(content: String?) = showCenteredToast(content)
    fun showMessage(content: String?) = showCenteredToast(content)
    fun showToastMessage(content: String?) = showCenteredToast(content)
    fun showSuccessToast(content: String?) = showCenteredToast(content)
    fun showErrorToast(content: String?) = showCenteredToast(content)
    fun showNoticeToast(content: String?, duration: Int = Toast.LENGTH_LONG) = showCenteredToast(content, duration)
    fun showShort(content: String?) = showCenteredToast(content, Toast.LENGTH_SHORT)
    fun showLong(content: String?) = showCenteredToast(content, Toast.LENGTH_LONG)
    fun showToastRes(resID: Int) = showCenteredResToast(resID)
    fun showResource(resID: Int) = showCenteredResToast(resID)

    /** Shows the text near the bottom of the screen. */
    @JvmStatic
    fun showBottomToast(content: String?, duration: Int = Toast.LENGTH_LONG) {
        if (content.isNullOrEmpty()) return
        // Offsets are in pixels: the toast is centered horizontally and sits 200 px up from the
        // bottom edge.
        postToast(content, duration, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
    }

    @JvmStatic
    fun showCenteredToast(content: String?, duration: Int = Toast.LENGTH_LONG) {
        if (content.isNullOrEmpty()) return
        postToast(content, duration, Gravity.CENTER, 0, 0)
    }

    @JvmStatic
    fun showCenteredResToast(resID: Int, duration: Int = Toast.LENGTH_LONG) {
        postResToast(resID, duration, Gravity.CENTER, 0, 0)
    }

    // 立即显示
    private fun showToastAt(content: String?, duration: Int, gravity: Int, xOffset: Int, yOffset: Int) {
        createToast(content, duration)?.apply {
            setGravity(gravity, xOffset, yOffset)
            show()
        }
    }

    private fun showResToastAt(resID: Int, duration: Int, gravity: Int, xOffset: Int, yOffset: Int) {
        createResToast(resID, duration)?.apply {
            setGravity(gravity, xOffset, yOffset)
            show()
        }
    }

    // 异步线程执行
    fun postToast(content: String?, duration: Int, gravity: Int, xOffset: Int, yOffset: Int) {
        // The check is repeated here so that direct callers of postToast also skip null or empty
        // text without posting.
        if (content.isNullOrEmpty()) return
        workerThread.post {
            showToastAt(content, duration, gravity, xOffset, yOffset)
        }
    }

    fun postResToast(resID: Int, duration: Int, gravity: Int, xOffset: Int, yOffset: Int) {
        workerThread.post {
            showResToastAt(resID, duration, gravity, xOffset, yOffset)
        }
    }

    // 包装 Toast 内部的 Handler，捕获其处理消息时抛出的异常
    fun fixToastHandler(toast: Toast) {
        try {
            // Reflection reaches Toast's private mTN object and its mHandler field. If either is
            // missing on this platform build, the exception is logged and the toast keeps its own
            // handler.
            val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
            val tnObject = tnField.get(toast)
            val handlerField = tnField.type.getDeclaredField("mHandler").apply { isAccessible = true }
            val oldHandler = handlerField.get(tnObject) as Handler

            val wrapper = ToastHandler(oldHandler)
            // Swapping in the wrapper routes every later message for this toast through
            // ToastHandler.handleMessage.
            handlerField.set(tnObject, wrapper)
        } catch (e: Exception) {
            CoreLoggerProvider.getCoreLogger().e(TAG, e.message)
        }
    }

    fun createToast(text: CharSequence?, duration: Int): Toast? {
        // Before CommonUtils2.initial has run, reading appContext throws IllegalStateException
        // rather than producing null.
        val context = CommonUtils2.appContext ?: return null
        if (text == null) return null
        return YDToast(context).setTextContent(text).setYDDuration(duration).also {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                fixToastHandler(it)
            }
        }
    }

    fun createResToast(resId: Int, duration: Int): Toast? {
        val context = CommonUtils2.appContext ?: return null
        return YDToast(context).setTextId(resId).setYDDuration(duration).also {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                fixToastHandler(it)
            }
        }
    }

    /**
     * Built with no Looper argument, it binds to the calling thread's looper, which is the worker
     * thread when reached through postToast. It forwards each message to the original handler and
     * logs any Exception, though Errors still propagate.
     */
    class ToastHandler(private val wrapped: Handler) : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                wrapped.handleMessage(msg)
            } catch (e: Exception) {
                CoreLoggerProvider.getCoreLogger().e(TAG, e.message)
            }
        }
    }
}

/** Shows [content] in the app's toast; nothing for null or empty text. */
fun showToast(content: String?) = ToastUtils.showToast(content)
