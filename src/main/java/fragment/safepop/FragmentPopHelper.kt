/*
 * Guards fragment back navigation against repeated taps, popping a fragment that is not on top,
 * and popping after the fragment manager has saved state. safePopBack runs its checks in a fixed
 * order and returns a status code, calling DefaultNavigator.goBack only when every check passes;
 * onBackClick and the listener installed by setupBackButton route taps into it. Two shared fields
 * remember the time and class name of the last successful pop, so a second call for the same
 * fragment class within 350 ms is refused. isOperational and isTopFragment expose related checks
 * separately, and isOperational also rejects a destroyed fragment manager.
 */
package fragment.safepop

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.member.common.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import analytics.Analytics
import screen.ScreenUtils
import app.util2.AppUtils
import navigation2.DefaultNavigator

/**
 * Fragment 安全返回辅助类
 *
 * 功能防护:
 *   1、多次点击同一个返回按钮引起重复调用退出 Fragment
 *   2、同一个返回按钮，出现点击退出当前Fragment, 但实际是其上层Fragment退出
 *   3、FragmentManager 已保存状态或已销毁时, 不再处理其他逻辑
 */
object FragmentPopHelper {

    /**
     * Null until the first pop; the check below then compares against 0, so the first call is
     * never debounced.
     */
    private var lastPopTime: Long? = null
    /**
     * Class name, not instance, of the last popped fragment, so debouncing applies to any fragment
     * of that class.
     */
    private var lastPopTag: String? = null
    /**
     * 返回按钮点击，是要退出当前Fragment
     */
    @JvmStatic
    @SensorsDataInstrumented
    fun onBackClick(fragment: Fragment?, v: View?) {
        // The click is reported to analytics after the pop attempt, whatever code safePopBack
        // returns.
        safePopBack(fragment)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * True only if the fragment is alive and its parent manager has neither saved state nor been
     * destroyed; checks stop at the first failure.
     */
    fun isOperational(fragment: Fragment?): Boolean {
        // Fragment是否已在使用并在Activity中
        if (fragment == null || !AppUtils.isFragmentAlive(fragment)) {
            Analytics.logger.e("isOperationalState", "isOperationalState:: this.exist is not true")
            return false
        }

        // FragmentManager 是否已保存状态
        if (fragment.parentFragmentManager.isStateSaved) {
            Analytics.logger.e(
                fragment::class.java.name,
                "isOperationalState:: parentFragmentManager isStateSaved, cannot process other logic, so pass"
            )
            return false
        }

        // FragmentManager 是否已被销毁
        return if (fragment.parentFragmentManager.isDestroyed) {
            Analytics.logger.e(
                fragment::class.java.name,
                "isOperationalState:: parentFragmentManager isDestroyed, cannot process other logic, so pass"
            )
            false
        } else true
    }


    /**
     * Whether the fragment is the navigator's top one, by the same rule as safePopBack: fragments
     * are tagged with their class name, and an untagged top skips the check.
     */
    fun isTopFragment(fragment: Fragment?): Boolean {
        val top = DefaultNavigator.getTopFragment()
        return fragment != null && (top?.tag == null || fragment.javaClass.name == top.tag)
    }

    /**
     * 安全返回
     * @return =1 表示已执行 popBack
     *          =-1 表示不是 popBack, 没有执行 popBack的条件
     *          =-2 表示不是 popBack, 该fragment不是最上面的, 不能关闭
     *          =-3 表示不是 popBack, fragmentManager 已经执行了 onSaveInstanceState, 不允许当前操作 popBack
     *          =-4 表示不是 popBack, 同一Fragment短时间内多次调用 safePopBack (可能是多次点击 backButton)
     */
    fun safePopBack(fragment: Fragment?): Int {
        Analytics.logger.e(FragmentPopHelper::class.java.name, "safePopback::")
        // Fragment是否已在使用并在Activity中
        if (fragment == null || !AppUtils.isFragmentAlive(fragment)) {
            Analytics.logger.e("safePopback", "safePopback:: this.exist is not true")
            return -1
        }
        // Fragment是否是顶部
        val navigator = DefaultNavigator
        val fragment_top = navigator.getTopFragment()
        // A top fragment without a tag skips this check; otherwise the tag is compared with this
        // class name, so another instance of the same class on top also passes.
        if (fragment_top?.tag != null && fragment.javaClass.name != fragment_top.tag) {
            Analytics.logger.e(
                fragment::class.java.name,
                "safePopback:: this fragment is not top fragment, so pass"
            )
            return -2
        }
        // FragmentManager 是否已保存状态
        if (fragment.parentFragmentManager.isStateSaved) {
            Analytics.logger.e(
                fragment::class.java.name,
                "safePopback:: parentFragmentManager isStateSaved, cannot perform popBack, so pass"
            )
            return -3
        }
        // 同一Fragment短时间内重复调用
        val now = System.currentTimeMillis()
        // Example: a pop at 1000 ms and a call at 1200 ms for the same class gives 200 < 350, so
        // -4 is returned; a call at 1400 ms gives 400 and pops.
        if (now - (lastPopTime ?: 0L) < 350 && lastPopTag == fragment.javaClass.name) {
            Analytics.logger.e(fragment::class.java.name, "safePopback:: same fragment, second call this method is so closed, pass")
            return -4
        }
        navigator.goBack()
        // Updated only after goBack, so refused calls (-1 to -4) never extend the debounce window.
        lastPopTime = System.currentTimeMillis()
        lastPopTag = fragment.javaClass.name
        return 1
    }

    /**
     * 配置返回按钮
     *
     * @param backBtn       返回按钮
     * @param context       点击返回按钮的上下文
     */
    fun setupBackButton(backBtn: ImageView?, context: Fragment?) {
        // Without a fragment there is nothing to pop, so the button is left untouched.
        if (context == null) {
            return
        }
        // Adds 10dp of padding on every side, converted to pixels because setPadding takes pixels.
        val padding = ScreenUtils.dp2px(10F)
        backBtn?.setPadding(padding, padding, padding, padding)
        backBtn?.visibility = View.VISIBLE
        backBtn?.setImageResource(R.drawable.member_icon_back)
        // The listener captures this fragment, so each tap pops it through onBackClick; with a
        // null backBtn every step above is a no-op.
        backBtn?.setOnClickListener { v -> onBackClick(context, v) }
    }
}
