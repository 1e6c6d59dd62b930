package app.ui.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.dynamictext.OnboardingDynamicText

/** Reads the server's onboarding message out (the forgot-password screen's offline line, ForgotPasswordContent). */
class DynamicTextSemantics(val texts: OnboardingDynamicText, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = texts.msgServerErrorCreateAccount
    }
}
