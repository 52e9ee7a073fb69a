package app

import android.content.Context
import app.common.util.CommonUtils2

/** The application, for callers that hold no context of their own. */
class AppHolder private constructor() {
    fun getContext(): Context = CommonUtils2.getAppContext()

    companion object {
        val instance = AppHolder()
    }
}
