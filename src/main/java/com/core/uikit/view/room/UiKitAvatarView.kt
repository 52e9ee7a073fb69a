/*
 * Shows a room avatar in one of three modes: a static image alone, a static image with a second
 * image in bigAvatar, or a static image with a looping animation played from a path in svgaAvatar.
 * The public methods pick the mode from which inputs are empty, then hand off to a private helper.
 * Each image view keeps its last loaded URL as its tag, so repeated calls with the same URL skip
 * reloading. pathData remembers the running animation's avatar URL and path, so onAttachedToWindow
 * can restart the animation that onDetachedFromWindow stopped.
 */
package com.core.uikit.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.imageload.ImageLoader
import app.ui.views.LiveAvatarItemBinding
import com.core.uikit.R
import v4.StringUtils

class UiKitAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LiveAvatarItemBinding?
    private var itStyle: Int?
    private var pathData = Pair<String?, String?>("", "")

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.UiAvatarView)
        // Defaults to 0 when the attribute is absent. Only style 0 restarts the animation on
        // attach.
        itStyle = array.getInt(R.styleable.UiAvatarView_uikit_avatar_type, 0)
        array.recycle()
        binding = LiveAvatarItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Returns true when either URL differs from the stored pair.
     */
    private fun checkDataChanged(avatarUrl: String?, secondUrl: String?, data: Pair<String?, String?>): Boolean {
        return data.first != avatarUrl || data.second != secondUrl
    }

    private fun showGuardAvatarWithPath(avatarUrl: String?, path: String?) {
        if (avatarUrl.isNullOrEmpty()) {
            binding?.avatar?.visibility = View.GONE
        } else {
            binding?.avatar?.visibility = View.VISIBLE
            val tag = binding?.avatar?.getTag()
            if (tag != avatarUrl) {
                ImageLoader.loadImage(binding?.avatar, avatarUrl)
                binding?.avatar?.setTag(avatarUrl)
            }
        }
        binding?.bigAvatar?.visibility = View.GONE
        binding?.svgaAvatar?.visibility = View.VISIBLE
        // Starts playback only when it has stopped or when the avatar URL or path has changed.
        // Rebinding with the same pair while it plays therefore does not restart the loop.
        if (binding?.svgaAvatar?.isAnimating == false || checkDataChanged(avatarUrl, path, pathData)) {
            pathData = Pair(avatarUrl, path)
            binding?.svgaAvatar?.setmLoops(-1)
            binding?.svgaAvatar?.showEffectWithPathTo(path, null, null, null, null)
        }
    }

    private fun showStaticAvatar(avatarUrl: String?, adjustSize: Boolean = false, sizePercent: Float? = null) {
        pathData = Pair("", "")
        binding?.avatar?.visibility = View.VISIBLE
        pathData = Pair("", "")
        binding?.svgaAvatar?.stopEffect()
        binding?.svgaAvatar?.visibility = View.GONE
        binding?.bigAvatar?.visibility = View.GONE
        val tag = binding?.avatar?.getTag()
        // Only a changed URL triggers the reload and the size adjustment. A call with the same URL
        // and adjustSize true leaves the layout as it was.
        if (tag != avatarUrl) {
            ImageLoader.loadImage(binding?.avatar, avatarUrl)
            if (adjustSize) {
                (binding?.avatar?.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A null sizePercent gives 0.77 of the parent for both height and width.
                    matchConstraintPercentHeight = sizePercent ?: 0.77f
                    matchConstraintPercentWidth = sizePercent ?: 0.77f
                }
                binding?.avatar?.requestLayout()
            }
            binding?.avatar?.setTag(avatarUrl)
        }
    }

    private fun showStaticGuardAvatar(avatarUrl: String?, secondUrl: String?) {
        if (avatarUrl.isNullOrEmpty()) {
            binding?.avatar?.visibility = View.GONE
        } else {
            binding?.avatar?.visibility = View.VISIBLE
            val tag = binding?.avatar?.getTag()
            if (tag != avatarUrl) {
                ImageLoader.loadImage(binding?.avatar, avatarUrl)
                binding?.avatar?.setTag(avatarUrl)
            }
        }
        pathData = Pair("", "")
        binding?.svgaAvatar?.stopEffect()
        binding?.svgaAvatar?.visibility = View.GONE
        binding?.bigAvatar?.visibility = View.VISIBLE
        val tag = binding?.bigAvatar?.getTag()
        if (tag != secondUrl) {
            ImageLoader.loadImage(binding?.bigAvatar, secondUrl)
            binding?.bigAvatar?.setTag(secondUrl)
        }
    }

    /**
     * A non-empty path wins over secondUrl. For example, path "" with secondUrl "x" gives the
     * static guard mode, and path null with secondUrl null gives the static avatar. adjustSize and
     * sizePercent only reach the static avatar branch.
     */
    fun showAvatarWithUrl(avatarUrl: String?, secondUrl: String?, path: String?, adjustSize: Boolean = false, sizePercent: Float? = null) {
        if (path.isNullOrEmpty()) {
            if (secondUrl.isNullOrEmpty()) {
                showStaticAvatar(avatarUrl, adjustSize, sizePercent)
            } else {
                showStaticGuardAvatar(avatarUrl ?: "", secondUrl)
            }
        } else {
            showGuardAvatarWithPath(avatarUrl ?: "", path)
        }
    }

    fun miniCardStyle(imageRes: Int?, adjustSize: Boolean = false, sizePercent: Float? = null) {
        binding?.avatarView?.visibility = View.VISIBLE
        binding?.avatarView?.setBackgroundResource(R.drawable.uikit_bg_avatar_oval)
         // setImageResource does not update the tag. A later call with the URL that was tagged
         // before will skip loading and keep this resource shown.
         if( imageRes!=null){
           binding?.avatar?.setImageResource(imageRes)
         }
        if (adjustSize) {
            (binding?.avatar?.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentHeight = sizePercent ?: 0.77f
                matchConstraintPercentWidth = sizePercent ?: 0.77f
            }
            binding?.avatar?.requestLayout()
            // The animation view is hidden only when adjustSize is true.
            binding?.svgaAvatar?.visibility = View.GONE
        }
    }


    /**
     * Same choice as showAvatarWithUrl, minus the animated branch, so any running animation is
     * stopped.
     */
    fun showAvatarStatesWithUrl(avatarUrl: String?, secondUrl: String?, adjustSize: Boolean = false, sizePercent: Float? = null) {
        if (secondUrl.isNullOrEmpty()) {
            showStaticAvatar(avatarUrl, adjustSize, sizePercent)
        } else {
            showStaticGuardAvatar(avatarUrl ?: "", secondUrl)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restart the animated avatar that was shown before the view was detached
        when (itStyle) {
            0 -> {
                val avatarUrl = pathData.first
                val pathUrl = pathData.second
                // Both values must be non-empty, and only the animated mode stores non-empty
                // values, so this replays only that mode.
                if (!StringUtils.isEmpty(avatarUrl) && !StringUtils.isEmpty(pathUrl)) {
                    showAvatarWithUrl(avatarUrl, null, pathUrl)
                }
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // pathData is left as it is, so the next attach can restart the same animation.
        binding?.svgaAvatar?.stopEffect()

    }
}
