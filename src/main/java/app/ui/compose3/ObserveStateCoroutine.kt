package app.ui.compose3

import androidx.compose.material.BottomSheetScaffoldState

class ObserveStateCoroutine(
		private val stateHolder: BottomSheetScaffoldState
) {
	// Toggles the bottom sheet between collapsed and expanded.
	suspend fun run() {
		// Any state other than collapsed gets collapsed; both calls suspend while the sheet
		// animates.
		if (stateHolder.bottomSheetState.isCollapsed) stateHolder.bottomSheetState.expand()
		else stateHolder.bottomSheetState.collapse()
	}

}
