package com.zaldanor

import android.content.Context
import app.AppInitializer
import app.UserTracker
import app.im.ImInitializer
import com.core.common.bean.member.Member
import refreshui.RefreshHelper

/**
 * The app's start-up, created by App: the base sets up network, storage, router, APM, analytics
 * and web pages; for a user who is already logged in this then starts the IM connection, the
 * list refresh style and the analytics identity.
 */
class MainInitializer : AppInitializer() {

    override fun onInitApp(context: Context, member: Member) {
        ImInitializer.initialize(context)
        ImInitializer.login()
        RefreshHelper.initialize(context, RefreshHelper.Config(memberAge = member.age))
        member.id?.let { UserTracker.setUserId2(it) }
    }
}
