/*
 * Suspend lambda that passes the password-sent message, the close label and a short duration to
 * the fragment navigator's b, and completes once that call returns or resumes. label tracks
 * progress: 0 is the first run, which loads both strings and makes the call, and 1 is the resume
 * after b suspended. Any other value throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.callbacks3

import androidx.compose.material.SnackbarDuration as J3_2
import androidx.compose.ui.platform.ComposeView
import P.b
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment

final class PasswordSentSnackbarCoroutine(
    val fragment: PasswordSentFragment,
    val view: ComposeView,
    completion: kotlin.coroutines.Continuation<*>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var label = 0

    /**
     * create makes a fresh instance with label 0 on each call, so invoke always starts at the
     * first step.
     */
    override fun create(any: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return PasswordSentSnackbarCoroutine(fragment, view, completion)
    }

    override fun invoke(any: Any?, any1: Any?): Any? {
        return (create(any, any1 as kotlin.coroutines.Continuation<*>) as PasswordSentSnackbarCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineState = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed result from b is rethrown here; otherwise the coroutine finishes
            // with Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val q3 = fragment.navigator
            // The message is read through the ComposeView's context, while the close label comes
            // from the fragment.
            val passwordResetSentMessage = view.context.getString(R.string.label_password_sent_snackbar)
            val dismiss = fragment.getString(R.string.snack_bar_close)
            val snackbarDuration = J3_2.Short

            // Suspend the logic and wait for the user/system to dismiss the Snackbar
            label = 1
            if (q3.b(passwordResetSentMessage, dismiss, snackbarDuration, this) === coroutineState) {
                return coroutineState
            }
        }
        return Unit
    }
}
