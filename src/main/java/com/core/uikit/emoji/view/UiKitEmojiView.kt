/*
 * A tabbed emoji panel: a tab layout is bound to a view pager whose pages come from `list`, and
 * init fills it with an emoji preview page, while getCollectionGif adds a collection page the
 * first time it is called. Emoji picked on a page are written into the EditText given to
 * setUpWithEditText, and gif clicks go to the GifClickListener from setListener. Picks made before
 * an EditText is set are not inserted, though they are still recorded by GifEmojiHelper. Only the
 * constructor taking pongGifEmojiOff calls init; the other two constructors leave the pager and
 * clear button unset.
 */
package com.core.uikit.emoji.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes

import com.core.uikit.R
import com.core.uikit.emoji.bean.EmojiCustom
import com.core.uikit.emoji.bean.EmojiGif

import app.ui.views.ClearTabPagerBinding
import app.ui.views.EmojiTabLayoutBinding

import emoji.gif.GifCollection
import emoji.GifEmojiHelper

import app.imageload.ImageLoader

import ui.pager.ViewPagerAdapter

import permission.BackgroundTaskFactory
import permission.BarrageBannerAdapter

import app.util2.AppUtils

class UiKitEmojiView : RelativeLayout {
    enum class EmojiSceneType {
        SMALL_TEAM,
        MESSAGE_INPUT,
        MOMENT_INPUT
    }

    // emoji Normal
    private var emojiNormalView: UiKitEmojiNormalView? = null

    // emoji collection
    private var emojiCollectionView: UiKitEmojiCollectionView? = null

    // emoji hot
    private var emojiGifView: UiKitEmojiGifView? = null

    private var mIsFirstCome = true
    private var gifListener: GifClickListener? = null
    private var emojiSceneType: EmojiSceneType? = null
    private var editText: EditText? = null

    private var list = arrayListOf<View>()
    private var pagerAdapter: ViewPagerAdapter? = null

    var clientType = 0

    /**
     * Inflates uikit_emoji_base into this layout and binds it on first access, so the tab layout,
     * pager and clear button exist only after something reads binding.
     */
    private val binding: ClearTabPagerBinding? by lazy { ClearTabPagerBinding.bind(inflate(context, R.layout.uikit_emoji_base, this)) }

    val permissions = BarrageBannerAdapter.PERMISSIONS


    constructor(context: Context) : super(context)

    constructor(context: Context, pongGifEmojiOff: Boolean , type : EmojiSceneType ? = null,clientType : Int? = null) : super(context) {
        init(null, 0, pongGifEmojiOff,type,clientType)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Maps tab positions 0, 1 and 2 to fixed label strings; any other position gives an empty
     * string.
     */
    private fun getElementContent(position: Int): String {
        return when(position){
            0 -> "表情_表情"
            1 -> "表情_收藏"
            2 -> "表情_HOT"
            else -> ""
        }
    }

    /**
     * Shared by the preview page and the collection page, so emoji and gif picks on either take
     * the same path.
     */
    private val listener = object : UiKitEmojiNormalView.EmojiClickListener {
        override fun onEmojiSelected(text: EmojiCustom) {
            setEmojiText(text.key)
            // Records the pick as recently used: the whole EmojiCustom when GifEmojiHelper reports
            // the Iwee client, otherwise only its key.
            if (GifEmojiHelper.isClientIwee()) {
                GifEmojiHelper.addCustomEmoji(text)
            } else {
                GifEmojiHelper.addEmojiKey(text.key)
            }
        }

        override fun clickEmojiGif(url: String?) {
            // Null or empty urls are dropped here, so GifClickListener only sees non-empty urls.
            if (!TextUtils.isEmpty(url)){
                gifListener?.clickEmojiGif(url)
            }
        }

    }

    private fun initRemoveListener() {
        binding?.clearButton?.setOnClickListener {
            // Sends only a key-down for DEL, which the EditText handles like one backspace at its
            // cursor; nothing happens before setUpWithEditText.
            editText?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
    }

    /**
     * 设置tab背景色
     */
    fun setTabLayoutBgColor(@DrawableRes id: Int) {
        binding?.tabLayout?.setBackgroundResource(id)
    }

    private fun initTabLayout(pongGifEmojiOff: Boolean) {
        // The adapter wraps `list` itself, so pages added to `list` later only show after
        // notifyDataSetChanged.
        pagerAdapter = ViewPagerAdapter(list)
        binding?.viewPager?.adapter = pagerAdapter

        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        binding?.tabLayout?.setSelectedTabIndicator(0)

        GifEmojiHelper.prepare()


        val emojiPreviewView = UiKitEmojiPreviewView(context)
        emojiPreviewView.setOnClickEmojiListener(listener)
        list.add(emojiPreviewView)
        pagerAdapter?.notifyDataSetChanged()
    }

    private fun setCustomTab(position: Int, iconId: Int = 0, bgColor: Int, url: String? = null) {
        if (!AppUtils.isContextAlive(context)) return
        if (position >= list.size) return
        val customView = EmojiTabLayoutBinding.inflate(LayoutInflater.from(context))
        customView.root.setBackgroundColor(bgColor)
        if (iconId != 0) {
            customView.image.setImageResource(iconId)
        } else if (!url.isNullOrEmpty()) {
            ImageLoader.loadImage(customView.image,url)
        }

        binding?.tabLayout?.getTabAt(position)?.customView = customView.root
    }

    fun init(attrs: AttributeSet?, defStyleAttr: Int, pongGifEmojiOff: Boolean, type : EmojiSceneType? = null,clientType:Int?=null) {
        this.clientType = clientType ?: 0
        var gifOff = pongGifEmojiOff
        // When XML attributes are given, the styled value replaces the constructor's flag, with
        // false if the attribute is absent.
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, R.styleable.UiKitEmojiconGif, defStyleAttr, 0
            )
            gifOff = a.getBoolean(R.styleable.UiKitEmojiconGif_uikit_hideEmojiGif, false)
            a.recycle()
        }
        emojiSceneType = type
        // The scene type is set first, then the pager is built, then the clear button is wired.
        initTabLayout(gifOff)

        initRemoveListener()
    }

    /**
     * Replaces the current selection with the emoji key and moves the cursor to the end. For "ab"
     * with the cursor at 1, "[smile]" gives "a[smile]b", with the cursor at 9, not at 8.
     */
    private fun setEmojiText(emojiText: String) {
        val inputEditText = editText ?: return
        val inputText: Editable? = inputEditText.text
        var start = inputEditText.selectionStart
        var end = inputEditText.selectionEnd
        // A negative selection (no cursor) is clamped to 0, so the key is then put at the start.
        if (start < 0) {
            start = 0
        }
        if (end < 0) {
            end = 0
        }
        inputText?.replace(start, end, emojiText)
        // Re-assigns the edited buffer so the EditText takes the text again before the cursor is
        // moved.
        inputEditText.setText(inputText)
        val position = inputEditText.text?.length ?: 0
        inputEditText.setSelection(position)
    }

    fun setUpWithEditText(editText: EditText?) {
        this.editText = editText
    }
    fun getCollectionGif() {
        // The collection page is added after the emoji page on the first call.
        if (emojiCollectionView == null) {
            emojiCollectionView = UiKitEmojiCollectionView(context, listener).also { list.add(it) }
            pagerAdapter?.notifyDataSetChanged()
        }
        // Asks for the permissions on every call, and on grant reloads the collected gifs into the
        // collection page.
        BackgroundTaskFactory.with(context).requestPermissions(
            permissions
        ).onGranted {
            val instance = GifCollection.getInstance()
            instance.loadCollectedGifs(context, object : GifCollection.GifCollectionListener {
                override fun getCollectionGif(list: ArrayList<String>?) {
                    emojiCollectionView?.setList(list)
                }
            })
        }.start()
    }

    fun addEmojiCollection(gifUrl: String?) {
        // Does nothing until getCollectionGif has created the collection page.
        emojiCollectionView?.addCollectionGif(gifUrl)
    }

    fun getHotEmojiGif() {
        GifCollection.getInstance().loadHotGifs(context, object : GifCollection.GifCollectionListener {
            override fun onSuccess(list: ArrayList<EmojiGif>?) {
                // Only reaches the gif page if emojiGifView has been set; otherwise the loaded
                // list is dropped.
                emojiGifView?.setList(list)
            }
        })
    }

    fun clearEditText() {
        editText?.text?.clear()
    }

    fun setSceneType(emojiSceneType: EmojiSceneType) {
        this.emojiSceneType = emojiSceneType
    }

    fun setListener(gifListener: GifClickListener?) {
        this.gifListener = gifListener
    }

    interface GifClickListener {
        /**
         * 点击表情图
         *
         * @param url  表情的链接
         */
        fun clickEmojiGif(url: String?)
    }

    companion object {
        const val CLIENT_IWEE = 1
    }
}
