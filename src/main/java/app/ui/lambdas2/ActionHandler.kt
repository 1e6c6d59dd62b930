/*
 * Implements one-argument callbacks whose behaviour is picked by kind, with first, second and
 * third holding the captured values that each branch casts back to its own types. Kinds 0 to 3
 * handle, in order, a menu bottom sheet request, filling a lazy list from a snapshot list,
 * validating two input fields, and building a rewards list; every other kind runs an address
 * search. A cast fails if the captured values do not match the branch.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.location.FeatureService
import app.menu.ui.InputFieldState
import app.rewards.model.RewardItem
import app.rewards.ui.ExclusiveListItem
import app.rewards2.RewardsViewModel
import menu.MenuBottomSheetData
import app.ui.location.models.DeliveryDto
import com.google.android.libraries.places.api.model.TypeFilter

class ActionHandler(
	val kind: Int,
	val first: Any?,
	val second: Any?,
	val third: Any?
) : (Any?) -> Unit {
	override operator fun invoke(p1: Any?) {
		when(kind) {
			0 -> {
				// The keyboard is hidden first, and the sheet data is stored before second runs,
				// so that callback already sees the new value.
				val bottomSheetData = p1 as MenuBottomSheetData
				(first as SoftwareKeyboardController?)?.hide()
				(third as MutableState<MenuBottomSheetData>).value = bottomSheetData
				(second as () -> Unit)()
			}
			1 -> {
				val scope = p1 as LazyListScope
				val list = first as SnapshotStateList<*>
				scope.items(list.size, null, IndexContentType(0, list), IndexedItemContent(list, second as (Any?) -> Unit, list, third as (Any?, Any?) -> Unit))
			}
			2 -> {
				val text = p1 as String
				val field = first as InputFieldState?
				field?.update(text)
				val onValidated = third as (Boolean) -> Unit
				val otherField = second as InputFieldState?
				// When required fields are validated save buttons will be enabled
				if(otherField != null && otherField.isValid() && field != null && field.isValid()) {
					// True is passed only when both fields are non-null and valid; if either is
					// null or invalid, false is passed.
					onValidated(true)
				} else {
					onValidated(false)
				}
			}
			3 -> {
				val scope = p1 as LazyListScope
				val isRewardsEnrolled = first as State<*>
				val modifierState = second as RewardsViewModel
				scope.item(content = RewardsBannerItem(1, isRewardsEnrolled, modifierState))
				for(reward in (third as State<List<RewardItem>>).value) {
					scope.item(content = ExclusiveListItem(reward, isRewardsEnrolled, modifierState))
				}
			}
			else -> {
				val query = p1 as String
				val state = first as FeatureService
				state.resetSearch()
				(third as MutableState<String>).value = query
				state.placeDetails.value = null
				// Predictions are fetched only from three characters on. For example, "ab" still
				// clears the search and stores the query but fetches nothing, while "abc" fetches
				// address predictions.
				if(query.length > 2) {
					state.fetchPredictions(query, (second as DeliveryDto).placesClient, TypeFilter.ADDRESS)
				}
			}
		}
	}
}
