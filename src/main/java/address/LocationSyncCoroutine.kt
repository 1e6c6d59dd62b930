/*
 * Expands the scaffold's bottom sheet when it is collapsed; otherwise run returns without
 * suspending.
 */
package address

import androidx.compose.material.BottomSheetScaffoldState as q0_2

class LocationSyncCoroutine(
    private val scaffoldState: q0_2
) {
    suspend fun run() {
        if ((scaffoldState.bottomSheetState).isCollapsed) {
            (scaffoldState.bottomSheetState).expand()
        }
    }
}
