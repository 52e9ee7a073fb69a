/*
 * Checks that the binder PtService returns from onBind, cast to PtCM, hands back the same service
 * instance, and that onStartCommand returns START_STICKY, which asks Android to restart the
 * service after it is killed.
 */
package com.norbemex.rs.pl

import android.app.Service
import android.content.Intent
import binder.PtCM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PtServiceTest {
    @Test
    fun aBoundClientGetsTheServiceWhichAsksToBeRestartedAfterAKill() {
        val service = Robolectric.buildService(PtService::class.java).create().get()
        assertSame(service, (service.onBind(Intent()) as PtCM).getService())
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1))
    }
}
