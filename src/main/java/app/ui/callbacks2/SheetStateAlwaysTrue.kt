package app.ui.callbacks2

import androidx.compose.material.ModalBottomSheetValue as I2_2

/** Accepts every bottom sheet value change. */
object SheetStateAlwaysTrue : Function1<I2_2, Boolean> {
    /**
     * The value is never inspected, so every I2_2 given yields true.
     */
    override fun invoke(it: I2_2): Boolean = true
}
