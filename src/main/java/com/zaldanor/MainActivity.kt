package com.zaldanor

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.MessageModule
import app.event.EventPoster
import app.im.ImInitializer
import app.navigation.FragmentNavigator
import com.core.member.event.LoginEvent
import com.core.member.event.LogoutEvent
import com.quararo.login.api.guide.LoginGuideFragment
import com.zaldanor.home.MainFragment
import navigation2.DefaultNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import user.UserManager

/**
 * The launcher activity and the one host of every fragment route: fragments go into
 * fragment_container, overlays into app_float_container. A logged-in user starts on "/home",
 * anyone else on the login entry; a login opens the home, a logout the login entry again. A login
 * starts the member's IM and message handling (as the start does for a stored login), a logout ends them.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var navigator: FragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigator = FragmentNavigator(R.id.fragment_container, supportFragmentManager)
        DefaultNavigator.setDefaultNavigator(navigator)
        EventPoster.register(this)
        // After a restore the fragment manager brings the screens back itself.
        if (savedInstanceState == null) {
            // The entry screen is the root: it gets no back-stack entry, so back on it leaves the app.
            if (UserManager.isLoggedIn()) {
                Router.navigate("/home", "add_backstack" to false)
            } else {
                openLogin()
            }
        }
    }

    override fun onDestroy() {
        EventPoster.unregister(this)
        super.onDestroy()
    }

    private fun openLogin() {
        DefaultNavigator.navigateWith {
            fragment(LoginGuideFragment.newInstance())
            addToBackStack(false)
            replace(true)
        }
    }

    /** The full config is fetched and the member's modules start; the home becomes the root, the login screens go. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        UserManager.notifyLogin("login")
        MainInitializer().onInitApp(applicationContext, UserManager.getInstance().member)
        navigator.clearStack()
        Router.navigate("/home", "add_backstack" to false)
    }

    /** An account switch (needOpenHome) is followed by its LoginEvent, which opens the home. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        ImInitializer.logout(this)
        MessageModule.logout()
        if (!event.needOpenHome) {
            openLogin()
        }
    }

    /**
     * A push click while the app runs (launchMode singleTask) arrives here and goes to the home, also
     * when another page covers it (the home then waits in the back stack under its class name).
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        (supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as? MainFragment)?.pushIntent(intent)
    }

    /** Results of requests the activity started for its screens (e.g. the Play update, 9001). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
