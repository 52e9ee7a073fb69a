package com.core.permission.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import apiserver.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Answers the app's permission screen as a member does: the PermissionActivity the app started last
 * asks the system for what it explains; [allow] grants it, else the member refuses. Gives what it asked.
 */
fun answerPermissionScreen(allow: Boolean): List<String> {
    val app = RuntimeEnvironment.getApplication()
    var started: Intent? = null
    waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }
            .lastOrNull { it.component?.className == PermissionActivity::class.java.name }?.let { started = it }
        started != null
    }
    Robolectric.buildActivity(PermissionActivity::class.java, started).setup().use { controller ->
        val asked = shadowOf(controller.get()).lastRequestedPermission
        if (allow) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        // a refusal reaches the caller 100 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return asked.requestedPermissions.toList()
    }
}
