/*
 * Stores its inputs in four untyped slots plus a result state, and invoke casts them differently
 * per mode. In mode 0 nothing after the optional action happens when the view model has no
 * sections. In the other mode, the outcome is either setting resultState to true or calling the
 * form's onCancel.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.menu.ui.PasswordTextState
import app.model.ChangePasswordDto
import app.ui.callbacks.NullableAction
import app.ui.callbacks.NullableActionImpl
import menu.MenuBottomSheetData

/**
 * Mode 0 validates the menu selection before handing on the result;
 * any other mode decides whether leaving the password form needs a confirmation.
 */
class SubmitValidationAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val resultState: MutableState<Any?>,
    private val mode: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                (first as NullableAction?)?.let { (it as NullableActionImpl).perform() }
                val sections = (second as MenuBuilderViewModel).menuSections
                // When sections are null, neither the third nor the fourth callback runs.
                if (sections != null) {
                    val firstUnmet = MenuBuilderViewModel.findFirstUnmetSection(sections)
                    // An unmet section is passed to third inside a VALIDATION sheet request;
                    // otherwise fourth receives resultState's current value.
                    if (firstUnmet != null) {
                        (third as (MenuBottomSheetData) -> Unit).invoke(
                            MenuBottomSheetData(
                                MenuBottomSheetData.Type.VALIDATION,
                                firstUnmet
                            )
                        )
                    } else {
                        (fourth as (Any?) -> Unit).invoke(
                            resultState.value
                        )
                    }
                }
            }

            else -> {
                val valid = kotlin.jvm.internal.l.h(fourth as State<*>)
                val form = first as ChangePasswordDto
                // Because && binds before ||, this reads as (valid and network available) or
                // either password field non-empty. Example: with valid false and one field holding
                // "a", resultState becomes true. With valid false and both fields empty, onCancel
                // runs.
                if (valid && form.isNetworkAvailable() ||
                    (second as PasswordTextState).text().length > 0 ||
                    (third as PasswordTextState).text().length > 0
                ) {
                    resultState.value = true
                } else {
                    form.onCancel()
                }
            }
        }
    }
}
