package base

import android.app.ActivityManager
import android.content.Context
import app.common.util.CommonUtils2

/** Facts about the device the app runs on. */
object DeviceHelper {

    /** A low-memory device (the system's own judgement), where costly effects are left out. */
    val isLowDevice: Boolean
        get() = (CommonUtils2.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.isLowRamDevice ?: false
}
