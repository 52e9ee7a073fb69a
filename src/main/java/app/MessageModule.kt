/*
 * Starts and stops message delivery. init registers the IM message handler and the push observer,
 * then syncMessage opens the database and starts the IM subscriber. logout undoes these steps,
 * destroying the database first.
 */
package app

import android.content.Context
import app.common.util.CommonUtils2
import logging.Logger2
import app.message2.ImMessageHandler
import app.message2.ImSubscriber
import com.garsavo.database.AppDatabase

object MessageModule {

    private val TAG = MessageModule::class.java.simpleName

    @JvmStatic
    fun init(context: Context) {
        Logger2.info(TAG, "MsgApiModule initialize ::")
        //消息订阅
        ImMessageHandler.register()
        PushRegistrar.register()
        syncMessage()
    }

    fun logout() {
        Logger2.info(TAG, "logout ::")
        AppDatabase.destroyDatabase()
        //消息订阅
        ImMessageHandler.unregister()
        PushRegistrar.unregister()
        ImSubscriber.stop()
    }

    fun syncMessage() {
        Logger2.info(TAG, "syncMessage ::")
        AppDatabase.getDatabase(CommonUtils2.getAppContext())
        // The database is opened with the app context before the subscriber starts.
        ImSubscriber.start()
    }
}
