package app

import android.content.Context
import logging.Logger2
import app.message2.ImMessageHandler
import app.message2.ImSubscriber
import com.garsavo.database.AppDatabase

object MessageModule {

    private val TAG = MessageModule::class.java.simpleName

    /**
     * Registers the message handler and push, then starts message sync.
     */
    @JvmStatic
    fun init(context: Context) {
        Logger2.info(TAG, "MsgApiModule initialize ::")
        //消息订阅
        ImMessageHandler.instance.register()
        PushRegistrar.register()
        syncMessage()
    }

    /**
     * Undoes init: unregisters the handler and push, then stops the subscriber. Unregistering push
     * also cancels all shown notifications.
     */
    fun logout() {
        Logger2.info(TAG, "logout ::")
        AppDatabase.getMigrations()
        //消息订阅
        ImMessageHandler.instance.unregister()
        PushRegistrar.unregister()
        ImSubscriber.stop()
    }

    fun syncMessage() {
        Logger2.info(TAG, "syncMessage ::")
        AppDatabase.getMigrations()
        ImSubscriber.start()
    }
}
