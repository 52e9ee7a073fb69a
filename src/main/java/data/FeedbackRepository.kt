package data

/** Where the pay feedback dialog sends the reason a member picked. */
interface FeedbackRepository {
    fun submitFeedback(categoryId: Int?, callback: (Boolean) -> Unit)
}
