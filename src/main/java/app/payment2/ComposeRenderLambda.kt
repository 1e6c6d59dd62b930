/*
 * Stores the arguments for one of three composable calls in untyped slots and replays that call
 * later from invoke, when Compose calls it with a Composer. Each constructor sets kind and fills
 * the same six slots in its own order, so what a slot holds depends on kind. invoke switches on
 * kind, casts each slot back to the type its constructor stored, and passes the stored flags on.
 * The changed argument of invoke is not read; the stored flags supply that value instead.
 */
package app.payment2

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import app.http.registerContent
import app.paymentsheet.PaymentSheetUi
import app.ui.callbacks2.ScreenActionLambda
import app.ui.callbacks2.ScreenEventLambda
import auth.viewmodel.AuthViewModel
import app.dynamictext.OnboardingDynamicText
import style.ButtonStyle
import modifier.Modifier2
import billing.Billing
import ui.fling.ItemKey
import ui.fling.ItemSize
import group.SubGroup

class ComposeRenderLambda : Function2<Composer, Int, Unit> {
    /**
     * A slot holds a different argument per kind; for example first is a Modifier2 for kinds 0 and
     * 2 but an AuthViewModel for kind 1, so each cast in invoke must match the constructor that
     * set kind.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null
    private var fifth: Any? = null
    private var flags: Int = 0
    private var extraFlags: Int = 0
    private var callback: Any? = null
    /**
     * Selects the branch in invoke: 0 for the payment flow, 1 for the auth content and 2 for the
     * last branch; each constructor sets it once.
     */
    private val kind: Int

    constructor(
        modifier: Modifier2,
        flags: Int,
        viewModel: PaymentViewModel,
        config: Billing,
        callback: OnCreateIntentFunction,
        stateHost: ScreenActionLambda,
        clearCallback: ScreenEventLambda,
        extraFlags: Int
    ) {
        kind = 0
        this.first = modifier
        this.flags = flags
        this.second = viewModel
        this.third = config
        this.callback = callback
        this.fourth = stateHost
        this.fifth = clearCallback
        this.extraFlags = extraFlags
    }

    constructor(
        authViewModel: AuthViewModel,
        authCompleteCallback: () -> Unit,
        forgotPasswordCallback: () -> Unit,
        dynamicText: OnboardingDynamicText,
        emailValidationCallback: Function1<Any, Unit>,
        biometricCallback: Function1<Any, Unit>,
        flags: Int,
        extraFlags: Int
    ) {
        kind = 1
        this.first = authViewModel
        this.fourth = authCompleteCallback
        this.fifth = forgotPasswordCallback
        this.second = dynamicText
        this.third = emailValidationCallback
        this.callback = biometricCallback
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        subGroup: SubGroup,
        modifier: Modifier2,
        itemKey: ItemKey,
        itemSize: ItemSize,
        text: String,
        buttonStyle: ButtonStyle,
        flags: Int,
        extraFlags: Int
    ) {
        kind = 2
        this.second = subGroup
        this.first = modifier
        this.third = itemKey
        this.fourth = itemSize
        this.fifth = text
        this.callback = buttonStyle
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Any kind other than 0 or 1 takes the last branch; only the third constructor sets such a
     * value, 2, and that branch passes flags and extraFlags in the same roles as kind 1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 passes flags as a plain argument and derives changed from extraFlags with its
            // lowest bit set, e.g. extraFlags 4 becomes 5 before updateChangedFlags.
            0 -> PaymentSheetUi.renderPaymentFlow(
                first = first as Modifier2,
                flags = flags,
                viewModel = second as PaymentViewModel,
                config = third as Billing,
                callback = callback as OnCreateIntentFunction,
                onResult = fourth as ScreenActionLambda,
                onPaymentFlowComplete = fifth as ScreenEventLambda,
                composer = composer,
                changed = updateChangedFlags(extraFlags or 1)
            )

            // Kind 1 swaps the roles: changed comes from flags with the lowest bit set, and
            // extraFlags is passed unchanged as defaults.
            1 -> registerContent(
                authViewModel = first as AuthViewModel,
                onAuthComplete = fourth as () -> Unit,
                onForgotPassword = fifth as () -> Unit,
                dynamicText = second as OnboardingDynamicText,
                onEmailValidation = third as Function1<Any, Unit>,
                onBiometricToggle = callback as Function1<Any, Unit>,
                composer = composer,
                changed = updateChangedFlags(flags or 1),
                defaults = extraFlags
            )

            else -> androidx.compose.animation.a_2.d(
                second as SubGroup,
                first as Modifier2,
                third as ItemKey,
                fourth as ItemSize,
                fifth as String,
                callback as ButtonStyle,
                composer,
                updateChangedFlags(flags or 1),
                extraFlags
            )
        }
    }
}
