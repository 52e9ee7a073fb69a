// Stand-in for Play in-app review (com.google.android.play.core.review), which is not rebuilt
// here: the review flow is never available, so no review prompt is shown.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.tasks.Task

class ReviewInfo private constructor()

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> =
        Task.forException(IllegalStateException("in-app review is not available"))

    fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
        Task.forException(IllegalStateException("in-app review is not available"))
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}
