/*
 * Builds the checkout list's rows in a fixed order, one LazyListScope call per row or row group.
 * Each composable row wraps a content class that holds the slice of the constructor's state and
 * callbacks it needs. headerModel feeds both the first row and the day row. The per-entry rows all
 * read the same items list.
 */
package app.checkout.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.checkout.CheckoutViewModel
import app.ui.lambdas2.ListAccessLambda
import app.config.CheckoutConfig
import app.dynamictext.AllDynamicTexts
import app.dynamictext.NeedHelpDynamicText
import app.loyalty2.FavouriteTracker
import app.loyalty2.OrderConfirmationUIModel

/**
 * Fills the checkout LazyColumn: the leading sections, one entry per item
 * and the trailing sections.
 */
class CheckoutListContent(
	val items: List<Any?>,
	val headerModel: OrderConfirmationUIModel,
	val checkoutState: CheckoutViewModel,
	val dynamicTexts: AllDynamicTexts,
	val headerContent: Function3<*, *, *, *>,
	val config: CheckoutConfig,
	val userState: MutableState<Any?>,
	val onDismiss: () -> Unit,
	val onNavigate: (Any) -> Unit,
	val onRetry: () -> Unit,
	val sectionModel: OrderConfirmationUIModel,
	val onSelect: (Any) -> Unit,
	val selectedState: MutableState<Any?>,
	val phoneState: State<Any?>,
	val onConfirm: (Any) -> Unit,
	val cartState: FavouriteTracker,
	val onAction: (Any) -> Unit,
	val onHelp: () -> Unit,
	val needHelpText: NeedHelpDynamicText
) : (LazyListScope) -> Unit {

	/**
	 * Rows appear in call order: header, first static row, challenge row, second static row, one
	 * row per entry in items, day row, footer.
	 */
	override fun invoke(scope: LazyListScope) {
		// The integer handed to composableLambdaInstance is a fixed key for that lambda; each row
		// here uses a different one.
		scope.item(
			content = androidx.compose.runtime.internal.composableLambdaInstance(587048533, true, ComposableItemContent(headerModel, checkoutState, dynamicTexts, headerContent, config, userState, onDismiss, onNavigate))
		)
		// Static rows come from shared singletons, so no new content object is built on each
		// invoke.
		scope.item(content = CheckoutListSingletons.firstStaticItem)
		scope.item(
			content = androidx.compose.runtime.internal.composableLambdaInstance(589954957, true, ChallengeListItem(checkoutState, dynamicTexts, onRetry, sectionModel, onSelect, selectedState, phoneState, onConfirm))
		)
		scope.item(content = CheckoutListSingletons.secondStaticItem)
		// The size is read once here. An empty list adds no entry rows, but every other row is
		// still added.
		val size = items.size
		// The arguments are count, key, contentType and content. A null key leaves each row keyed
		// by its position. ListAccessLambda is passed in the contentType slot.
		scope.items(
			size,
			null,
			ListAccessLambda(1, items),
			androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, CartHeaderItem(items, checkoutState, cartState))
		)
		// The day row sits after all the entry rows. It gets headerModel again, along with the
		// help callback and text.
		scope.item(
			content = androidx.compose.runtime.internal.composableLambdaInstance(-878877681, true, DayItemContent(headerModel, onAction, checkoutState, onHelp, needHelpText))
		)
		scope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(-1613294000, true, CheckoutFooterItem(checkoutState, 1)))
	}
}
