package member.nav

import logging.Logger
import logging.Logger2
import app.route.Route
import com.member.ui.collect.MemberEnterEmailFragment
import com.member.ui.collect.MemberEnterPhoneFragment
import navigation2.DefaultNavigator

object MemberNavigator {
    val module: Logger = Logger2.getLogger("feature-iwee:member:member")

    fun navigateToEmailEntry(route: Route) {
        // Each call shows a new fragment instance built by newInstance, not a reused one.
        DefaultNavigator.showDialog(MemberEnterEmailFragment.newInstance())
    }

    fun navigateToPhoneEntry(route: Route) {
        DefaultNavigator.showDialog(MemberEnterPhoneFragment.newInstance())
    }
}
