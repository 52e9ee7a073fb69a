/*
 * Supplies router metadata for the live screens: getMeta returns a new RouterMeta holding four
 * FRAGMENT routes, an inject entry for each of those four classes, and four consumer classes.
 * Every routed class here has a matching Injection helper, which the other modules do not all
 * keep.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.live.api.ui.invite.TextHintDialog
import com.live.api.ui.invite.TextHintDialogInjection
import com.live.api.ui.live.LivePreviewFragment
import com.live.api.ui.live.LivePreviewFragmentInjection
import com.live.api.ui.match.MatchLiveFragment
import com.live.api.ui.match.MatchLiveFragmentInjection
import com.live.api.ui.waitlive.WaitingForLiveFragment
import com.live.api.ui.waitlive.WaitingForLiveFragmentInjection
import com.fendarel.core.apt.consumers.LiveFlowRouterStartConsumer
import com.fendarel.core.apt.consumers.MatchLiveRouterPauseConsumer
import com.fendarel.core.apt.consumers.MatchLiveRouterStartConsumer
import com.fendarel.core.apt.consumers.MatchLiveRouterStopConsumer
import jv.ConsumerEntry
import jv.InjectEntry
import jv.RouteEntry
import jv.RouterMeta
import router.module.ModuleMetaProvider
import xu.InjectTarget

@Keep
class LiveApiModule : ModuleMetaProvider {
    override fun getMeta(): RouterMeta {
        return RouterMeta().apply {
            priority = -1
            // Paths all sit under /live; LivePreviewFragment is reachable here at /live/preview
            // and also through LiveMakeupModule at /live/makeup.
            routes()["/live/hintDialog"] =
                RouteEntry("/live/hintDialog", InjectTarget.FRAGMENT, TextHintDialog::class.java)
            routes()["/live/match"] =
                RouteEntry("/live/match", InjectTarget.FRAGMENT, MatchLiveFragment::class.java)
            routes()["/live/preview"] =
                RouteEntry("/live/preview", InjectTarget.FRAGMENT, LivePreviewFragment::class.java)
            routes()["/live/waiting"] =
                RouteEntry("/live/waiting", InjectTarget.FRAGMENT, WaitingForLiveFragment::class.java)
            // Each key is the qualified name of the class given first to its InjectEntry, written
            // as a literal string, so it has to be edited together with the import if the class
            // moves.
            injects()["com.live.api.ui.invite.TextHintDialog"] =
                InjectEntry(TextHintDialog::class.java, TextHintDialogInjection::class.java)
            injects()["com.live.api.ui.live.LivePreviewFragment"] =
                InjectEntry(LivePreviewFragment::class.java, LivePreviewFragmentInjection::class.java)
            injects()["com.live.api.ui.match.MatchLiveFragment"] =
                InjectEntry(MatchLiveFragment::class.java, MatchLiveFragmentInjection::class.java)
            injects()["com.live.api.ui.waitlive.WaitingForLiveFragment"] =
                InjectEntry(WaitingForLiveFragment::class.java, WaitingForLiveFragmentInjection::class.java)
            // The four consumer classes are added in this order as ConsumerEntry wrappers, not as
            // instances.
            consumers().add(ConsumerEntry(LiveFlowRouterStartConsumer::class.java))
            consumers().add(ConsumerEntry(MatchLiveRouterPauseConsumer::class.java))
            consumers().add(ConsumerEntry(MatchLiveRouterStartConsumer::class.java))
            consumers().add(ConsumerEntry(MatchLiveRouterStopConsumer::class.java))
        }
    }
}
