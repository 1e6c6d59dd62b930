package app.ui.callbacks

import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/*
 * Fragment members that the merged handlers of this package call and the running fragments lack, written from
 * those calls under the names they read, over what the fragments hold.
 */

/** Shows or hides the screen's progress overlay (ActionCallback's else kind hides it). */
fun BaseFragment.showProgress(visible: Boolean) = setOverlayVisible(visible)

/** Shows or hides the screen's progress overlay while a step runs. */
fun BaseFragment.showLoading(visible: Boolean) = setOverlayVisible(visible)

/** The snackbar a host shows now, under the name DeferredAction kind 1 dismisses it by. */
fun androidx.compose.material.SnackbarHostState.currentEntry() = currentSnackbarData

/** Loads the favourites screen's items (ActionCallback kind 3, the screen's retry). */
fun MyItemsFragment.loadMenuBuilder() = loadItems()

/** After leaving the account details for the profile: a message the details screen shows does not carry over. */
fun ViewDetailsFragment.onNavigatedAway() {
    pendingCallbacks.currentSnackbarData?.dismiss()
}

/** The event bus the favourites screen posts to (RefreshRecentItemsCoroutine: eventRepository().post(event)). */
fun MyItemsFragment.eventRepository(): api.model.EventBus = eventBus
