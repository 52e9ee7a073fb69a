package com.zaldanor

import android.content.Context
import app.AppInitializer
import app.MessageModule
import app.UserTracker
import app.config2.AppConfigManager
import app.config3.ApiConstant
import app.config3.AppConstantConfig
import app.config3.MemberSetConstant
import app.config3.ModuleConfigStore
import app.config3.PartyConstant
import app.config3.PayConstant
import app.config3.PrivacyConstant
import app.im.FaceBundleInitializer
import app.im.ImInitializer
import com.core.common.bean.member.Member
import network.ApiClient
import refreshui.RefreshHelper

/**
 * The app's start-up, created by App: the base sets up network, storage, router, APM, analytics
 * and web pages, then the module config is fetched; for a user who is already logged in this then
 * starts the IM connection, message handling and sync, the list refresh style and the analytics
 * identity.
 */
class MainInitializer : AppInitializer() {

    /**
     * The module config (what a member who is not logged in sees) is fetched at every start, after
     * the app's web page addresses are set.
     */
    override fun onCreate(context: Context) {
        AppConfigManager.initialize { configureWebPages(this) }
        // the beauty processor, with the face bundles the kept module config names
        FaceBundleInitializer.loadFaceBundles(context)
        super.onCreate(context)
    }

    override fun onInitApp(context: Context, member: Member) {
        ImInitializer.initialize(context)
        ImInitializer.login()
        MessageModule.init(context)
        RefreshHelper.initialize(context, RefreshHelper.Config(memberAge = member.age))
        member.id?.let { UserTracker.setUserId2(it) }
    }

    companion object {
        /**
         * Sets the addresses of the app's web pages (agreements, pay, help, task, level and room
         * pages) in both holders: the pages are served beside the API, under h5/ of api.base.url.
         */
        @JvmStatic
        fun configureWebPages(holder: AppConfigManager.ConfigHolder = AppConfigManager.configs) {
            val h5 = ApiClient.baseUrl() + "h5/"
            val pages = AppConstantConfig(
                privacyConstant = PrivacyConstant(
                    serviceAgreement = h5 + "terms", privacyAgreement = h5 + "privacy",
                    licenseAgreement = h5 + "license", subscriptionAgreement = h5 + "subscription"
                ),
                memberSetConstant = MemberSetConstant(
                    helpH5 = h5 + "anchor_help", guildManager = h5 + "guild", userTask = h5 + "user_task",
                    trafficRank = h5 + "traffic_rank", level = h5 + "level",
                    newAnchorTask = h5 + "anchor_task"
                ),
                payConstant = PayConstant(consumeH5 = h5 + "purchase_history", helpH5 = h5 + "pay_help", customH5 = h5 + "custom_pay"),
                apiConstant = ApiConstant(webUrl = h5 + "web", partyWebUrl = h5 + "party_web"),
                partyConstant = PartyConstant(rankRuleUrl = h5 + "rank_rule", dailyTaskUrl = h5 + "daily_task"),
                moduleConfigStore = ModuleConfigStore(configs = h5 + "mic_apply")
            )
            holder.prodConstantConfig = pages
            holder.testConstantConfig = pages
        }
    }
}
