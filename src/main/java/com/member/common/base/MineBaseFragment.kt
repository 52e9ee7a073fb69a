/*
 * Base fragment that builds its data binding once, runs setup hooks in a fixed order and can time
 * how long the screen stays resumed. onCreate reads intent data. onCreateView creates the binding
 * and calls initViews and then initListeners. onViewCreated may call loadData once, then calls
 * doOnActivityCreated and normalInitData. When autoTrackExposeDurationMil returns true, onResume
 * starts a duration event and onPause reports the elapsed seconds.
 */
package com.member.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.core.uikit.containers.BaseFragment
import v4.StringUtils
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import service.ServiceLocator
import trackevent.DurationTrackEvent as DurationEvent
import analytics.AnalyticsReporter
import navigation2.DefaultNavigator

abstract class MineBaseFragment<T : ViewDataBinding>(embed: Boolean = true) :
    BaseFragment(embed) {
    /**
     * Set after the first loadData call, so later view recreations do not load again.
     */
    var isLoadData = false

    val embed: Boolean = embed

    /**
     * viewBinding
     */
    var mBinding: T? = null

    /**
     * Becomes false the first time onViewCreated runs while this fragment and its parent are
     * visible.
     */
    var isFirstVisible: Boolean = true

    /**
     * Duration event named screen_stay_duration with a one millisecond unit, since toMillis(1) on
     * MILLISECONDS returns 1.
     */
    private val internalDurationEventMil =
        DurationEvent(
            "screen_stay_duration",
            durationKey = "duration",
            unitMillis = TimeUnit.MILLISECONDS.toMillis(1)
        )

    open fun isFragmentVisible(fragment: Fragment): Boolean {
        // Visible means the fragment is not hidden and userVisibleHint is true; both must hold.
        return !fragment.isHidden && fragment.userVisibleHint
    }

    open fun autoTrackExposeDurationMil(): Boolean {
        return false
    }

    fun onBackPress() {
        DefaultNavigator.goBack()
    }

    /**
     * 界面初始化
     */
    open fun initViews() {

    }


    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun loadData() {

    }

    open fun normalInitData() {

    }

    open fun getIntentData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept after the view is destroyed, so a returning fragment reuses the same
        // root and skips initViews and initListeners.
        if (mBinding == null) {
            mBinding = createBinding(inflater, container)
            initViews()
            initListeners()
        }

        return mBinding?.root
    }

    open fun initListeners() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is hidden, has a false hint or is not added, loading is skipped but both
        // later hooks still run.
        if (!isFragmentVisible(this) || !isAdded) {
            doOnActivityCreated()
            normalInitData()
            return
        }
        // With no parent only this fragment's visibility counts; otherwise the parent must be
        // visible too.
        if ((parentFragment == null) || (isFragmentVisible(parentFragment!!))) {
            if (!isLoadData) {
                loadData()
                isLoadData = true
            }
            if (isFirstVisible) {
                isFirstVisible = false
            }
        }
        doOnActivityCreated()
        normalInitData()
    }

    open fun doOnActivityCreated() {


    }

    override fun onResume() {
        super.onResume()
        if (autoTrackExposeDurationMil()) {
            internalDurationEventMil.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Returns early when tracking is off, or when getName returns null or a blank name, so
        // nothing is reported.
        if (!autoTrackExposeDurationMil()) return
        val currentPageName = getName() ?: return

        if (StringUtils.isBlank(currentPageName)) return
        // Example: 12345 ms becomes 12.345 s, which ROUND_DOWN truncates to 12.34.
        val stayDurationSMil =
            internalDurationEventMil
                .timer.elapsedMillis
        // seconds, truncated to two decimals
        BigDecimal.valueOf(stayDurationSMil.toDouble() / 1000)
            .setScale(2, BigDecimal.ROUND_DOWN)
            .toDouble()
            .also {
                internalDurationEventMil.putProperty("duration", "$it")
                internalDurationEventMil.putProperty("\$title", getName())
            }
        // Reported only when ServiceLocator returns an AnalyticsReporter; otherwise the safe call
        // skips reporting.
        ServiceLocator.getService(AnalyticsReporter::class.java)?.report(internalDurationEventMil)
    }

}
