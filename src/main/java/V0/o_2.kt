/**
 * Bridge: the shrunk name of androidx.compose.ui.text.input.ImeAction, boxed: the lowered code reads an ImeOptions'
 * imeAction unboxed (`e`) and boxes it again for the state's onImeActionPerformed; in Kotlin the value stays an ImeAction.
 */
@file:JvmName("ImeActionBridge")

package V0

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions

fun o_2(action: ImeAction): ImeAction = action

val ImeOptions.e: ImeAction get() = imeAction
