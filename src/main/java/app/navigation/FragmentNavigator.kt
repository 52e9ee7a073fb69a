/*
 * Turns navigation requests into fragment transactions, using one FragmentManager and one
 * container view. Screens enter through navigateTo or setEntryPoint, which add or replace
 * fragments in the container and name back stack entries with a tag. Dialogs enter through
 * showDialog, tagged by their class name. The back stack is the shared state: lookups find
 * fragments by the names stored on its entries, and goBack, popBackStack, popToRoot and clearStack
 * remove entries from it. goBack and popBackStack only log once the manager has saved state or
 * been destroyed, and the loops in canGoBack, popToRoot and clearStack log exceptions rather than
 * throw them.
 */
package app.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.core.navigation.LaunchMode
import com.core.navigation.R
import navigation2.NavigationLog
import navigation2.NavigationOptions
import navigation2.Navigator

/**
 * containerId is the view that every screen transaction targets; fragmentManager is used for every
 * operation except a showDialog call that passes its own manager.
 */
class FragmentNavigator(
    private val containerId: Int,
    private val fragmentManager: FragmentManager
) : Navigator {

    /**
     * Log tag; methods whose parameter is also named tag reach this field as this.tag.
     */
    private val tag: String = FragmentNavigator::class.java.simpleName

    init {
        // Registered once, at construction, so every back stack change for this manager is routed
        // to onBackStackChanged.
        fragmentManager.addOnBackStackChangedListener {
            onBackStackChanged()
        }
    }

    override fun isShowing(tag: String): Boolean {
        // findFragmentByTag also finds fragments that were replaced but are kept by a back stack
        // entry, so this can be true for a screen that is not on top.
        val fragment = fragmentManager.findFragmentByTag(tag)
        return fragment != null
    }

    override fun popBackStack(tag: String) {
        // A FragmentManager rejects pops after its state is saved, so this case is logged and
        // skipped instead.
        if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            // Inclusive, so the entry named tag is removed together with every entry above it; the
            // pop is queued, not run at once.
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            NavigationLog.navigationLogger.v(
                this.tag,
                "popBackByTag:: fragmentManager isStateSaved or isDestroyed, cannot perform popBackByTag, so pass"
            )
        }
    }

    override fun canGoBack(): Boolean {
        val depth = fragmentManager.backStackEntryCount
        NavigationLog.navigationLogger.v(
            this.tag,
            "clearShowDialog ::------- depth ------- $depth"
        )
        // Walks from the top entry down and returns true as soon as any entry's name resolves to a
        // DialogFragment; a stack of plain screens, however deep, gives false.
        if (depth > 0) {
            try {
                for (i in depth - 1 downTo 0) {
                    val entry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(i)
                    val fragment = fragmentManager.findFragmentByTag(entry.name)
                    if (fragment is DialogFragment) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                NavigationLog.navigationLogger.e(
                    this.tag,
                    "clearShowDialog :: error, exp = ${e.message}"
                )
            }
        } else {
            NavigationLog.navigationLogger.v(
                this.tag,
                "clearShowDialog :: empty stack"
            )
        }
        return false
    }


    override fun showDialog(
        dialog: DialogFragment,
        fm: FragmentManager?,
        launchMode: Int,
        addToBackStack: Boolean?,
        canceledOnTouchOutside: Boolean?
    ) {
        NavigationLog.navigationLogger.v(
            tag,
            "showDialog :: dialog = ${dialog.javaClass.name}, fragmentManager = $fm"
        )
        // A manager passed by the caller, such as a child manager, replaces the constructor's
        // manager for both the lookup and the transaction.
        val fragmentManager = fm ?: this.fragmentManager
        // Because the class name is the tag, the single-top check below matches any earlier dialog
        // of the same class.
        val tag = dialog.javaClass.name

        // 256 requests single-top behaviour
        if (launchMode == 256) {
            val previousInstance = fragmentManager.findFragmentByTag(tag)
            if (previousInstance != null) {
                NavigationLog.navigationLogger.v(
                    this.tag,
                    "showDialog :: single top : found previous instance"
                )
                // Nothing is shown while the manager still knows a dialog of this class.
                return
            } else {
                NavigationLog.navigationLogger.v(
                    this.tag,
                    "showDialog :: single top : no previous found"
                )
            }
        }

        val transaction = fragmentManager.beginTransaction()

        // A null or false flag leaves the dialog off the back stack.
        if (addToBackStack == true) {
            transaction.addToBackStack(tag)
        }

        // When state is already saved, the transaction built above is never committed and the
        // dialog is not shown.
        if (!fragmentManager.isStateSaved) {
            // The Dialog exists from onCreateView on, so the touch-outside rule is set at start.
            canceledOnTouchOutside?.let { outside ->
                dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        dialog.dialog?.setCanceledOnTouchOutside(outside)
                    }
                })
            }
            // show adds the dialog under tag and commits the transaction, including any back stack
            // entry requested above.
            dialog.show(transaction, tag)
        }
    }

    override fun navigateTo(navigationBuilder: NavigationOptions) {
        val fragment = navigationBuilder.fragment
        // The entry point wins, then the class name; for example, with no entry point a fragment
        // of class x.HomeFragment gets the tag x.HomeFragment.
        val tag = navigationBuilder.entryPoint ?: fragment?.javaClass?.name ?: ""
        val clearStack = navigationBuilder.replace
        var enableAnim = fragment?.arguments?.getBoolean("enableAnim", true) ?: true
        // Both switches must agree: animate true with an enableAnim argument of false gives no
        // animation, and a missing argument counts as true.
        enableAnim = navigationBuilder.animate && enableAnim
        val addToBackStack = navigationBuilder.addToBackStack
        val recoverIfExists = navigationBuilder.mode == LaunchMode.SINGLE_INSTANCE
        val containerId = containerId

        NavigationLog.navigationLogger.i(
            this.tag,
            "navigate :: fragment = ${fragment?.javaClass?.name ?: "null"}, tag  = $tag, enableAnim = $enableAnim, clearStack = $clearStack, addToBackStack = $addToBackStack"
        )

        // The single-instance path is taken only when a back stack entry already carries this tag;
        // otherwise a new transaction is built.
        if (recoverIfExists && hasBackStackEntryNamed(fragmentManager, tag)) {
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            // The kept instance receives the new request's arguments before it is shown again.
            existingFragment?.arguments = navigationBuilder.fragment?.arguments
            // Flag 0 keeps the named entry itself, so its fragment becomes the top again.
            fragmentManager.popBackStack(tag, 0)
        } else {
            if (fragment == null) {
                // A fragment is needed only here; the single-instance path can run without one.
                throw IllegalArgumentException("Fragment is null")
            }
            if (clearStack) {
                // clearStack only queues its pops, so the stack is still full when the transaction
                // below is built.
                clearStack()
            }
            val transaction = fragmentManager.beginTransaction()

            if (enableAnim) {
                transaction.setCustomAnimations(
                    R.anim.nav_fragment_enter, R.anim.nav_fragment_exit,
                    R.anim.nav_fragment_pop_enter, R.anim.nav_fragment_pop_exit
                )
            }

            // With an empty manager and a cleared stack, the fragment is added as the base screen
            // with no back stack entry; every other case replaces the container content.
            if (clearStack && fragmentManager.fragments.isEmpty()) {
                transaction.add(containerId, fragment, tag)
            } else {
                transaction.replace(containerId, fragment, tag)
                if (addToBackStack) {
                    transaction.addToBackStack(tag)
                }
            }
            // commit is asynchronous, so the stack logged below may not yet include this
            // transaction.
            transaction.commit()
        }
        NavigationLog.navigationLogger.v(
            this.tag,
            "navigate :: stack = ${describeStack()}"
        )
    }

    override fun goBack() {
        if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            // Runs the pop at once, unlike the queued pops in the other methods.
            fragmentManager.popBackStackImmediate()
        } else {
            NavigationLog.navigationLogger.v(
                this.tag,
                "popBack:: fragmentManager isStateSaved or isDestroyed, cannot perform popBack, so pass"
            )
        }
    }

    override fun popToRoot() {
        val depth = fragmentManager.backStackEntryCount
        NavigationLog.navigationLogger.v(
            this.tag,
            "clearShowDialog ::------- depth ------- $depth"
        )
        if (depth > 0) {
            try {
                // Pops dialog entries from the top down and stops at the first entry whose
                // fragment is not a DialogFragment; for example, stack [Home, DialogA, DialogB]
                // pops DialogB and DialogA and keeps Home.
                for (i in depth - 1 downTo 0) {
                    val entry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(i)
                    val fragment = fragmentManager.findFragmentByTag(entry.name)
                    if (fragment is DialogFragment) {
                        NavigationLog.navigationLogger.v(
                            this.tag,
                            "clearShowDialog :: popBackStack = ${entry.name}(${entry.id})"
                        )
                        fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    } else {
                        NavigationLog.navigationLogger.v(
                            this.tag,
                            "clearShowDialog :: break = ${entry.name}(${entry.id})"
                        )
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                NavigationLog.navigationLogger.e(
                    this.tag,
                    "clearShowDialog :: error, exp = ${e.message}"
                )
            }
        } else {
            NavigationLog.navigationLogger.v(
                this.tag,
                "clearShowDialog :: empty stack"
            )
        }
    }

    override fun setEntryPoint(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        NavigationLog.navigationLogger.i(
            this.tag,
            "setEntryPoint :: fragment = ${fragment.javaClass.name}"
        )
        // The fragment is always tagged with its class name, even when a custom tag is passed.
        val transaction = fragmentManager
            .beginTransaction()
            .add(containerId, fragment, fragment.javaClass.name)

        if (addToBackStack) {
            // Only the back stack entry takes the custom tag, so findFragment and isShowing must
            // use the class name for fragments added here.
            transaction.addToBackStack(
                if (tag.isBlank()) fragment.javaClass.name else tag
            )
        }
        transaction.commit()
    }

    override fun getCurrentFragment(): Fragment? {
            val depth = fragmentManager.backStackEntryCount
            // Returns the fragment named by the entry just below the top; for depth 3, index 1 is
            // read, and depth 0 or 1 gives null.
            if (depth > 1) {
                val entry = fragmentManager.getBackStackEntryAt(depth - 2)
                return fragmentManager.findFragmentByTag(entry.name)
            }
            return null
        }

    override fun findFragment(tag: String): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    override fun getTopFragment(): Fragment? {
            // Looks up by container id, so this is the fragment now in the container.
            return fragmentManager.findFragmentById(containerId)
        }

    /**
     * Called on every back stack change and does nothing.
     */
    private fun onBackStackChanged() {}

    fun clearStack() {
        val depth = fragmentManager.backStackEntryCount
        if (depth > 0) {
            try {
                val cleared = mutableListOf<String>()
                // Pops each entry by id, inclusive, from the top down; since the pops are queued,
                // the indices read in this loop stay valid.
                for (i in depth - 1 downTo 0) {
                    val entry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(i)
                    fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    cleared.add("${entry.name}(${entry.id})")
                }
                NavigationLog.navigationLogger.v(
                    this.tag,
                    "clearStack :: cleared = $cleared"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                NavigationLog.navigationLogger.e(
                    this.tag,
                    "clearStack :: error, exp = ${e.message}"
                )
            }
        } else {
            NavigationLog.navigationLogger.v(
                this.tag,
                "clearStack :: empty stack"
            )
        }
    }

    fun hasBackStackEntryNamed(fragmentManager: FragmentManager, name: String): Boolean {
        // An index the manager cannot read is skipped through the catch, so the method returns
        // false instead of throwing.
        for (i in 0..fragmentManager.backStackEntryCount) {
            try {
                val entry = fragmentManager.getBackStackEntryAt(i)
                // Exact match, so only an entry with this very name counts.
                if (entry.name != null && entry.name == name) {
                    return true
                }
            } catch (e: Exception) {
                // no-op
            }
        }
        return false
    }

    fun describeStack(): String {
        // Entry names in stack order from the bottom; entries A and B give "[A, B]", and an
        // unnamed entry shows as null.
        return (0 until fragmentManager.backStackEntryCount).map {
            val entry = fragmentManager.getBackStackEntryAt(it)
            entry.name
        }.joinToString(", ", "[", "]")
    }
}
