/**
 * The payment detail's sheet steps under the names app.ui.callbacks2.ActionLambda3's last kind uses (in no file;
 * written from that call): the sheet's content as a `PaymentDataState` (the detail sheet's [SheetAction]), and
 * `ObserveLoadingSuspend` as the coroutine block that shows the sheet once its content is switched (the file
 * ObserveLoadingSuspend.kt holds that step as a private function: [awaitChange]).
 */
package app.payment

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

typealias PaymentDataState = SheetAction

fun ObserveLoadingSuspend(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = { sheetState.awaitChange() }
