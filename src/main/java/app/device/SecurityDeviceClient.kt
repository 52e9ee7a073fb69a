/*
 * Gets a session token from the SecurityDevice SDK and serves it through TokenSource. init2 queues
 * initSdk on a single background thread, while requireToken runs initSdk on the caller's thread
 * whenever the last result code is not 10000. initSdk repeats the SDK init up to maxInitCount
 * times, waiting initInterval between tries, and after a 10000 code fetches the session through
 * refreshSession. Those threads share the volatile fields attemptCount, initializing, resultCode
 * and token. The listener gets onRefresh for each session fetch and onInit when a run ends, so
 * setListener must come before init2 or requireToken for those callbacks to arrive.
 */
package app.device

import android.content.Context
import android.os.SystemClock
import ju.AgoraPresenter
import net.security.device.api.SecurityDevice
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class SecurityDeviceClient(context: Context, private val config: DeviceConfig)  : TokenSource{

    /**
     * Passes made in the current initSdk run; init2 refuses to start a run once this reaches
     * maxInitCount.
     */
    @Volatile
    private var attemptCount = 0

    /**
     * True from the moment init2 queues a run until initSdk ends, so init2 does not queue a second
     * run in the meantime; requireToken does not check it.
     */
    @Volatile
    private var initializing = false

    private val initInterval: Long
    private val maxTokenLen: Int
    private val maxInitCount: Int
    private val context: Context


    private var listener: InitListener? = null

    /**
     * The limits are copied once here, so later changes to the var fields of config do not reach
     * this client.
     */
    init {
        maxInitCount = config.aliMaxInitCount
        initInterval = config.aliInitInternal
        maxTokenLen = config.aliMaxTokenLen

        this.context = context
    }

    private val tag = SecurityDeviceClient::class.java.simpleName
    /**
     * A single worker thread, so runs queued by init2 execute one after another.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Stores the last code from the SDK init callback. It starts at a value other than 10000, so
     * the first requireToken call starts initialization.
     */
    @Volatile
    private var resultCode = 10001

    /**
     * Holds the last non-blank session and is never overwritten with a blank one, so a failed
     * refresh keeps the previous token.
     */
    @Volatile
    private var token = ""
    /**
     * Lets refreshSession give up after 3 seconds instead of running two session fetches at once.
     */
    private val lock = ReentrantLock()

    override fun setListener(listener: InitListener) {
        this.listener = listener
        AgoraPresenter.logger.log(tag, "setListener :: ")

    }

    /**
     * 获取当前的 token，
     * resultCode 不为 OK 时会同步执行初始化。
     */
    override fun requireToken(): String {

        // The caller is blocked for the whole retry loop: with the defaults that is up to 10
        // passes of at least 1000 ms each, plus any wait for a background run, because initSdk is
        // synchronized.
        if (resultCode != 10000) {
            AgoraPresenter.logger.log(tag, "requireToken :: resultCode not OK, try init sdk")
            initSdk()
        } else {
            AgoraPresenter.logger.log(tag, "requireToken :: token len " + token.length)
        }
        return token
    }

    override fun init2(args: Map<String, String>) {
        if (getAliKey().isBlank()) {
            AgoraPresenter.logger.log(tag, "init :: aliKey is empty")
            return
        }

        // attemptCount goes back to 0 when initSdk finishes, whether or not it throws.
        if (attemptCount >= maxInitCount) {
            AgoraPresenter.logger.log(tag, "init :: attemptCount >= maxInitCount, skip init")
            return
        }

        if (initializing) {
            AgoraPresenter.logger.log(tag, "init :: initializing, skip init")
            return
        }

        // This is set before the hand-off, so a second init2 call that arrives before the worker
        // starts is already rejected.
        initializing = true
        executor.execute { this.initSdk() }
    }

    /**
     * The key is read from config on every call, so a changed aliKey takes effect on the next
     * init.
     */
    private fun getAliKey(): String {
        return config.aliKey
    }


    /**
     * SDK Init 的回调：记录结果码并输出日志
     */
    private fun logInitResult(startedAt: Long, code: Int) {
        // Stores the code that the loop in initSdk checks after each init call.
        resultCode = code

        val cost = SystemClock.elapsedRealtime() - startedAt
        AgoraPresenter.logger.log(tag, "initSdkInternal :: count = " + attemptCount + ", " +
                "code = " + code + ", cost = " + cost + "ms")
    }

    /**
     * 同步初始化
     */
    @Synchronized
    private fun initSdk() {
        AgoraPresenter.logger.log(tag, "initSdkInternal :: start")
        // @Synchronized means a requireToken call and a background run never execute this loop
        // together; whichever comes later waits.
        val startedAt = SystemClock.elapsedRealtime()
        try {
            // A pass breaks only when the code is 10000 and the token is non-blank and at most
            // maxTokenLen long. With the default limit of 1024, a 1500-character token keeps the
            // loop retrying. Breaking skips attemptCount++, so onInit reports 0 when the first
            // pass succeeds.
            while (attemptCount < maxInitCount) {
                val initStartedAt = SystemClock.elapsedRealtime()
                SecurityDevice.getInstance().init(context, getAliKey()) { code -> logInitResult(initStartedAt, code) }

                if (10000 == resultCode) {
                    // success

                    // should get the session here
                    Thread.sleep(initInterval)
                    // The session is fetched only after a full initInterval wait that follows a
                    // 10000 code.
                    refreshSession()

                    if (!token.isBlank() && token.length <= maxTokenLen) {
                        // Token 非空且未超长时结束重试
                        AgoraPresenter.logger.log(tag, "initSdkInternal :: token ok, break")
                        break
                    }

                } else {
                    Thread.sleep(initInterval)
                }

                attemptCount++
            }

            val cost = SystemClock.elapsedRealtime() - startedAt
            if (listener != null) {
                // success depends only on resultCode, and the message is non-empty only for a
                // blank token. The token passed may be one kept from an earlier run.
                val message = if (token.isBlank()) "unable to get session" else ""
                listener!!.onInit(resultCode == 10000, resultCode, message, attemptCount, token, cost.toInt())
            }
            AgoraPresenter.logger.log(tag, "initSdkInternal :: finished : count = " + attemptCount + ", code = "
                    + resultCode + ", cost = " + cost + "ms, token = (" + token.length + ")")
            // initializing is cleared on both exits, so init2 accepts the next call.
            initializing = false
            attemptCount = 0
        } catch (e: Exception) {
            AgoraPresenter.logger.log(tag, "initSdkInternal :: error, exp = " + e.message)
            if (listener != null) {
                listener!!.onInit(false, resultCode, "exp: " + e.message, attemptCount, token, 0)
            }
            e.printStackTrace()
            initializing = false
            attemptCount = 0
        }

    }

    /**
     * 刷新 Token
     * 调用本函数的时机：
     *  1、resultCode 为 OK 才会获取
     */
    fun refreshSession() {
        // Waits up to 3 seconds for another refresh to finish; on timeout there is no fetch and no
        // callback.
        if (lock.tryLock(3, TimeUnit.SECONDS)) {
            try {
                val startedAt = SystemClock.elapsedRealtime()
                val session = SecurityDevice.getInstance().getSession()
                val newToken = session?.session
                val code = session?.code
                val cost = SystemClock.elapsedRealtime() - startedAt

                // A null or blank session leaves the old token in place, but onRefresh still
                // reports the fetch.
                if (newToken != null && !newToken.isBlank()) {
                    token = newToken
                }
                AgoraPresenter.logger.log(tag, "refresh :: code = " + code + ", cost = " + cost
                        + "ms, session = (" + newToken?.length + ")")
                // A missing session object is reported as code -1; the catch below reports -2.
                listener?.onRefresh(code == 10000, code?: -1, "", newToken?: "", cost.toInt())
            } catch (e: Exception) {
                AgoraPresenter.logger.log(tag, "refresh :: error, exp = " + e.message)
                e.printStackTrace()
                listener?.onRefresh(false, -2, "exp: " + e.message, "", 0)
            }

            lock.unlock()
        } else {
            AgoraPresenter.logger.log(tag, "refresh :: no lock")
        }
    }
}
