/*
 * Supplies router metadata for the evbero screens: getMeta builds a new RouterMeta on every call
 * and fills three tables on it, paths mapped to screen classes, class names mapped to their
 * Injection helpers, and a list of consumer classes. Nothing is cached, so repeated calls yield
 * separate objects.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep
import com.zaldanor.evbero.cp.CpCreatePagerFragment
import com.zaldanor.evbero.cp.CpCreatePagerFragmentInjection
import com.zaldanor.evbero.dialog.PartyCpBecomePlaymateDialog
import com.zaldanor.evbero.dialog.NorviTraFootPrintDialog
import com.zaldanor.evbero.dialog.NorviTraWeeklyDialog
import com.zaldanor.evbero.dialog.NorviTraWeeklyDialogInjection
import com.zaldanor.evbero.game.FullGameWebDialogFragment
import com.zaldanor.evbero.game.FullGameWebDialogFragmentInjection
import com.fendarel.core.apt.consumers.PartyModuleGameDurationSensorsConsumer
import com.fendarel.core.apt.consumers.PartyModuleGameFullRoomConsumer
import com.fendarel.core.apt.consumers.PartyModuleGameLoadDurationSensorsConsumer
import com.fendarel.core.apt.consumers.PartyModuleRouterEnterEvbeRoConsumer
import com.fendarel.core.apt.consumers.PartyModuleUserTaskGoConsumer
import jv.ConsumerEntry
import jv.InjectEntry
import jv.RouteEntry
import jv.RouterMeta
import router.module.ModuleMetaProvider
import xu.InjectTarget

@Keep
class EvberoModule : ModuleMetaProvider {
    override fun getMeta(): RouterMeta {
        return RouterMeta().apply {
            // The module priority of -1 is a separate setting from the Int.MAX_VALUE the route
            // consumers report, and matches the -1 every other module here sets.
            priority = -1
            // Each routes() key repeats the path stored inside its RouteEntry; assigning to a map
            // key that is already present replaces the earlier entry, so one module cannot hold
            // two routes for the same path.
            routes()["/Room/create"] =
                RouteEntry("/Room/create", InjectTarget.FRAGMENT, CpCreatePagerFragment::class.java)
            routes()["/cpRoom/becomeDialog"] =
                RouteEntry("/cpRoom/becomeDialog", InjectTarget.FRAGMENT, PartyCpBecomePlaymateDialog::class.java)
            routes()["/party/FootPrintDialog"] =
                RouteEntry("/party/FootPrintDialog", InjectTarget.FRAGMENT, NorviTraFootPrintDialog::class.java)
            routes()["/party_room/game_weekly_rank"] =
                RouteEntry("/party_room/game_weekly_rank", InjectTarget.FRAGMENT, NorviTraWeeklyDialog::class.java)
            routes()["/webview_full_game"] =
                RouteEntry("/webview_full_game", InjectTarget.FRAGMENT, FullGameWebDialogFragment::class.java)
            // injects() is keyed by the fully qualified name of the class that each InjectEntry
            // pairs with its Injection helper; the keys are string literals and will not follow a
            // rename or move of the class. PartyCpBecomePlaymateDialog and NorviTraFootPrintDialog
            // have routes but no entry here.
            injects()["com.zaldanor.evbero.cp.CpCreatePagerFragment"] =
                InjectEntry(CpCreatePagerFragment::class.java, CpCreatePagerFragmentInjection::class.java)
            injects()["com.zaldanor.evbero.dialog.NorviTraWeeklyDialog"] =
                InjectEntry(NorviTraWeeklyDialog::class.java, NorviTraWeeklyDialogInjection::class.java)
            injects()["com.zaldanor.evbero.game.FullGameWebDialogFragment"] =
                InjectEntry(FullGameWebDialogFragment::class.java, FullGameWebDialogFragmentInjection::class.java)
            // Consumers are registered as classes wrapped in ConsumerEntry, not as instances, and
            // are added in this fixed order.
            consumers().add(ConsumerEntry(PartyModuleGameDurationSensorsConsumer::class.java))
            consumers().add(ConsumerEntry(PartyModuleGameFullRoomConsumer::class.java))
            consumers().add(ConsumerEntry(PartyModuleGameLoadDurationSensorsConsumer::class.java))
            consumers().add(ConsumerEntry(PartyModuleRouterEnterEvbeRoConsumer::class.java))
            consumers().add(ConsumerEntry(PartyModuleUserTaskGoConsumer::class.java))
        }
    }
}
