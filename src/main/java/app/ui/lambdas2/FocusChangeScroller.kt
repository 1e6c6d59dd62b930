package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.model2.RegistrationScreenContentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * A registration field's focus handler: on gaining focus the form scrolls to the field's recorded
 * position (RegistrationFormLambda's onFocusChanged callbacks).
 */
class FocusChangeScroller(val scope: CoroutineScope, val content: RegistrationScreenContentDto, val position: MutableState<Float>, val kind: Int = 0) :
    (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            scope.launch { content.registrationDetails.scrollState.animateScrollTo(position.value.roundToInt()) }
        }
    }
}
