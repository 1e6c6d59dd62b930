package address

import androidx.compose.material.BottomSheetScaffoldState as q0_2

/** Runs the sheet state transition used after a location is selected. */
internal class LoadLocationCoroutine(
    private val controller: q0_2,
) {
    /**
     * Suspends on controller.bottomSheetState.expand(); OnLocationSelectedAction launches it only after its state
     * check passes.
     */
    suspend operator fun invoke() {
        controller.bottomSheetState.expand()
    }
}
