/*
 * Acts as a failure listener that ignores the exception and as a continuation that returns HTTP
 * 403 for any task, without reading the task's result or status.
 */
package app.checkout.compose

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import java.net.HttpURLConnection

class TaskFailureHandler : OnFailureListener,
    Continuation<Any?, Int> {

    override fun onFailure(e: Exception) {}

    override fun then(task: Task<Any?>) = HttpURLConnection.HTTP_FORBIDDEN
}
