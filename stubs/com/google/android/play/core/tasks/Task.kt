// Stand-in for Play Core tasks (com.google.android.play.core.tasks), which are not rebuilt here:
// a task that is already complete, with a result or a failure.
package com.google.android.play.core.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isComplete: Boolean get() = true
    val isSuccessful: Boolean get() = exception == null
    val result: T
        get() {
            if (exception != null) throw RuntimeException(exception)
            @Suppress("UNCHECKED_CAST") return value as T
        }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    companion object {
        @JvmStatic fun <T> forResult(value: T): Task<T> = Task(value, null)
        @JvmStatic fun <T> forException(e: Exception): Task<T> = Task(null, e)
    }
}
