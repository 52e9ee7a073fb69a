/*
 * Holds the process-wide list of PushObserver callbacks and forwards login and logout to
 * PushAccount. Observers join through registerObserver or subscribe. PushDispatcher reaches them
 * by iterating this same list. logout empties the list, so callers must register again after the
 * next login.
 */
package app.push

import android.content.Context
import app.push.account.PushAccount
import app.push.model.PushData
import app.push.observer.PushObserver
import app.push2.PushChannel
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object PushManager {
    private val tag: String = PushManager::class.java.simpleName

    /**
     * The list is public so PushDispatcher can iterate it. Copy-on-write lets dispatch run while
     * registrations change.
     */
    val observers: CopyOnWriteArrayList<PushObserver> = CopyOnWriteArrayList()

    @JvmStatic
    fun initialize(context: Context) {
        logger.info(tag, "initialize()")
        val cachedAppContext = WeakReference(context)
    }

    @JvmStatic
    fun login(memberId: String?) {
        logger.debug(tag, "login(memberId=${memberId})")
        PushAccount.login(memberId)
    }

    @JvmStatic
    fun logout(memberId: String?) {
        logger.debug(tag, "logout(memberId=${memberId})")
        PushAccount.logout()
        // This also drops observers that were added through subscribe.
        observers.clear()
    }

    @JvmStatic
    fun registerObserver(observer: PushObserver?) {
        if (observer != null) {
            // Duplicates are found through equals via contains, so registering an already present
            // observer is only logged.
            if (!observers.contains(observer)) {
                logger.debug(tag, "registerObserver :: observer = $observer")
                observers.add(observer)
            } else {
                logger.warn(tag, "registerObserver :: observer already registered")
            }
        } else {
            logger.info(tag, "registerObserver :: observer is null")
        }
    }

    @JvmStatic
    fun unRegisterObserver(observer: PushObserver?) {
        if (observer != null) {
            // Removing an observer that is not in the list only logs a warning.
            if (observers.contains(observer)) {
                logger.debug(tag, "unRegisterObserver :: observer = $observer")
                observers.remove(observer)
            } else {
                logger.warn(tag, "unRegisterObserver :: observer not registered")
            }
        } else {
            logger.info(tag, "unRegisterObserver :: observer is null")
        }
    }

    /**
     * 注册一个只接收推送数据的回调
     */
    fun subscribe(push: (PushData?) -> Unit): PushObserver {
        // The returned observer is the handle to pass to unRegisterObserver. Each call makes a new
        // instance, so subscribing the same lambda twice registers it twice.
        val pushObserver = PushCallbackObserver(push)
        registerObserver(pushObserver)
        return pushObserver
    }

    class PushCallbackObserver(private val push: (PushData?) -> Unit) : PushObserver {
        override fun onPushReceived(serviceType: PushChannel, pushData: PushData?) {
            // Only the payload reaches the lambda; the channel argument is dropped.
            push(pushData)
        }
    }
}
