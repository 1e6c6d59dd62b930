/*
 * Completion listener for a Google Play services Task that ignores the finished task.
 */
package app.checkout.compose

class TaskCompletionIgnorer :
    com.google.android.gms.tasks.OnCompleteListener<Any> {

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any>) {
        // No-op.
    }
}
