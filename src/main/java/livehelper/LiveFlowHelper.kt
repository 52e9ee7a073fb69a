package livehelper

import android.app.Activity
import router.Router

/** Steps of the anchor's live flow that other screens start. */
object LiveFlowHelper {
    /** Opens the anchor's preview page (/live/preview) with the reason it is shown again. */
    fun showPreview(activity: Activity, type: Int) {
        Router.build("/live/preview").addParameter("type", type).navigate()
    }
}
