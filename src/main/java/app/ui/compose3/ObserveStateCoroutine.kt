package app.ui.compose3

import androidx.compose.material.BottomSheetScaffoldState

class ObserveStateCoroutine(
		private val stateHolder: BottomSheetScaffoldState
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	/** As a sheet toggle launches it (CartCallbackAction kind 5): the state and no continuation yet. */
	constructor(stateHolder: BottomSheetScaffoldState, completion: kotlin.coroutines.Continuation<*>?) : this(stateHolder)

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

	// Toggles the bottom sheet between collapsed and expanded.
	suspend fun run() {
		// Any state other than collapsed gets collapsed; both calls suspend while the sheet
		// animates.
		if (stateHolder.bottomSheetState.isCollapsed) stateHolder.bottomSheetState.expand()
		else stateHolder.bottomSheetState.collapse()
	}

}
