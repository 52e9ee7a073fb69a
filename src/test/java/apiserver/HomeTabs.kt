package apiserver

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.anchor.view.AnchorView
import app.anchor.view.LiveTabPresenter
import app.storage.StorageManager2
import tab.TabConfig
import user.UserManager
import java.lang.reflect.Proxy

/** Opens the home tab [name] for the logged-in member, the way the home builds its tabs: LiveTabPresenter's tab table names the fragment. */
fun openHomeTab(activity: AppCompatActivity, name: String): Fragment {
    // the member cache may hold an earlier test's member under the same id: load this one
    var loaded = false
    UserManager.getInstance().refreshMember { _, _ -> loaded = true }
    waitFor { loaded }
    StorageManager2.getDefaultCache().putString(LiveTabPresenter.TAB_LIST_KEY, "[\"$name\"]")
    var tabs: List<TabConfig>? = null
    val view = Proxy.newProxyInstance(AnchorView::class.java.classLoader, arrayOf(AnchorView::class.java)) { _, m, args ->
        if (m.name == "addTabs") @Suppress("UNCHECKED_CAST") { tabs = args[0] as List<TabConfig> }
        null
    } as AnchorView
    LiveTabPresenter(view).loadTabs()
    val fragment: Fragment = tabs!!.single().fragmentClass!!.newInstance()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}
