/*
 * Runs the party-room creation screen, where the user names a room, may preview the camera with a
 * beauty panel, and taps create. onCreateView inflates the binding once and wires the views and
 * the view-model observers. onResume asks for permission through the login helper, then shows
 * either the camera preview or the host avatar. onStop clears those flags and stops the preview,
 * so the next resume asks again. Creating a room goes through CreateRoomPermissionCallback to the
 * view model. When openRoomInfo then emits, the fragment invokes its callback, records tracking
 * and navigates to the live room.
 */
package com.zaldanor.evbero.party

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import app.common.util.CommonUtils2
import app.event.EventPoster
import app.imageload.ImageLoader
import app.live.LocalPreviewController
import app.liveroom.EvbeRoViewModel
import app.evbero.binding.NorviTraCreateBinding
import app.evbero.live.EvbeRoHelper
import app.util2.AesUtil
import app.util2.AppUtils
import app.util2.KeyboardUtils
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import com.zaldanor.evbero.data.event.PartyRefreshCreateMode
import permission.CoroutineHelper
import permission.LoginSource
import helper.ViewAnimHelper
import svga.SvgaPathResolver
import router.Router
import user.UserManager

class PartyCreateFragment : BaseFragment(true) {
    companion object {
        private const val TAG: String = "PartyCreateFragment"

        private const val PANEL_HEIGHT: Float = 300f

        /**
         * enableCam goes into the arguments Bundle, but the callback lives only in a plain field,
         * so an instance recreated by the framework without this factory has a null callback.
         */
        fun newInstance(enableCam: Boolean, callback: (() -> Unit)?): PartyCreateFragment {
            val fragment = PartyCreateFragment()

            fragment.arguments = Bundle().apply {
                putBoolean("enableCam", enableCam)
            }

            fragment.callback = callback

            return fragment
        }
    }

    /**
     * Invoked by back when the beauty panel is hidden, and again once openRoomInfo delivers a
     * room.
     */
    private var callback: (() -> Unit)? = null
    private var mBinding: NorviTraCreateBinding? = null
    /**
     * Set from the arguments in initView. Only an exact true selects the camera path, so null
     * counts as off.
     */
    var enableCam: Boolean? = null
    /**
     * Current room name, written by the text watcher and by the roomInfo observer.
     * CreateRoomPermissionCallback reads it to create the room.
     */
    internal var mInputName: String? = null
    private var cameraPreviewHelper: LocalPreviewController? = null
    /**
     * True from onAnimationStart until the end or a cancel. toggleBeautyPanel returns early while
     * it is set.
     */
    private var isAnimating: Boolean = false
    /**
     * Changes only when a show or hide animation finishes, never when one starts.
     */
    private var hasShowBeautyPanel: Boolean = false
    /**
     * Makes the permission request happen once per start. onStop clears it.
     */
    private var hasRequestPermission = false
    /**
     * Set after the success branch has run, so a repeated success result does not rebuild the
     * preview or avatar.
     */
    private var hasCameraPermission = false

    /**
     * Scoped to this fragment and created on first access.
     */
    internal val mEvbeRoViewModel by lazy {
        ViewModelProvider(this).get(EvbeRoViewModel::class.java)
    }

    override fun getName(): String = "start_party_room_page"

    override fun getCnTitle(): String = "派对房开播页"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflation and setup run once per instance. A later onCreateView reuses the same root, so
        // listeners and lifecycle observers are not registered twice.
        if (mBinding == null) {
            mBinding = NorviTraCreateBinding.inflate(inflater, container, false)
            setLightStatus(false)
            initView()
            initDate()
        }

        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // The preview is already stopped in onStop; this only drops the reference.
        cameraPreviewHelper = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but hasRequestPermission limits the request to once after each
        // onStop.
        initPreviewWithPermission()
    }

    override fun onStop() {
        super.onStop()

        // Clearing both flags makes the next onResume request again and rebuild the camera preview
        // or avatar.
        hasRequestPermission = false
        hasCameraPermission = false

        cameraPreviewHelper?.stopPreview()
    }

    private fun initPreviewWithPermission() {
        EvbeRoHelper.logger.i(
            TAG,
            "initPreviewWithPermission :: hasRequestPermission = $hasRequestPermission, hasCameraPermission = $hasCameraPermission"
        )

        val camEnable = enableCam == true
        // The beauty button shows only when enableCam is exactly true; null or false hides it.
        mBinding?.beautySetButton?.visibility = if (camEnable) View.VISIBLE else View.GONE
        if (!hasRequestPermission) {
            hasRequestPermission = true
            val activity = activity
            val source = LoginSource.current()
            // The callback gets a success flag and ignores its second argument.
            CoroutineHelper.launchLogin(
                activity,
                source,
                function = { success: Boolean, _: Any? ->
                    EvbeRoHelper.logger.d(
                        TAG,
                        "initPreviewWithPermission :: request CAMERA permission ## success = $success"
                    )
                    if (success && !hasCameraPermission) {
                        // With the camera on, the preview fills the seat and the avatar is hidden.
                        if (enableCam == true) {
                            initCameraPreview()

                            mBinding?.run {
                                hostAvatar.visibility = View.GONE
                            }
                        } else {
                            // Without the camera, the member's avatar is shown in the seat
                            // instead.
                            val me = UserManager.getInstance().member
                            mBinding?.run {
                                hostAvatar.visibility = View.VISIBLE
                                // A null or empty dynamic frame URL shows the static avatar and
                                // frame. Otherwise the dynamic frame name is prefixed with
                                // svga_res/ and resolved, e.g. "a.svga" becomes "svga_res/a.svga".
                                if (me.avatar_frame?.dynamic_url.isNullOrEmpty()) {
                                    hostAvatar.showAvatarStatesWithUrl(
                                        me.avatar,
                                        me.avatar_frame?.static_url
                                    )
                                } else {
                                    hostAvatar.showAvatarWithUrl(
                                        me.avatar,
                                        me.avatar_frame?.static_url,
                                        SvgaPathResolver.resolve(
                                            CommonUtils2.getAppContext(),
                                            "svga_res/" + me.avatar_frame?.dynamic_url
                                        )
                                    )
                                }
                            }
                        }

                        // Both branches resume the beauty panel before setup is marked done.
                        mBinding?.beautyControl?.onResume()
                        hasCameraPermission = true
                    }
                }
            )
        }
    }

    private fun initCameraPreview() {
        val activity = activity
        val container = mBinding?.seat1Layout
        // Logs an error and skips the preview if the activity is null or not alive, or the seat
        // container is missing.
        if (activity == null || !AppUtils.isActivityAlive(activity) || container == null) {
            EvbeRoHelper.logger.e(
                TAG,
                "initCameraPreview :: fragment or container not exist"
            )
            return
        }

        EvbeRoHelper.logger.d(
            TAG,
            "initCameraPreview ::"
        )

        // The controller is built once and the beauty panel's listener is bound to it. Later calls
        // only restart the preview. With a null context the controller stays null, the panel gets
        // a null listener and startPreview is skipped.
        if (cameraPreviewHelper == null) {
            context?.run {
                cameraPreviewHelper = LocalPreviewController(this, container)
            }

            mBinding?.beautyControl?.setOnFUControlListener(cameraPreviewHelper?.beautyListener)

            mBinding?.run {
                // Consume clicks on the beauty panel
                beautyControl.setOnClickListener {
                }
            }
        }

        // Reached on each successful permission pass, so the preview restarts after onStop stopped
        // it.
        cameraPreviewHelper?.startPreview()
    }

    private fun initView() {
        // getBoolean gives false for a missing key, so enableCam is null only when there are no
        // arguments.
        enableCam = arguments?.getBoolean("enableCam")

        mBinding?.run {
            nameText.text = UserManager.getInstance().member.nickname
        }

        // The background resource is chosen from the member id after decryption.
        mBinding?.root?.setBackgroundResource(
            EvbeRoHelper.getLiveBgRes(AesUtil.decryptId(UserManager.getInstance().member.member_id, AesUtil.CryptoKeyType.MEMBER))
        )

        mBinding?.run {
            roomNameInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    // Every edit stores the new name and refreshes the create button and the hint.
                    override fun afterTextChanged(s: Editable?) {
                        mInputName = s.toString()
                        checkButton()
                    }
                }
            )

            // The Done action, or an Enter key-down, hides the keyboard and clears focus.
            // Returning true consumes the event; any other action is passed on.
            roomNameInput.setOnEditorActionListener { v, actionId: Int, event: KeyEvent? ->
                val shouldHideKey =
                    actionId == EditorInfo.IME_ACTION_DONE ||
                            (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)

                if (shouldHideKey) {
                    KeyboardUtils.hideKeyboardAndClearFocus(activity, roomNameInput)
                }
                return@setOnEditorActionListener shouldHideKey
            }

            editButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // Moves the cursor to the end of the current name, then opens the keyboard.
                    // With no name yet the selection is left as it is.
                    roomNameInput.let { input ->
                        mInputName?.let { input.setSelection(it.length) }
                        KeyboardUtils.showKeyboard(activity, input)
                    }
                }
            })

            topPanel.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // The top panel becomes visible only when the beauty panel finishes showing,
                    // so tapping it closes the panel.
                    if (hasShowBeautyPanel) toggleBeautyPanel()
                }
            })

            beautySetButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    toggleBeautyPanel()
                }
            })

            createRoomButton.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    // Goes through the login helper again. The callback creates the room only on
                    // success, and the button is enabled only when the name is non-empty.
                    CoroutineHelper.launchLogin(
                        activity,
                        LoginSource.current(),
                        function = CreateRoomPermissionCallback(this@PartyCreateFragment)
                    )
                }
            })
        }

        // Back first closes an open beauty panel, and only otherwise invokes the caller's
        // callback.
        setOnBackListener {
            if (hasShowBeautyPanel) toggleBeautyPanel()
            else callback?.invoke()
        }
    }

    private fun checkButton() {
        // TextUtils.isEmpty treats null as empty, so before any input the button is disabled and
        // the hint is shown. Any text enables the button and clears the hint.
        mBinding?.createRoomButton?.isEnabled = !TextUtils.isEmpty(mInputName)
        mBinding?.roomNameInput?.hint =
            if (TextUtils.isEmpty(mInputName)) CommonUtils2.getAppContext()
                .getString(R.string.party_voice_enter_room_name) else ""
    }

    private fun toggleBeautyPanel() {
        EvbeRoHelper.logger.i(
            TAG,
            "toggleBeautyPanel :: isAnimating = $isAnimating, hasShowBeautyPanel = $hasShowBeautyPanel"
        )
        // Shows or hides the beauty panel over 300 ms with an ease-in-out curve. Toggles made
        // while an animation runs are dropped.
        if (isAnimating) return

        if (!hasShowBeautyPanel) {
            // The show starts fully transparent at the resting position.
            mBinding?.beautyControl?.alpha = 0f
            ViewAnimHelper.animate(mBinding?.beautyControl, 1f)

            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.duration = 300
            anim.interpolator = AccelerateDecelerateInterpolator()
            // At fraction 0.5 the panel is animated to 150f with alpha 0.5. At fraction 0 animate
            // is skipped, so the 1f set above holds.
            anim.addUpdateListener { animator ->
                if (animator.animatedFraction > 0f) {
                    ViewAnimHelper.animate(mBinding?.beautyControl, PANEL_HEIGHT * animator.animatedFraction)
                }
                mBinding?.beautyControl?.alpha = 1f * animator.animatedFraction
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    EvbeRoHelper.logger.d(TAG, "toggleBeautyPanel :: anim start")
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    EvbeRoHelper.logger.d(TAG, "toggleBeautyPanel :: anim end")

                    isAnimating = false
                    // The panel is marked shown only here, then reset and resumed, and the top
                    // panel is revealed to catch outside taps.
                    hasShowBeautyPanel = true

                    mBinding?.beautyControl?.reset()
                    mBinding?.beautyControl?.onResume()

                    mBinding?.topPanel?.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancel clears the guard but leaves hasShowBeautyPanel unchanged, so the
                    // next toggle tries the same direction again.
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            anim.start()
        } else {
            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.duration = 300
            anim.interpolator = AccelerateDecelerateInterpolator()
            // Mirror of the show: fraction 0.25 gives 225f and alpha 0.75. At fraction 1 animate
            // is skipped, and the end listener sets 1f.
            anim.addUpdateListener { animator ->
                if (animator.animatedFraction < 1f) {
                    ViewAnimHelper.animate(mBinding?.beautyControl, PANEL_HEIGHT * (1 - animator.animatedFraction))
                }
                mBinding?.beautyControl?.alpha = 1f * (1 - animator.animatedFraction)
            }
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    EvbeRoHelper.logger.d(TAG, "toggleBeautyPanel :: anim start")
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    EvbeRoHelper.logger.d(TAG, "toggleBeautyPanel :: anim end")

                    isAnimating = false
                    // Returns the panel to its starting position and transparency, marks it hidden
                    // and removes the top panel.
                    ViewAnimHelper.animate(mBinding?.beautyControl, 1f)
                    mBinding?.beautyControl?.alpha = 0f
                    hasShowBeautyPanel = false

                    mBinding?.topPanel?.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            anim.start()
        }
    }

    /**
     * Observers use the fragment as lifecycle owner, not its view lifecycle, which is what the
     * lint suppression covers. The room fetch starts before they are attached.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun initDate() {
        mEvbeRoViewModel?.fetchRoom()
        // The loading view shows only for true; false or null hides it.
        mEvbeRoViewModel?.loadingState?.observe(this, FunctionObserver { loading: Boolean? ->
            if (loading == true) mBinding?.loadingView?.show()
            else mBinding?.loadingView?.hide()
        })

        ImageLoader.loadImage(
            mBinding?.avatar,
            UserManager.getInstance().member.avatar
        )

        mEvbeRoViewModel?.openRoomInfo?.observe(
            this,
            FunctionObserver { data: NorviTraRoomInfoBean? ->
                data?.run {
                    callback?.invoke()

                    EvbeRoHelper.trackMonitorEvent("go_live", live_id.toString(), mode = null, extraParams = hashMapOf("type" to "0"))
                    EvbeRoHelper.trackAppClick(
                        "go_live",
                        "语音房连麦", live_id, room_id.toString()
                    ) { it["type"] = "0" }
                    EventPoster.post(PartyRefreshCreateMode(mode ?: 0))
                    Router.navigate(
                        "/evbeRo/live",
                        "room_info" to data,
                        "page" to "create_room"
                    )
                }
            })

        // enterSignal values are received and discarded.
        mEvbeRoViewModel?.enterSignal?.observe(this, FunctionObserver(VoidCallback))

        mEvbeRoViewModel?.roomInfo?.observe(
            this,
            FunctionObserver { data: NorviTraRoomInfoBean? ->
                data?.run {
                    mInputName = data.room_name
                    // setText also fires the text watcher, which sets mInputName and calls
                    // checkButton, so the name is stored twice.
                    mBinding?.roomNameInput?.setText(data.room_name)
                    checkButton()
                }
            })
    }
}
