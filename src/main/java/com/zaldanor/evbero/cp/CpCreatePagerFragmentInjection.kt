/*
 * Copies routed values into the four nullable properties of a CpCreatePagerFragment, one key at a
 * time, through the injector. Each value is requested with a Gson TypeToken and class for its
 * declared type in AUTO mode. A property is written only when the injector returns non-null, so an
 * absent key leaves the current value, null by default, unchanged.
 */
package com.zaldanor.evbero.cp

import androidx.annotation.Keep
import injection.BaseInjection
import injector.Injector
import injectmode.InjectMode
import com.google.gson.reflect.TypeToken
import xu.InjectTarget

/**
 * Keeps the class and its name through code shrinking.
 */
@Keep
class CpCreatePagerFragmentInjection : BaseInjection<CpCreatePagerFragment>() {

    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // If the target is some other type, t is null and every assignment below is skipped.
        val t = target as? CpCreatePagerFragment
        val enableCamTmp: Boolean? = injector.getValue(this@CpCreatePagerFragmentInjection, t, "enableCam", object : TypeToken<Boolean>(){}.type, Boolean::class, InjectMode.AUTO)
        if (enableCamTmp != null) {
            t?.enableCam = enableCamTmp
        }
        // Routed keys "evbeRo" and "cpRoom" differ from the property names they fill.
        val hasEvbeRoTmp: Boolean? = injector.getValue(this@CpCreatePagerFragmentInjection, t, "evbeRo", object : TypeToken<Boolean>(){}.type, Boolean::class, InjectMode.AUTO)
        if (hasEvbeRoTmp != null) {
            t?.hasEvbeRo = hasEvbeRoTmp
        }
        val hasCpRoomTmp: Boolean? = injector.getValue(this@CpCreatePagerFragmentInjection, t, "cpRoom", object : TypeToken<Boolean>(){}.type, Boolean::class, InjectMode.AUTO)
        if (hasCpRoomTmp != null) {
            t?.hasCpRoom = hasCpRoomTmp
        }
        // Read as Int, unlike the three Boolean keys above.
        val lastModeTmp: Int? = injector.getValue(this@CpCreatePagerFragmentInjection, t, "lastMode", object : TypeToken<Int>(){}.type, Int::class, InjectMode.AUTO)
        if (lastModeTmp != null) {
            t?.lastMode = lastModeTmp
        }
    }
}
