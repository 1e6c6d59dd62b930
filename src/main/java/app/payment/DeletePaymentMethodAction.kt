package app.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the state holding the sheet action, starting at payment method deletion. */
val initialSheetAction: () -> MutableState<SheetAction> = {
    mutableStateOf(SheetAction.DELETE_PAYMENT_METHOD)
}
