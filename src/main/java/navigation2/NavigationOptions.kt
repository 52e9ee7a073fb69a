/*
 * A fluent set of options for one navigation request. Each setter method stores one value and
 * returns the same instance so that calls can be chained. The properties can be read from outside
 * but changed only through these methods.
 */
package navigation2

import androidx.fragment.app.Fragment
import com.core.navigation.LaunchMode

/**
 * 导航选项
 */
class NavigationOptions {
    /**
     * Stays null until fragment() is called, so navigators reading it must allow for no fragment.
     */
    var fragment: Fragment? = null
        private set
    var animate: Boolean = true
        private set
    var addToBackStack: Boolean = true
        private set
    var replace: Boolean = false
        private set
    var entryPoint: String? = null
        private set
    /**
     * Defaults: animated, added to the back stack, no replace, STANDARD mode.
     */
    var mode: LaunchMode = LaunchMode.STANDARD
        private set

    fun addToBackStack(addToBackStack: Boolean): NavigationOptions {
        this.addToBackStack = addToBackStack
        return this
    }

    fun animate(animate: Boolean): NavigationOptions {
        this.animate = animate
        return this
    }

    fun replace(replace: Boolean): NavigationOptions {
        this.replace = replace
        return this
    }

    fun fragment(fragment: Fragment): NavigationOptions {
        this.fragment = fragment
        return this
    }

    fun mode(mode: LaunchMode): NavigationOptions {
        this.mode = mode
        return this
    }
}
