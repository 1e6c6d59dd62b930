/*
 * Creates a task unless the saved state flag has_launched is true; success goes to taskFlow, and
 * failure goes to resultFlow wrapped in ErrorHolder.
 */
package app.location.tracking

internal class LaunchCheckJob(private val context: PaymentLaunchController) {

    suspend operator fun invoke() {
        if (context.state.get<Boolean>("has_launched") == true) return

        context.createTask()
            .onSuccess { context.taskFlow.emit(it) }
            .onFailure { context.resultFlow.tryEmit(ErrorHolder(it)) }
    }
}
