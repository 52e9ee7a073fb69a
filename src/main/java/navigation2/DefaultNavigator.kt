/*
 * A singleton Navigator that forwards every call to a delegate set through setDefaultNavigator.
 * setDefaultNavigator must be called before any other member, because reading the lateinit
 * delegate before then throws UninitializedPropertyAccessException. navigate and navigateWith are
 * not overridden, so their interface defaults build options and reach the delegate through this
 * object's navigateTo.
 */
package navigation2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object DefaultNavigator : Navigator{

    private val TAG = DefaultNavigator::class.java.simpleName
    private lateinit var mDefaultNavigator: Navigator
    override fun isShowing(tag: String): Boolean {
        return mDefaultNavigator.isShowing(tag)
    }

    override fun popBackStack(tag: String) {
        mDefaultNavigator.popBackStack(tag)
    }

    override fun canGoBack(): Boolean {
        return mDefaultNavigator.canGoBack()
    }

    override fun showDialog(dialog: DialogFragment, fm: FragmentManager?, requestCode: Int, cancelable: Boolean?, canceledOnTouchOutside: Boolean?) {
        mDefaultNavigator.showDialog(dialog, fm, requestCode, cancelable, canceledOnTouchOutside)
    }

    /**
     * 统一导航入口 - 使用 options
     */
    override fun navigateTo(builder: NavigationOptions) {
        mDefaultNavigator.navigateTo(builder)
    }

    /**
     * 返回上一页
     */
    override fun goBack() {
        mDefaultNavigator.goBack()
    }

    /**
     * 弹回到根页面
     */
    override fun popToRoot() {
        mDefaultNavigator.popToRoot()
    }

    /**
     * 设置进入点 fragment
     */
    override fun setEntryPoint(fragment: Fragment, animate: Boolean, tag: String) {
        mDefaultNavigator.setEntryPoint(fragment, animate, tag)
    }

    override fun getCurrentFragment(): Fragment? {
        return mDefaultNavigator.getCurrentFragment()
    }

    /**
     * Any Exception from the delegate becomes null here, including the uninitialized-delegate
     * case. getTopFragment below does the same.
     */
    override fun findFragment(tag: String): Fragment? {
        try {
            return mDefaultNavigator.findFragment(tag)
        } catch (ignored: Exception) {

        }
        return null
    }

    override fun getTopFragment(): Fragment? {
        try {
            return mDefaultNavigator.getTopFragment()
        } catch (ignored: Exception) {

        }
        return null
    }

    /**
     * This can be called again to swap the delegate. All later forwarded calls then go to the new
     * navigator.
     */
    fun setDefaultNavigator(navigator: Navigator) {
        this.mDefaultNavigator = navigator
    }
}
