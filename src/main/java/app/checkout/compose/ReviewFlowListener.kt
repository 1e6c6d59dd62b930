/*
 * Serves two roles with the same two untyped fields. As a completion listener it opens the in-app
 * review from an order confirmation fragment. As a task continuation it forwards the task with the
 * fields read as a Context and an Intent. Each role casts the fields to different types, so a
 * given instance works for only one of them.
 */
package app.checkout.compose

import android.content.Context
import android.content.Intent

import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.messaging.FcmBroadcastProcessor

/**
 * Launches the in-app review once the request task completes; as a task
 * continuation it forwards to [FcmBroadcastProcessor].
 */
class ReviewFlowListener(
    val fragment: Any?,
    val reviewManager: Any?,
) : OnCompleteListener<Any?>, Continuation<Any?, Any?> {

    override fun onComplete(task: Task<Any?>) {
        val orderFragment = this.fragment as OrderConfirmationFragment
        val manager = reviewManager as ReviewManager
        // A fragment that is no longer added has no activity for requireActivity, so the task is
        // dropped before its result is read. A failed task or a null ReviewInfo also ends without
        // launching.
        if (!orderFragment.isAdded) {
            return
        }
        if (task.isSuccessful) {
            val info = task.result as ReviewInfo? ?: return
            val flow = manager.launchReviewFlow(orderFragment.requireActivity(), info)
            flow.addOnCompleteListener(TaskCompletionIgnorer())
        }
    }

    override fun then(task: Task<Any?>): Any? =
        FcmBroadcastProcessor.a(fragment as Context, reviewManager as Intent, task)
}
