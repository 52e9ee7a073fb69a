/*
 * Opens a route either as a Fragment through DefaultNavigator or by handing it to Router. A route
 * is instantiated by reflection when its schema is not "route" and its info class is a Fragment
 * subclass; its parameters become the fragment's arguments. Dialog fragments are shown with
 * request code 256, and other fragments are pushed with back-stack and launch-mode options. Only
 * the Router path gives a return value; the fragment path returns null.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import bundleutil.BundleHelper
import com.core.navigation.LaunchMode
import logging.Logger2.d as logd
import navigation2.DefaultNavigator
import router.Router
import app.route.Route

object NavigationHelper {
    private val TAG = javaClass.simpleName

    @JvmStatic
    fun navigate(route: Route): Any? {
        var componentObject: Any? = null
        val clazz: Class<*>? = route.info?.clazz
        if (route.schema != "route" &&
            clazz != null && Fragment::class.java.isAssignableFrom(clazz)
        ) {
            // newInstance needs a no-argument constructor, and it sits outside the try, so a
            // failure here propagates to the caller.
            val fragment = (route.info?.clazz?.newInstance() as Fragment).apply {
                val bundle = Bundle()
                BundleHelper.putAll(bundle, route.parameters)
                arguments = bundle
            }
            route.handler
            val navigator = DefaultNavigator
            try {
                if (fragment is DialogFragment) {
                    navigator.showDialog(fragment, requestCode = 256)
                } else {
                    navigator.navigateWith {
                        // A route that has no add_backstack parameter is added to the back stack.
                        addToBackStack(route.getBooleanParameter("add_backstack", true))
                        this.fragment(fragment)
                        // Only the path "/home" opens as SINGLE_INSTANCE; every other path uses
                        // STANDARD.
                        mode(if (route.path == "/home") LaunchMode.SINGLE_INSTANCE else LaunchMode.STANDARD)
                    }
                }
            } catch (ex: Exception) {
                logd(TAG, "navigate :: error, unable to navigate Fragment")
                ex.printStackTrace()
            }
        } else {
            componentObject = Router.route(route)
        }
        return componentObject
    }
}
