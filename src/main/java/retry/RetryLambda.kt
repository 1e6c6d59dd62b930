package retry

import app.ui.callbacks3.FragmentActionLambda
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment

/**
 * The retry of a refused request, as the first commit's response handlers hand it to the error they show
 * (app.ui.callbacks3.FragmentResultHandler mode 0). Kind 1: the password-sent screen asks for the link
 * again for [argument] (the email), as its resend does (FragmentActionLambda mode 0).
 */
class RetryLambda(private val kind: Int, private val target: Any?, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> FragmentActionLambda(0, target as PasswordSentFragment, argument).invoke()
        }
    }
}
