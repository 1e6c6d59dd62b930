/*
 * Holds the arguments of one ScreenContent call so that Compose can call it again as a
 * two-argument function that takes the composer and a changed value. Each call passes all fourteen
 * captured values, plus the composer, on to Divider.ScreenContent.
 */
package app.ui.callbacks2

import app.ui.callbacks.SwitchFunction0
import app.dynamictext.LoyaltyDynamicText
import kotlin.jvm.internal.Lambda
import loyalty.RewardsViewModel
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.DerivedState
import runtime.MutableStateImpl
import androidx.compose.runtime.State
import app.ui.compose4.Divider

class ScreenContentLambda(
    private val enabled: Boolean,
    private val stateHolder: DerivedState<*>,
    private val fieldState: MutableStateImpl<*>,
    private val dataSource: LoyaltyDynamicText,
    private val provider: MutableStateImpl<*>,
    private val onBack: OrderUser,
    private val onDismiss: ContentAddAction,
    private val onConfirm: ActionLambda,
    private val onSelect: OptionsViewModel,
    private val onSubmit: OnDismissCallback,
    private val contentState: MutableStateImpl<*>,
    private val modifier: State<*>,
    private val theme: RewardsViewModel,
    private val config: SwitchFunction0,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
            // Both flag values come from the captured fields, not from the changed argument;
            // setting the lowest bit first turns a changedFlags of 0b110 into 0b111 before
            // updateChangedFlags sees it.
            val composableRef: Int = ComposeHelpers.updateChangedFlags(changedFlags or 1)
            val intRef: Int = ComposeHelpers.updateChangedFlags(defaultFlags)
            Divider.ScreenContent(
                enabled, stateHolder, fieldState, dataSource, provider, onBack,
                onDismiss, onConfirm, onSelect, onSubmit, contentState, modifier,
                theme, config, composer, composableRef, intRef
            )
        }
}
