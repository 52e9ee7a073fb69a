package app.message2

import app.util2.JsonUtils
import com.garsavo.database.bean.ConversationBean
import logging.Logger2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

/**
 * One consumer thread takes queued JSON strings and hands each one to every observer, in queue
 * order.
 */
object ImSubscriber {

    private const val TAG = "LogIMSubscriber"

    @JvmField
    val mConversationQueue = LinkedBlockingQueue<String>()

    @JvmField
    val mObservers: MutableList<ConversationObserver> = CopyOnWriteArrayList()

    @JvmField
    val mExecutor: ExecutorService = Executors.newSingleThreadExecutor()


    @JvmField
    var mThread: Thread? = null

    @Volatile
    @JvmField
    var mStop = false

    interface ConversationObserver {
        fun conversations(data: String)
    }

    private fun runLoop() {

        // If an observer throws, the exception is logged, later observers still get that item, and
        // the loop keeps going.
        while (!mStop && mThread === Thread.currentThread()) {
            try {
                val data = mConversationQueue.take()
                mObservers.forEach {
                    try {
                        it.conversations(data)
                    } catch (e: Exception) {
                        Logger2.log(TAG, "observer failed: $e")
                    }
                }
            } catch (e: Exception) {
                // Interrupted by stop(); the loop condition decides whether to exit.
            }
        }

        // These resets let a later start() create a new thread.
        if (mThread === Thread.currentThread()) {
            mStop = false
            mThread = null
        }

        Logger2.log(TAG, "IMSubscriber mThread is exit.")
    }

    private fun enqueueConversations(data: List<ConversationBean>) {
        val json = JsonUtils.toJson(data)
        mConversationQueue.offer(json)
    }

    fun stop() {
        mStop = true
        mThread?.interrupt()
    }

    fun addObserver(observer: ConversationObserver) {
        mObservers.add(observer)
    }

    fun start() {
        // While a running thread exists, a second start() does nothing.
        if (mThread != null && !mStop) {
            return
        }
        mThread = Thread {
            runLoop()
        }
        // A stop() with no loop running (a second logout) leaves mStop set, which would end the new loop at once.
        mStop = false

        Logger2.log(
            TAG, "IMSubscriber start :: before " +
                    "conversationQueue:${mConversationQueue.size}," +
                    "mObservers:${mObservers.size}"
        )

        // Anything queued before start() is discarded.
        mConversationQueue.clear()

        mThread?.start()

        Logger2.log(
            TAG, "IMSubscriber start :: after " +
                    "conversationQueue:${mConversationQueue.size}," +
                    "mObservers:${mObservers.size}"
        )
    }

    fun submitConversation(data: List<ConversationBean>) {
        Logger2.log(TAG, "submitConversation :: data:${data.size}")
        // After stop(), submissions are dropped until the loop exits and clears mStop.
        if (mStop) return
        if (data.isEmpty()) {
            // An empty list is queued as the literal "null", through mExecutor so it stays behind
            // earlier lists still being serialized there.
            mExecutor.submit {
                mConversationQueue.offer("null")
            }
            return
        }
        // Serialization runs off the caller's thread. The single-thread executor keeps non-empty
        // lists in submission order.
        mExecutor.submit {
            enqueueConversations(data)
        }

    }

    fun removeObserver(observer: ConversationObserver) {
        mObservers.remove(observer)
    }
}
