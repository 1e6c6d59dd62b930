package address

import androidx.compose.material.BottomSheetScaffoldState as q0_2

/**
 * Wraps scaffoldState.bottomSheetState.collapse() so it can run as a launched step.
 */
class RefreshLocationCoroutine2(
    private val scaffoldState: q0_2,
) {
    suspend operator fun invoke() {
        scaffoldState.bottomSheetState.collapse()
    }
}
