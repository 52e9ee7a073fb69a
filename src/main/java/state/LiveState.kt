package state

/** Whether the call's evaluation dialog (EvaluationDialog) is on screen. */
object LiveState {
    private var evaluationShowing = false

    fun setEvaluationShowing(showing: Boolean) {
        evaluationShowing = showing
    }
}
