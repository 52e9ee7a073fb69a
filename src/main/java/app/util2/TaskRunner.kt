/*
 * Creates a task from BackgroundTaskFactory for the given context and executes it at once.
 */
package app.util2

import android.content.Context
import tasks.BackgroundTaskFactory

object TaskRunner {
	fun runBackgroundTask(context: Context) {
		val task = BackgroundTaskFactory.create(context)
		task.execute()
	}
}
