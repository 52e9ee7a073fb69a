/*
 * Describes the pay module to the router: each getMeta call builds a new descriptor, sets its
 * priority to -1, maps four path strings to fragment classes, adds one injection entry for
 * BuyCoinResultFragment, and registers thirty-eight consumer classes. Nothing is cached, so every
 * call returns a separate object. Each route path is written twice, once as the key and once
 * inside the entry, and both copies must be edited together. Targets are class literals, so the
 * compiler checks that those classes exist, but nothing checks the string keys.
 */
package com.fendarel.core.apt.modules

import androidx.annotation.Keep

import com.zaldanor.business.pay.api.ui.coin.BuyCoinFragment
import com.zaldanor.business.pay.api.ui.coin.BuyCoinResultFragment
import com.zaldanor.business.pay.api.ui.coin.BuyCoinResultFragmentInjection
import com.zaldanor.business.pay.api.ui.coin.BuyVipFragment
import com.zaldanor.business.pay.api.ui.payDialog.PaySkuMethodDialog
import com.fendarel.core.apt.consumers.PayApiModuleShowFirstPayDialogConsumer
import com.fendarel.core.apt.consumers.PayApiModuleShowLimitDiscountDialogConsumer
import com.fendarel.core.apt.consumers.PayApiModuleShowPayDialogConsumer
import com.fendarel.core.apt.consumers.PayApiModuleShowVipDialogOnlyConsumer
import com.fendarel.core.apt.consumers.PayApiModuleShowVipPayDialogConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneBecomeCoupleConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneChatGiftBoxConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneChooseGenderConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneCommonConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneDailySignConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneFirstChargeBannerConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneFirstPopEveryConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneFriendRequestConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneGameConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneHalfTopUpConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneInsufficientConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneInviteVideoConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneMsgDetailBannerConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneZenraToMatchConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneZenraToPrivateCallConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneMyPageConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneMyPageVipConsumer
import com.fendarel.core.apt.consumers.PaySensorsScenePartyBottomCoinsConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneTalvoRioBoxConsumer
import com.fendarel.core.apt.consumers.PaySensorsScenePayActivityConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneRandomVideoConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneRenewCoupleConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneSayHiConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneSendMsgConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneSuperCallPopConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneVideoBottomCoinsConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneVideoGiftBoxConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneVideoListConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneVideoMatchContinueConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneVideoNoCoinPopConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneVoiceBottomCoinsConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneVoiceGameConsumer
import com.fendarel.core.apt.consumers.PaySensorsSceneVoiceGiftBoxConsumer

import jv.ConsumerEntry as ConsumerMeta
import jv.InjectEntry as InjectMeta
import jv.RouterMeta as ModuleMeta
import jv.RouteEntry as RouteMeta

import router.module.ModuleMetaProvider

import xu.InjectTarget

@Keep
class PayApiModule : ModuleMetaProvider {
    override fun getMeta(): ModuleMeta {
        val meta = ModuleMeta()
        // The uikit and webview descriptors set the same value, -1, so these three modules carry
        // equal priority; any ordering between them is up to whatever reads the value.
        meta.priority = -1

        // All four entries use InjectTarget.FRAGMENT, so every target here is declared as a
        // fragment.
        meta.routes().apply {
            put(
                "/pay/buy_coin",
                RouteMeta(
                    "/pay/buy_coin",
                    InjectTarget.FRAGMENT,
                    BuyCoinFragment::class.java
                )
            )
            put(
                "/pay/buy_coin_result",
                RouteMeta(
                    "/pay/buy_coin_result",
                    InjectTarget.FRAGMENT,
                    BuyCoinResultFragment::class.java
                )
            )
            put(
                "/pay/buy_vip",
                RouteMeta(
                    "/pay/buy_vip",
                    InjectTarget.FRAGMENT,
                    BuyVipFragment::class.java
                )
            )
            // The dialog gets the same FRAGMENT target as the three screens above, and the entry
            // does not mark it differently.
            put(
                "/pay/pay_sku_method_dialog",
                RouteMeta(
                    "/pay/pay_sku_method_dialog",
                    InjectTarget.FRAGMENT,
                    PaySkuMethodDialog::class.java
                )
            )
        }
        // Injection entries are keyed by the fully qualified class name as a string literal rather
        // than one taken from the class. Moving or renaming BuyCoinResultFragment therefore leaves
        // this key stale, while the class literals inside still compile. It is the only one of the
        // four routed fragments with an injection entry here.
        meta.injects().apply {
            put(
                "com.zaldanor.business.pay.api.ui.coin.BuyCoinResultFragment",
                InjectMeta(
                    BuyCoinResultFragment::class.java,
                    BuyCoinResultFragmentInjection::class.java
                )
            )
        }
        
        // Consumers are appended with add, so they are registered in the order written; unlike
        // routes and injects they have no key, only the class.
        meta.consumers().apply {
            // The first five consumers share the PayApiModuleShow prefix, and the rest share the
            // PaySensorsScene prefix.
            add(ConsumerMeta(PayApiModuleShowFirstPayDialogConsumer::class.java))
            add(ConsumerMeta(PayApiModuleShowLimitDiscountDialogConsumer::class.java))
            add(ConsumerMeta(PayApiModuleShowPayDialogConsumer::class.java))
            add(ConsumerMeta(PayApiModuleShowVipDialogOnlyConsumer::class.java))
            add(ConsumerMeta(PayApiModuleShowVipPayDialogConsumer::class.java))
            // The thirty-three PaySensorsScene consumers start here. The list is not strictly
            // alphabetical: for example, the ZenraTo entries sit between MsgDetailBanner and
            // MyPage.
            add(ConsumerMeta(PaySensorsSceneBecomeCoupleConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneChatGiftBoxConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneChooseGenderConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneCommonConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneDailySignConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneFirstChargeBannerConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneFirstPopEveryConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneFriendRequestConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneGameConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneHalfTopUpConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneInsufficientConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneInviteVideoConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneMsgDetailBannerConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneZenraToMatchConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneZenraToPrivateCallConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneMyPageConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneMyPageVipConsumer::class.java))
            add(ConsumerMeta(PaySensorsScenePartyBottomCoinsConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneTalvoRioBoxConsumer::class.java))
            add(ConsumerMeta(PaySensorsScenePayActivityConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneRandomVideoConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneRenewCoupleConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneSayHiConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneSendMsgConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneSuperCallPopConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneVideoBottomCoinsConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneVideoGiftBoxConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneVideoListConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneVideoMatchContinueConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneVideoNoCoinPopConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneVoiceBottomCoinsConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneVoiceGameConsumer::class.java))
            add(ConsumerMeta(PaySensorsSceneVoiceGiftBoxConsumer::class.java))

        }
        // Returned fully populated, so the caller gets routes, injects and consumers together in
        // one object.
        return meta
    }
}
