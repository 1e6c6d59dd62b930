package app.payment

import androidx.compose.material.ModalBottomSheetValue

/** Refuses every bottom sheet state change. */
val rejectSheetStateChange: (ModalBottomSheetValue) -> Boolean = { false }
