package com.zaldanor

import android.content.Context
import app.AppInitializer
import app.MessageModule
import app.UserTracker
import app.config2.AppConfigManager
import app.im.ImInitializer
import com.core.common.bean.member.Member
import refreshui.RefreshHelper

/**
 * The app's start-up, created by App: the base sets up network, storage, router, APM, analytics
 * and web pages, then the module config is fetched; for a user who is already logged in this then
 * starts the IM connection, message handling and sync, the list refresh style and the analytics
 * identity.
 */
class MainInitializer : AppInitializer() {

    /** The module config (what a member who is not logged in sees) is fetched at every start. */
    override fun onCreate(context: Context) {
        AppConfigManager.initialize(null)
        super.onCreate(context)
    }

    override fun onInitApp(context: Context, member: Member) {
        ImInitializer.initialize(context)
        ImInitializer.login()
        MessageModule.init(context)
        RefreshHelper.initialize(context, RefreshHelper.Config(memberAge = member.age))
        member.id?.let { UserTracker.setUserId2(it) }
    }
}
