/*
 * Coroutine body that animates the registration form's scroll state to the offset held in
 * scrollFraction; the value is read when the coroutine runs, not when it is created.
 */
package app.registration.ui

import androidx.compose.runtime.MutableState
import app.model2.RegistrationScreenContentDto
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class ScrollDelayCoroutine(
    val registrationScreenContent: RegistrationScreenContentDto,
    val scrollFraction: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    // Scrolls the form to the stored position
    override suspend fun invoke(scope: CoroutineScope) {
        // roundToInt maps 120.6f to 121, and the call suspends until the animation ends or is
        // cancelled.
        registrationScreenContent.form.scrollState.animateScrollTo(scrollFraction.value.roundToInt())
    }
}
