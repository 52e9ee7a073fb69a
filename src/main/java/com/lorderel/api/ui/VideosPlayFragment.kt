/*
 * Plays one video from its saved position next to a chat list, and stores where playback stopped.
 * newInstance puts the id and URL in the arguments. When the view is created, initData reads them,
 * loads the stored play time through videoDao, inserts a record, and then posts playVideo to the
 * UI thread. The progress listener keeps playVideoTime current, and onDestroyView writes it back.
 * When the video completes, it is marked finished and the screen goes back, while a ten-second
 * countdown drives the apply button.
 */
package com.lorderel.api.ui

import threading.ThreadUtils as UiThread
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.uikit.containers.BaseFragment
import com.garsavo.database.AppDatabase
import com.garsavo.database.bean.VideoBean
import com.lorderel.R
import com.lorderel.api.adapter.ChatAdapter
import com.lorderel.databinding.VideosFragmentVideosPlayBinding
import app.common.util.ToastUtils as ToastUtil
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import navigation2.DefaultNavigator as DialogStyle
import chat.ChatMessage
import logging.LoggerProvider as AppLog
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class VideosPlayFragment : BaseFragment() {

    private val binding: VideosFragmentVideosPlayBinding by lazy {
        VideosFragmentVideosPlayBinding.inflate(layoutInflater)
    }

    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    private val mData: MutableList<ChatMessage> by lazy {
        mutableListOf<ChatMessage>()
    }
    private var mChatAdapter: ChatAdapter? = null
    /**
     * Play position in milliseconds. It is loaded from the database in initData, overwritten by
     * the progress listener on every report, and saved again in onDestroyView.
     */
    private var playVideoTime: Long = 0
    private var videoUrl: String? = null

    /**
     * Stays empty until initData reads it from the arguments; it is the key for every videoDao
     * call here.
     */
    private var id: String = ""

    companion object {
        private val TAG = VideosPlayFragment::class.java.simpleName
        private const val ID = "id"
        private const val VIDEO_URL = "video_url"

        /**
         * Both values go into the arguments bundle so initData can read them back once the view
         * exists; null values are stored as given.
         */
        fun newInstance(id: String?, videoUrl: String?): VideosPlayFragment {
            return VideosPlayFragment().apply {
                arguments = Bundle().apply {
                    putString(ID, id)
                    putString(VIDEO_URL, videoUrl)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this mode the window resizes when the keyboard opens, which keeps the input row on
        // screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // initData must run first because it adds the seed message to mData before initView hands
        // that list to ChatAdapter.
        initData()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick and onFinish from touching the binding after the view is
        // destroyed.
        mCountDownTimer.cancel()
        binding?.videoView?.release()
        // Persists the last position the progress listener reported, so the next initData for this
        // id reads it back.
        AppDatabase.execute {
            it.videoDao().updatePlayTime(id, playVideoTime)
        }
    }

    private fun initData() {
        id = arguments?.getString(ID).toString()
        videoUrl = arguments?.getString(VIDEO_URL)
        // Seeds the chat with one message that has empty text and flag true before the adapter is
        // built.
        mData?.add(ChatMessage.create("", true))
        // The read and the insert run inside AppDatabase.execute, and playVideo is posted only
        // after playVideoTime is loaded, so the start seek uses the stored value rather than 0.
        AppDatabase.execute {
            playVideoTime = it.videoDao().getPlayTime(id)
            it.videoDao().insert(VideoBean.create(id, videoUrl, playVideoTime))
            UiThread.post {
                playVideo()
            }
        }
    }

    private fun initView() {
        binding?.apply {
            exitButton?.setOnClickListener {
                DialogStyle.goBack()
            }
            applyText?.setOnClickListener {
                // Starting the timer disables the button until the countdown ends; see
                // mCountDownTimer.
                mCountDownTimer.start()
            }
        }
        mChatAdapter = ChatAdapter(requireContext(), mData)
        binding?.apply {
            recyclerView?.apply {
                layoutManager = mLayoutManager
                adapter = mChatAdapter
            }
        }
        binding?.apply {
            sendButton?.setOnClickListener {
                val text = inputEditText?.text.toString()
                // Blank input adds nothing and leaves the field as it is.
                if (TextUtils.isEmpty(text)) {
                    return@setOnClickListener
                }
                mChatAdapter?.addMessage(ChatMessage.create(text, false))
                inputEditText?.setText(null)
                // The scroll comes after addMessage so the new message is already counted in
                // itemCount.
                scrollToBottom()
            }
        }
    }

    private fun playVideo() {
        AppLog.getLogger().i(TAG, "playVideoTime = $playVideoTime")
        GSYVideoType.setShowType(4)
        // TAG plus the current time gives a key that differs on each call, and the same key goes
        // to both setmKey and setView.
        val opentext = TAG + System.currentTimeMillis()
        binding?.videoView?.apply {
            isVisible = true
            setmKey(opentext, null)
            setView(videoUrl, 0, opentext)
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                AppLog.getLogger().d(
                    TAG,
                    "initVideoView :: GSYVideoProgressListener -> onProgress ::\nprogress = $progress, secProgress = $secProgress, currentPosition = $currentPosition, duration = $duration"
                )
                playVideoTime = currentPosition.toLong()
            }
            setVideoAllCallBack(object : GSYSampleCallBack() {

                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    AppLog.getLogger().d(TAG, " onStartPrepared ::")
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    AppLog.getLogger().d(TAG, "onPrepared:: before progress")
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    AppLog.getLogger().d(TAG, "onAutoComplete :: url = $url")
                    // Marks this id as finished, then shows a toast and navigates back;
                    // onDestroyView still saves playVideoTime afterwards.
                    AppDatabase.execute {
                        it.videoDao().updateFinished(this@VideosPlayFragment.id, true)
                    }
                    ToastUtil.show(context?.getString(R.string.videos_livestream_closed))
                    DialogStyle.goBack()
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    AppLog.getLogger().d(TAG, "onPlayError :: url = $url")
                }
            })
            // start one minute past the saved position
            setSeekOnStart(playVideoTime + 60 * 1000)
            startPlayLogic()
        }
    }

    private fun scrollToBottom() {
        // The target is itemCount minus 1, so with 3 messages it scrolls to index 2; with no
        // adapter it falls back to 0.
        mLayoutManager?.scrollToPosition(mChatAdapter?.itemCount?.minus(1) ?: 0)
    }

    /**
     * Ten seconds in total with a tick every second. Because it is created with the fragment,
     * cancel in onDestroyView is valid even if it never started.
     */
    private val mCountDownTimer = object : CountDownTimer(10*1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            binding?.applyText?.apply {
                isEnabled = false
                text = context?.getString(R.string.videos_already_request)
            }

        }

        override fun onFinish() {
            binding?.applyText?.apply {
                isEnabled = true
                text = context?.getString(R.string.videos_declined)
                ToastUtil.show(context?.getString(R.string.videos_declined_request))
            }
        }
    }

}
