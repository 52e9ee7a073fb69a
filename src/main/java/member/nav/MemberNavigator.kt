/*
 * Opens the member email-entry or phone-entry screen by handing a newly created fragment to
 * DefaultNavigator. It also exposes a logger for the member module.
 */
package member.nav

import logging.Logger
import logging.Logger2
import app.route.Route
import com.member.ui.collect.MemberEnterEmailFragment
import com.member.ui.collect.MemberEnterPhoneFragment
import navigation2.DefaultNavigator

object MemberNavigator {
    val module: Logger = Logger2.getLogger("feature-iwee:member:member")
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance get() = this

    fun navigateToEmailEntry(route: Route) {
        DefaultNavigator.navigate(MemberEnterEmailFragment.newInstance(), true)
    }

    fun navigateToPhoneEntry(route: Route) {
        DefaultNavigator.navigate(MemberEnterPhoneFragment.newInstance(), true)
    }
}
