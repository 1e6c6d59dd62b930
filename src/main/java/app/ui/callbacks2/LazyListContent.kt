/*
 * Builds the loyalty list's lazy content in this order: a header item, one item per entry of the
 * item list state, a navigation item, and two fixed trailing items. The list and page states are
 * read when the builder runs, so each rebuild takes their current values.
 */
package app.ui.callbacks2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.payment.model.ListItem
import app.dynamictext.LoyaltyDynamicText

internal class LazyListContent(
    private val onItemAction: OnLoyaltyActionCallback,
    private val onNavigate: OnDismissCallback,
    private val itemsState: State<List<Any?>>,
    private val pageState: MutableState<out ListItem?>,
    private val itemRenderer: LoyaltyDynamicText,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {

        scope.item(
            content = composableLambdaInstance(1790962190, true, LoyaltyHeaderItem(itemRenderer, 0))
        )

        val page = pageState.value
        // A null page or null title becomes the text "null", because toString is called on the
        // nullable value. A new state object is created on every run of this builder.
        val selectedTitle = mutableStateOf((page?.title).toString(), structuralEqualityPolicy())

        val items = itemsState.value

        scope.items(
            items.size,
            null,
            ItemContentType(items, 0),
            composableLambdaInstance(-632812321, true, LoyaltyItemLambda(items, selectedTitle, onItemAction))
        )

        scope.item(
            content = composableLambdaInstance(1328162501, true, NavigationItem(onNavigate, 0))
        )
        scope.item(content = ListComposableSingletons.trailingItem)
        scope.item(content = ListComposableSingletons.bottomItem)
    }
}
