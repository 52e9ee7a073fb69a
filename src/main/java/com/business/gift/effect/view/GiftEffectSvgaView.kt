/*
 * Plays an SVGA gift animation inside an inflated binding and, once it loads, an optional sound
 * effect. showEffect reads mData.effect and loads from the absolute file path when that path is
 * set, otherwise from a named asset. It passes svgaCallBack, which starts the audio on load
 * success and posts stopRunnable on finish. A delayed stopRunnable is also scheduled as a cap, and
 * stopEffect stops the animation and releases the sound player.
 */
package com.business.gift.effect.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import app.gift.binding2.SuperSvgaBinding
import com.core.uikit.view.effect.IEffectView
import svga.SvgaPathResolver
import logging.LoggerProvider
import v4.StringUtils
import logging.Logger2
import java.io.File
import java.util.concurrent.TimeUnit

class GiftEffectSvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftBaseEffectCommon(context, attrs, defStyleAttr) {

    private val TAG = "GiftSvgaEffect"
    /**
     * Throws if read while _binding is null; init sets it during construction, so any later access
     * finds it set.
     */
    private val binding: SuperSvgaBinding get() = _binding!!
    private var _binding: SuperSvgaBinding? = null
    /**
     * Cap on how long an effect may run: 12 seconds, or 12000 ms.
     */
    private val SVGA_LONGEST_DURATION = TimeUnit.SECONDS.toMillis(12)
    private var mSoundPlayer: MediaPlayer? = null

    init {
        _binding = SuperSvgaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun createMediaPlayer(path: String?): MediaPlayer? {
        Logger2.debug(TAG, "createMediaPlayer :: path = $path")
        // A blank path returns null before resolving, which is why the later path!! cannot fail.
        if (StringUtils.isBlank(path)) return null
        var mp: MediaPlayer? = null
        val filePath = SvgaPathResolver.resolvePath(context, path!!)
        Logger2.debug(TAG, "createMediaPlayer :: filePath = $filePath")
        if (!StringUtils.isBlank(filePath)) {
            try {
                // MediaPlayer.create returns null when the player cannot be built, and any
                // exception is only printed, so callers must handle a null result.
                mp =
                    MediaPlayer.create(context, Uri.parse(filePath))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mp
    }

    // One zero-filled setup type per dynamic image key.
    private fun getImageSetupTypes(dynamicImageKeyList: Array<String>?): IntArray? {
        // Stays null for a null or empty key list; for three keys the result is [0, 0, 0].
        var dynamicSetups: IntArray? = null
        if (dynamicImageKeyList?.isNotEmpty() == true) {
            dynamicSetups = IntArray(dynamicImageKeyList.size)
        }
        if (dynamicSetups != null && dynamicSetups.isNotEmpty()) {
            for (i in dynamicSetups.indices) {
                dynamicSetups[i] = 0
            }
        }
        return dynamicSetups
    }

    private val svgaCallBack = object : IEffectView.EffectViewCallback {
        override fun onAnimalFinished() {
            Logger2.debug(TAG, "svgaCallBack -> onAnimalFinished ::")
            // Removing the pending capped stopRunnable first makes stopRunnable run once, now,
            // instead of again when the 12-second delay ends.
            mHandler.removeCallbacks(stopRunnable)
            mHandler.post(stopRunnable)
        }

        override fun onLoadSuccess(view: IEffectView) {
            Logger2.debug(TAG, "svgaCallBack -> onLoadSuccess ::")
            // Audio starts only after the animation has loaded, so a failed load plays no sound.
            playAudio()
        }

    }

    private fun playAudio() {
        Logger2.debug(TAG, "playAudio ::\neffect = ${mData?.effect}")
        mData?.effect?.apply {
            if (!StringUtils.isBlank(soundEffectAbsPath)) {
                if (!forbidEffectMusic) {
                    mSoundPlayer = createMediaPlayer(soundEffectAbsPath)
                    mSoundPlayer?.start()
                }
            }
        }
    }

    override fun showEffect() {
        LoggerProvider.get().i(TAG, "showEffect ::\neffect = ${mData?.effect}")
        if (mData?.effect == null) return
        super.showEffect()
        val path = mData?.effect?.svgaEffectAbsPath
        if (!StringUtils.isBlank(path)) {
            mData?.effect?.apply {
                // Only an existing but empty array is rebuilt; a null dynamicSetups is left null.
                if (dynamicSetups?.isEmpty() == true) {
                    dynamicSetups = getImageSetupTypes(dynamicImageKeyList)
                }
            }
            val svgaFile = File(mData!!.effect!!.svgaEffectAbsPath!!)
            if (svgaFile.exists()) {
                binding.svga.showEffectWithFile(
                    svgaFile,
                    mData?.effect?.dynamicImageKeyList,
                    mData?.effect?.dynamicImageUrlList,
                    mData?.effect?.dynamicTextPaintList,
                    mData?.effect?.dynamicSetups,
                    mData?.effect?.userCircleImage,
                    svgaCallBack
                )
            } else
                LoggerProvider.get().e(TAG, "showEffect :: svgaFile not exist, filePath = ${mData?.effect?.svgaEffectAbsPath}")
        } else {
            val svgaName = mData?.effect?.svgaName
            if (!StringUtils.isBlank(svgaName)) {
                binding.svga.showEffectWithAsset(
                    svgaName!!,
                    mData?.effect?.dynamicImageKeyList,
                    mData?.effect?.dynamicImageUrlList,
                    mData?.effect?.dynamicTextPaintList,
                    mData?.effect?.userCircleImage,
                    mData?.effect?.dynamicSetups,
                    svgaCallBack
                )
            }
        }
        // Scheduled on every call that gets past the null-effect check, even when the file is
        // missing or no asset name is set, so stopRunnable always runs after 12000 ms unless
        // onAnimalFinished removes it earlier.
        mHandler.postDelayed(stopRunnable, SVGA_LONGEST_DURATION)
    }

    override fun stopEffect() {
        super.stopEffect()
        binding.svga.stopEffect()
        // Nulling the field after release means a second stopEffect call skips the released
        // player.
        mSoundPlayer?.let {
            it.stop()
            it.release()
            mSoundPlayer = null
        }
    }
}
