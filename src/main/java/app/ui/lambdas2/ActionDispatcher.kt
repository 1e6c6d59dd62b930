/*
 * Runs one of four click handlers chosen by variant, casting its untyped slots differently in
 * each. Variant 0 validates the menu builder's selected options, and variant 1 validates a given
 * option list. Variant 2 decides whether closing a form must ask first, and any other value
 * launches SheetContentCoroutine in a scope. If the slots do not have the types a variant expects,
 * invoke throws ClassCastException.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MessageSeverity
import model.MessageType
import model.ValidationMessage
import order.OrderViewModel
import sheets.SheetContentCoroutine
import uimodel.FormActions
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Variant 0 reads state, variants 1 and 2 write it, and the last branch hands it to
 * SheetContentCoroutine.
 */
class ActionDispatcher(
    val owner: Any?,
    val model: Any?,
    val onPrimary: Any?,
    val onSecondary: Any?,
    val state: MutableState<Any?>,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                val keyboard = owner as androidx.compose.ui.platform.SoftwareKeyboardController?
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                val viewModel = model as MenuBuilderViewModel
                val options = viewModel.selectedOptions
                // With no selected options nothing is reported and neither callback runs.
                if (options != null) {
                    val error = viewModel.findValidationError(options)
                    // An error reaches onPrimary as a VALIDATION message; otherwise onSecondary
                    // gets the current state value.
                    if (error != null) {
                        val type = MessageType.VALIDATION
                        val message = ValidationMessage(type, error)
                        (onPrimary as Function1<Any?, *>).invoke(message)
                    } else {
                        val value = state.value
                        (onSecondary as Function1<Any?, *>).invoke(value)
                    }
                }
                return
            }
            1 -> {
                val options = owner as List<*>?
                if (options != null) {
                    if ((model as MenuBuilderViewModel).findValidationError(options) != null) {
                        // ERROR is stored before onPrimary runs, so the callback already sees it.
                        state.value = MessageSeverity.ERROR
                        (onPrimary as Function0<*>).invoke()
                    } else {
                        (onSecondary as Function0<*>).invoke()
                    }
                }
                return
            }
            2 -> {
                val confirmed = kotlin.jvm.internal.l.h(onSecondary as State<*>)
                val form = owner as FormActions
                // Asks before closing when there is unsaved input.
                if (confirmed && form.hasChanges.invoke() as Boolean || (model as u6.k_2).b().length > 0
                    || (onPrimary as u6.k_2).b().length > 0) {
                    // Because && binds before ||, a non-empty b() on model or onPrimary asks first
                    // even when confirmed is false; hasChanges only matters when both are empty,
                    // and only if confirmed is true.
                    state.value = true
                } else {
                    form.onClose.invoke()
                }
                return
            }
            else -> {
                val orderViewModel = model as OrderViewModel
                val context = onPrimary as Context
                val sheetState = onSecondary as androidx.compose.material.ModalBottomSheetState
                val sheetContent = SheetContentCoroutine(sheetState, state, context, null, orderViewModel)
                (owner as CoroutineScope).launch(block = sheetContent)
                return
            }
        }
    }
}
