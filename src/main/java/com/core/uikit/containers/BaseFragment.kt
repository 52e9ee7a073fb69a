/*
 * Base fragment that takes its theme behavior from a ThemeController (a ThemeWrapper by default)
 * and its back-key and tracking settings from a BaseDelegate, both bound in onCreate. Between
 * onResume and onPause it can report a page-view event and time the visit. On pause it sends a
 * stay-duration event through an AnalyticsReporter looked up from ServiceLocator. The delegate
 * decides whether either event is sent and supplies the title and ids they carry. Lifecycle
 * changes are also forwarded to FragmentTrackHelper.
 */
package com.core.uikit.containers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.core.uikit.containers.delegate.BaseDelegate
import com.core.uikit.containers.theme.ThemeWrapper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import uitheme.ThemeController
import roottheme.RootThemeProvider
import trackevent.DurationTrackEvent as DurationEvent
import track.TrackEvent
import analytics.AnalyticsReporter
import service.ServiceLocator
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 基础Fragment, 实现了主题变更能力
 *
 * @param immersive 是否全局沉浸
 */
abstract class BaseFragment @JvmOverloads constructor(
    immersive: Boolean = false,
    private val themeWrapper: ThemeController = ThemeWrapper(immersive),
    private val delegate: BaseDelegate = BaseDelegate()
    ) : Fragment(), ContainerFragmentDelegate, ThemeController by themeWrapper {

    /**
     * Holds the hosting activity from onCreate on. It is null before onCreate runs.
     */
    var mContext: Context? = null

    //页面停留时长统计
    private val internalDurationEvent: DurationEvent = DurationEvent(
        "screen_stay_duration",
        "duration",
        TimeUnit.MILLISECONDS.toMillis(1)
    )

    /**
     * Sends the stay-duration event only when duration tracking is on, the page name is not blank
     * and at least 100 ms have passed. Elapsed time is converted to seconds truncated to two
     * decimals, so 1234 ms becomes 1.234 and is sent as "1.23".
     */
    private fun endDurationPoint() {
        if (autoTrackExposeDuration()) {
            if (getName().isNullOrBlank()) {
                return
            }
            val elapsedMillis = internalDurationEvent.timer.elapsedMillis
            //停留时间不足100ms不上报
            if (elapsedMillis < 100) {
                return
            }
            var duration = 0.0
            try {
                val b = BigDecimal.valueOf(elapsedMillis.toDouble() / 1000)
                duration = b.setScale(2, BigDecimal.ROUND_DOWN).toDouble()
            } catch (e: Error) {
                e.message
            }
            internalDurationEvent.put("duration", duration.toString())
            internalDurationEvent.put("\$title", getName())
            internalDurationEvent.put("title_cn", getCnTitle())
            // Member and relationship ids are added only when the delegate returns non-null
            // values.
            getPointMemberId()?.run {
                internalDurationEvent.put("target_member_id", this)
            }
            getPointRelationshipId()?.run {
                internalDurationEvent.put("relationship_id", this)
            }
            //上报统计 SDK
            ServiceLocator.get<AnalyticsReporter>(AnalyticsReporter::class.java)?.run {
                this.onTrackEvent(internalDurationEvent)
            }
        }
    }

    private fun startDurationPoint() {
        if (autoTrackExposeDuration()) {
            internalDurationEvent.startTimer()
        }
    }

    /**
     * The delegate is bound before the theme is attached, and both happen before onResume or
     * onPause read tracking settings from the delegate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        delegate.bind(this)
        // 绑定 ThemeState
        themeWrapper.attach(this, RootThemeProvider.current())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        endDurationPoint()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        //开始统计时长
        startDurationPoint()
        //上报曝光统计事件
        if (this.autoTrackExpose()) {
            if (!getName().isNullOrBlank()) {
                //上报统计 SDK
                ServiceLocator.get<AnalyticsReporter>(AnalyticsReporter::class.java)?.run {
                    this.onTrackEvent(TrackEvent("AppPageView").apply {
                        this.put("\$title", getName())
                        this.put("title_cn", getCnTitle())
                    })
                }
            }
        }

        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * This override and the ones below it forward to the BaseDelegate bound in onCreate.
     */
    override fun setOnBackListener(callback: () -> Unit) {
        delegate.setOnBackListener(callback)
    }

    override fun autoTrackExpose(): Boolean {
        return delegate.autoTrackExpose()
    }

    override fun autoTrackExposeDuration(): Boolean {
        return delegate.autoTrackExposeDuration()
    }

    override fun getCnTitle(): String? {
        return delegate.getCnTitle()
    }

    override fun getName(): String? {
        return delegate.getName()
    }

    override fun getPointMemberId(): String? {
        return delegate.getPointMemberId()
    }

    override fun getPointRelationshipId(): String? {
        return delegate.getPointRelationshipId()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        private val TAG = BaseFragment::class.java.simpleName
    }

}
