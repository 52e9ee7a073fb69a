package bootstrap

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The background executor a feature module starts with the application context. */
object AppExecutors {
    var context: Context? = null
        private set
    val io: ExecutorService by lazy { Executors.newCachedThreadPool() }

    /** Keeps the application context, then runs the module's own set-up. */
    fun initialize(context: Context, init: () -> Unit) {
        this.context = context.applicationContext ?: context
        init()
    }
}
