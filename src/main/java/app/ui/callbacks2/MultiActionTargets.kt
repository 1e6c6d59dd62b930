package app.ui.callbacks2

import android.content.Context
import android.os.Bundle
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import app.cart5.MenuViewModel2
import app.constants.CartNavigationEvent
import app.flow.ext.mapToStateFlow
import app.menu.ui.ValidatedField
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import com.welriro.welriro.android.app.ui.menu.fragments.CraftYouOwnLandingFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlin.coroutines.CoroutineContext

/* Members that the first commit's MultiActionFunction reads and the running classes name otherwise; written from those calls. */

/** Kinds 0, 2 and 20: the activity's route under the argument names they give. */
fun MainActivity.navigateToRoute(event: CartNavigationEvent, bundle: Bundle?, fragment: Fragment) =
    navigateToRoute(event, bundle, fragment)

/** Kind 1: the craft landing's error is put away. */
fun CraftYouOwnLandingFragment.hideErrorDialog() = resetErrorState()

/** Kind 7: the my-items screen's view model. */
fun MyItemsFragment.getViewModel(): MenuViewModel2 = viewModel

/** Kind 7: the context the my-items lists load in, the view model's task dispatcher. */
val MenuViewModel2.dataStore: CoroutineContext get() = taskContext

/** Kind 7: the my-items lists, the recent items and the favourites, loaded again. */
fun MenuViewModel2.loadLists() {
    loadRecentItems()
    loadFavourites()
}

/** Kind 13: the drop's join sheet is shown or put away. */
fun ChoptDropViewModel.setVisible(visible: Boolean) {
    uiState.value = uiState.value.copy(showJoinChoptDrop = visible)
}

/** Kind 15: the field's text. */
fun ValidatedField.getValue(): String = value

/** Kind 15: the field's error, null while it is valid. */
fun ValidatedField.getError(): String? = error

private val entryContextField by lazy { NavBackStackEntry::class.java.getDeclaredField("context").apply { isAccessible = true } }

/** Kind 18: the context a back-stack entry was made with (a private field of navigation's entry). */
val NavBackStackEntry.context: Context? get() = entryContextField.get(this) as Context?

/** Kind 23: the snackbar a host shows, if any. */
val SnackbarHostState.value: SnackbarData? get() = currentSnackbarData

/** The last kind: the order's items are let go when the details close. */
fun OrderDetailsFragment.clearItems() {
    getReorderViewModel().orderItems.value = emptyList()
}

/** Kind 22: the edit-address sheet is closed. */
suspend fun EditAddressModalBottomSheetDto.dismissSheet() = modalBottomSheetState.hide()

/** Kind 2: the craft's item is a reward bought with points when the item it edits holds that reward's id. */
val app.cart5.MenuViewModel.exchangePointsRewardId: Int? get() = editMenuItem?.exchangePointsRewardId

/** Kind 2: the craft summary's builder view model. */
val com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment.summaryViewModel:
    com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel get() = menuBuilderViewModelLazy.value

/** Kind 2: a reward is chosen in the builder. */
var com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel.isRewardActive: Boolean
    get() = isRewardSelected.value
    set(value) { isRewardSelected.value = value }

/** Kind 2: the reward options the builder offers now. */
val com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel.currentRewards get() = rewardOptions

/** Kind 2: the builder's sections. */
val com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel.menuSections get() = sections

/** Kind 2: the builder's UI model kept to come back to (its saved model). */
var com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel.vmState
    get() = savedUiModel
    set(value) { savedUiModel = value }

/** Kind 2: the options the builder shows, its UI model's state. */
fun com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel.emulatedOptions() = uiModelState

/** Kind 2: the value the options stand at. */
fun <T> androidx.compose.runtime.State<T>.defaultValue(): T = value

/** Kind 2: each section's choices as tabs, with the last change made in it. */
val com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel.optionSelectionsFlow:
    kotlinx.coroutines.flow.StateFlow<List<menu.MenuBuilderTabUiModel>>
    get() = selectionStateFlow.mapToStateFlow { selections -> selections.map {
        menu.MenuBuilderTabUiModel(it.title, it.subtitle, it.selectedItems, menu.ChangeKind.entries[it.action.ordinal])
    } }
