package com.garsavo.database

import com.garsavo.database.bean.ConversationBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat database keeps one row per conversation and sums the unread counts of its rows. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /** A late thread of an earlier test may have opened the database of that test's app again. */
    @Before
    fun openOwn() = AppDatabase.destroyDatabase()

    @After
    fun close() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close()
        AppDatabase.destroyDatabase()
    }

    private fun conversation(id: String, unread: Int) = ConversationBean().apply {
        conversation_id = id
        target_uid = "uid-$id"
        unreadCount = unread
    }

    @Test
    fun unreadCountsAddUpAndReadingClearsThem() {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getConversationDao()
        dao.insertAll(listOf(conversation("a", 3), conversation("b", 2)))
        dao.insertAll(listOf(conversation("a", 4)))
        assertEquals(6, dao.getTotalUnreadCount())

        dao.updateUnreadCount("a", 0)
        assertEquals(2, dao.getTotalUnreadCount())
        assertEquals("uid-b", dao.getByConversationId("b").target_uid)
    }
}
