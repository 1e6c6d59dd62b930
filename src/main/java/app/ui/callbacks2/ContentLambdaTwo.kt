/*
 * Captures the arguments of LoyaltyListScreen so a composer can call it later as a Function2. They
 * are the item list state, the page state, the action and dismiss callbacks, the modifier and the
 * loyalty text.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.payment.model.ListItem
import app.dynamictext.LoyaltyDynamicText
import app.loyalty.ui.LoyaltyListScreen

internal class ContentLambdaTwo(
    private val itemsState: State<List<Any?>>,
    private val onItemAction: OnLoyaltyActionCallback,
    private val pageState: MutableState<out ListItem?>,
    private val onNavigate: OnDismissCallback,
    private val modifier: Modifier,
    private val itemRenderer: LoyaltyDynamicText,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The flags argument is ignored; LoyaltyListScreen receives the stored flags with the
        // lowest bit set.
        val changedFlags = updateChangedFlags(changed or 1)
        LoyaltyListScreen(
            itemsState,
            onItemAction,
            pageState,
            onNavigate,
            modifier,
            itemRenderer,
            composer,
            changedFlags
        )
    }
}
