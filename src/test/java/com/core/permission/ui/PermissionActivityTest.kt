/*
 * Asks for the camera permission through PermissionModule's handler and then drives the
 * PermissionActivity that the request starts. The activity is built from the exact Intent the app
 * started, so it sees the same extras. The test checks for one explanation row with the camera
 * title and a system request for CAMERA. Once the permission is granted, it checks that the
 * granted list reaches setOnGranted and that the activity finishes.
 */
package com.core.permission.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.TextView
import com.core.permission.R
import core.permission.PermissionModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A runtime permission asked through the app's requester: PermissionActivity explains it, asks the system and reports. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun cameraPermissionIsExplainedAskedAndReported() {
        val app = RuntimeEnvironment.getApplication()
        var granted: List<String>? = null
        PermissionModule.handler.requestPermissionsWith(app, arrayOf(Manifest.permission.CAMERA)) {
            setOnGranted { granted = it }
        }

        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(PermissionActivity::class.java, started).setup()
        val screen = controller.get()
        val descriptions = screen.findViewById<ViewGroup>(R.id.desc_container)!!
        assertEquals(1, descriptions.childCount)
        assertEquals(app.getString(R.string.permission_desc_camera_title), descriptions.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())

        // Granting in the shadow application first keeps the system's permission state in line
        // with the GRANTED result passed next.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Passing back the request code the activity asked with lets it match this answer to its
        // own request.
        screen.onRequestPermissionsResult(shadowOf(screen).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The granted callback and the finishing state are checked only after any queued main
        // looper work has run.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(Manifest.permission.CAMERA), granted)
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
    }
}
