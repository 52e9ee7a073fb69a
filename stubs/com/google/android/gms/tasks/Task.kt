// Stand-in for Google Play services tasks (com.google.android.gms.tasks), which are not rebuilt
// here: a task that is already complete, with a result or a failure.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T> private constructor(private val value: T?, val exception: Exception?) {

    val isComplete: Boolean get() = true
    val isSuccessful: Boolean get() = exception == null

    val result: T?
        get() {
            if (exception != null) throw RuntimeException(exception)
            return value
        }

    fun <X : Throwable> getResult(type: Class<X>): T? {
        val e = exception
        if (e != null) {
            if (type.isInstance(e)) throw type.cast(e)!!
            throw RuntimeException(e)
        }
        return value
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    companion object {
        @JvmStatic fun <T> forResult(value: T?): Task<T> = Task(value, null)
        @JvmStatic fun <T> forException(e: Exception): Task<T> = Task(null, e)
    }
}
