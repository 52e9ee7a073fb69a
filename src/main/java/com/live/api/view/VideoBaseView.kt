package com.live.api.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.util2.AesUtil
import com.core.common.bean.member.Member
import com.core.rtc.service.IRtcService
import user.UserManager

/**
 * One seat of the 1v1 call room: the member's RTC video in the subclass's video layout (the local
 * camera for the signed-in member, the remote stream under the member's uid otherwise), with the
 * loading, background and microphone overlays the subclass draws.
 */
abstract class VideoBaseView : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var cdnMode = false

    /** The member whose video this seat shows, null while it shows none. */
    var liveMember: Member? = null
        private set

    abstract fun getVideoLayout(): LinearLayout?

    abstract fun setTextLoadingView(flag: Int)

    abstract fun showLoading()

    abstract fun hideLoading()

    abstract fun showSoundView()

    abstract fun showLiveBg(avatar: String?, backgroundUrl: String? = null)

    abstract fun hideLiveBg()

    abstract fun showMic(type: String?, flag: Boolean)

    fun toggleLoading(visibility: Int) = setTextLoadingView(visibility)

    open fun refreshVideo(
        shouldGuestPlacement: Boolean,
        liveMember: Member,
        agoraManager: IRtcService,
        liveLabel: String?,
        isFacebook: Boolean?,
        callback: ((event: String) -> Unit)?,
    ) {
        val layout = getVideoLayout() ?: return
        if (this.liveMember?.id == liveMember.id && layout.childCount > 0) return
        layout.removeAllViews()
        this.liveMember = liveMember
        val view = TextureView(context)
        layout.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (liveMember.id == UserManager.getInstance().getCurrentMember()?.id) {
            agoraManager.setupLocalVideo(view, liveLabel, 0)
            agoraManager.startPreview()
        } else {
            agoraManager.setupRemoteVideo(view, liveLabel, AesUtil.createKey(liveMember.id, AesUtil.CryptoKeyType.MEMBER))
        }
    }

    open fun clearVideoViews() {
        getVideoLayout()?.removeAllViews()
        liveMember = null
    }
}
