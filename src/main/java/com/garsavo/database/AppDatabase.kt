/*
 * Builds and caches one Room database per current user and runs blocks against it. getDatabase
 * creates the instance lazily under a lock and names the file after the user id. destroyDatabase
 * closes and forgets the instance, so the next call builds one for whoever is current then.
 * execute2 and its three wrappers fetch the database and hand a block to Room's transaction
 * executor. There, runSafely turns any Exception into a tracked database_error event instead of
 * letting it escape.
 */
package com.garsavo.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomDatabase.JournalMode
import app.common.util.CommonUtils2
import app.conversation.dao.ConversationDao
import app.conversation.dao.LastMsgIdDao
import app.conversation.dao.LastPageDao
import app.conversation.dao.MsgDao
import app.database.migration.Migration1To2
import app.database.migration.Migration2To3
import app.database.migration.Migration3To4
import app.database.migration.Migration4To5
import com.garsavo.database.migration.Migration5To6
import app.msg.MessageCommon
import user.UserManager
import com.ralnevan.core.ApmService
import com.garsavo.database.bean.ConversationBean
import com.garsavo.database.bean.LastMsgIdBean
import com.garsavo.database.bean.LastPageBean
import com.garsavo.database.bean.MsgBean
import com.garsavo.database.bean.UserBean
import com.garsavo.database.bean.VideoBean
import com.garsavo.database.dao.FilterDao
import com.garsavo.database.dao.VideoDao
import v4.StringUtils
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Database(
    version = 6,
    entities = [
        ConversationBean::class,
        MsgBean::class,
        UserBean::class,
        LastPageBean::class,
        LastMsgIdBean::class,
        VideoBean::class],
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getConversationDao(): ConversationDao
    abstract fun getMsgDao(): MsgDao
    abstract fun getUserDao(): LastMsgIdDao
    abstract fun getLastPageDao(): LastPageDao
    abstract fun videoDao(): VideoDao
    abstract fun filterDao(): FilterDao

    companion object {
        private val logTag = AppDatabase::class.java.simpleName

        /**
         * Volatile so the unlocked read in getDatabase sees an instance another thread published,
         * or the null left by destroyDatabase.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Room applies these in sequence from the on-disk version up to 6; a gap with no matching
         * step falls back to the destructive rebuild set in getDatabase.
         */
        private val migrations  =  listOf(Migration1To2(), Migration2To3(), Migration3To4(), Migration4To5(), Migration5To6())

        /**
         * Looks the database up on every call, so a block queued after destroyDatabase runs on a
         * newly built instance; the block's return value is dropped.
         */
        fun execute2(init:AppDatabase.()->Any?){
            val appDatabase = AppDatabase.getDatabase(CommonUtils2.getAppContext())
            appDatabase.transactionExecutor.execute{
                runSafely(init, appDatabase)
            }
        }

        /** execute2 for a block that takes the database as its argument. */
        fun instance(block: (AppDatabase) -> Unit) = execute2 { block(this) }

        fun execute(block: (AppDatabase) -> Unit) = instance(block)

        /** execute2 for a block that reads the database through its own helpers. */
        fun withDatabase(block: () -> Unit) = execute2 { block() }

        /**
         * Only Exception is caught; an Error thrown by the block is not recorded here and still
         * reaches the executor thread.
         */
        private fun runSafely(init: AppDatabase.() -> Any?, appDatabase: AppDatabase) {
            try {
                init.invoke(appDatabase)
            } catch (e: Exception) {
                ApmService.getEventService().track("database_error") {
                    put("message", e.message.toString())
                    put("isOpen", appDatabase.isOpen.toString())
                    put("currentThread", Thread.currentThread().name)
                    put("member_id", UserManager.getInstance().getCurrentMember().member_id.toString())
                }
            }
        }

        /**
         * The second null check inside synchronized stops two threads that both passed the
         * unlocked check from building two databases.
         */
        fun getDatabase(context: Context): AppDatabase {
            val appContext = context.applicationContext
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                instance?.let {
                    return it
                }
                val userId = UserManager.getUserId()
                // For example user id 42 gives 42_new.db, while an id StringUtils treats as empty
                // gives sampleapp.db.
                val dbName = if (StringUtils.isEmpty(userId)) "sampleapp" else "${userId}_new"
                MessageCommon.msgCommon.i(logTag, "create database :: name = ${dbName}.db")
                val builder = Room.databaseBuilder(
                    appContext,
                    AppDatabase::class.java, "${dbName}.db"
                )
                val temp = builder
                    .addMigrations(*migrations.toTypedArray())
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .setJournalMode(JournalMode.AUTOMATIC)
                    .setQueryExecutor(
                        ThreadPoolExecutor(
                            4,
                            8,
                            60,
                            TimeUnit.MILLISECONDS,
                            LinkedBlockingQueue()
                        )
                    )
                    .build()
                instance = temp
                return temp
            }
        }

        /**
         * Closes the current instance, shuts down its query pool and clears the cached reference.
         * The next getDatabase call builds a new instance named for whichever user is current then.
         */
        fun destroyDatabase() {
            MessageCommon.msgCommon.i(logTag, "destroy database")
            synchronized(this) {
                val old = instance
                // Clearing the reference inside the lock means a later getDatabase builds a fresh
                // instance rather than returning the closed one.
                instance = null
                // shutdown rejects new tasks but lets already queued ones run; the as? cast does
                // nothing if the executor is not a ThreadPoolExecutor.
                old?.close()
                (old?.queryExecutor as? ThreadPoolExecutor)?.shutdown()
            }
        }
    }

}
