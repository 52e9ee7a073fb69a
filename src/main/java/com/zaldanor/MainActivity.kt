package com.zaldanor

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.FragmentNavigator
import navigation2.DefaultNavigator
import router.Router
import user.UserManager

/**
 * The launcher activity and the one host of every fragment route: fragments go into
 * fragment_container, overlays into app_float_container.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        DefaultNavigator.setDefaultNavigator(FragmentNavigator(R.id.fragment_container, supportFragmentManager))
        // After a restore the fragment manager brings the screens back itself.
        if (savedInstanceState == null) {
            // The entry screen is the root: it gets no back-stack entry, so back on it leaves the app.
            if (UserManager.isLoggedIn()) {
                Router.navigate("/home", "add_backstack" to false)
            }
        }
    }

    /** A push click while the app runs (launchMode singleTask) arrives here. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /** Results of requests the activity started for its screens (e.g. the Play update, 9001). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
