package navigation2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The contract for fragment navigation and dialog display. Implementers supply navigateTo and the
 * other abstract members. navigateWith and navigate are default methods that build a
 * NavigationOptions and pass it to navigateTo.
 */
interface Navigator {
    fun isShowing(tag: String): Boolean
    fun popBackStack(tag: String)
    fun canGoBack(): Boolean

    fun showDialog(dialog: DialogFragment,
                   fm: FragmentManager? = null, requestCode: Int = 0, cancelable: Boolean? = true,
                   canceledOnTouchOutside: Boolean? = null)

    /**
     * 统一导航入口 - 使用 options
     */
    fun navigateTo(builder: NavigationOptions)
    
    /**
     * 统一导航入口 - 使用 builder 模式
     */
    fun navigateWith(init: NavigationOptions.() -> Unit) {
        // A new options object starts at the defaults, so init only needs to set what differs, for
        // example navigateWith { fragment(f); replace(true) }.
        val options = NavigationOptions().apply(init)
        navigateTo(options)
    }

    /**
     * 返回上一页
     */
    fun goBack()

    /**
     * 弹回到根页面
     */
    fun popToRoot()

    /**
     * 设置进入点 fragment
     */
    fun setEntryPoint(fragment: Fragment, animate: Boolean = false, tag: String = "")

    fun getCurrentFragment(): Fragment?

    fun findFragment(tag: String): Fragment?

    fun getTopFragment(): Fragment?

    /**
     * 导航到 fragment
     */
    fun navigate(fragment: Fragment, animate: Boolean = true) {
        // Every option except the fragment and animate flag keeps its default: added to the back
        // stack, no replace and STANDARD mode.
        navigateTo(NavigationOptions().fragment(fragment).animate(animate))
    }
}
