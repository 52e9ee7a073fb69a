package coroutine.context

import intrinsics.createCoroutineUnintercepted
import intrinsics.intercepted

/**
 * Starts a coroutine with result type [T].
 * The [completion] continuation is invoked when the coroutine completes with a result or an exception.
 */
public fun <T> ((Continuation<T>) -> Any?).startCoroutine(
    completion: Continuation<T>
) {
    // intercepted lets the context's interceptor wrap the coroutine before its first step.
    // Resuming with Unit starts the body, and its outcome goes to completion.
    createCoroutineUnintercepted(completion).intercepted().resumeWith(Result.success(Unit))
}

/**
 * Starts a coroutine with receiver type [R] and result type [T].
 * The [completion] continuation is invoked when the coroutine completes with a result or an exception.
 */
public fun <R, T> ((R, Continuation<T>) -> Any?).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>
) =
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
