/*
 * Builds the emoji panel inside a real activity and drives it the way a user would. The panel is
 * wired to an input field, and tapping the first emoji in the full grid must both type its key and
 * record it as recent. A second test collects two GIFs and checks that the collection page lists
 * both. A recursive finder locates RecyclerViews and pages inside the panel's view tree.
 */
package com.core.uikit.emoji.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.storage.config.CacheConfig
import emoji.data.EmojiData
import emoji.gif.GifCollection
import emoji.gif.RecentEmojiStore
import org.junit.Assert.assertEquals
import permission.BarrageBannerAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiKitEmojiViewTest {

    /**
     * Walks the tree depth first, parent before children and children in index order, and returns
     * every view of the given type.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun aTappedEmojiGoesIntoTheInputAndIsRememberedAsRecent() {
        // Both tests initialise the cache config with the application before building the panel.
        CacheConfig.initialize(RuntimeEnvironment.getApplication()) {}
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val input = EditText(activity)
        // As the chat screen builds it: message input, GIFs on, client type 1.
        val panel = UiKitEmojiView(activity, false, UiKitEmojiView.EmojiSceneType.MESSAGE_INPUT, 1)
        panel.setUpWithEditText(input)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(panel)
        })
        // Idling the main looper runs posted layout and adapter work, so the grids have child
        // views to click.
        shadowOf(activity.mainLooper).idle()

        // Depth-first order puts the full emoji grid last, so a change in the panel's layout order
        // would change which grid is tapped.
        val allEmojis = find(panel, RecyclerView::class.java).last()
        allEmojis.getChildAt(0).performClick()

        // The input starts empty, so after one tap its text is exactly the first default key.
        assertEquals(EmojiData.DEFAULT_EMOJI_DATAS[0], input.text.toString())
        assertEquals(listOf(EmojiData.DEFAULT_EMOJI_DATAS[0]), RecentEmojiStore.getRecentEmojiKeys())
    }

    @Test
    fun theCollectedGifsShowOnTheCollectionPage() {
        CacheConfig.initialize(RuntimeEnvironment.getApplication()) {}
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Every permission in that list is granted before collecting, as the app would ask for
        // them first.
        shadowOf(activity.application).grantPermissions(*BarrageBannerAdapter.PERMISSIONS)
        // The two URLs differ, so the collection holds two entries.
        GifCollection.getInstance().collectGif(activity, "https://example.com/a.gif", null)
        GifCollection.getInstance().collectGif(activity, "https://example.com/b.gif", null)
        val panel = UiKitEmojiView(activity, false, UiKitEmojiView.EmojiSceneType.MESSAGE_INPUT, 1)
        activity.setContentView(panel)
        panel.getCollectionGif()
        shadowOf(activity.mainLooper).idle()

        // single() fails if the panel holds no collection page or more than one.
        val page = find(panel, UiKitEmojiCollectionView::class.java).single()
        assertEquals(2, find(page, RecyclerView::class.java).single().adapter!!.itemCount)
    }
}
