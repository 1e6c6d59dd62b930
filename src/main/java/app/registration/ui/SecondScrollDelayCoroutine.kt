/*
 * Coroutine body that animates the registration form's scroll state to the offset held in
 * secondScrollFraction; the value is read when the coroutine runs.
 */
package app.registration.ui

import androidx.compose.runtime.MutableState
import app.model2.RegistrationScreenContentDto
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class SecondScrollDelayCoroutine(
    val registrationScreenContent: RegistrationScreenContentDto,
    val secondScrollFraction: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    // Scrolls the form to the stored position
    override suspend fun invoke(scope: CoroutineScope) {
        // roundToInt maps 80.4f to 80, and the call suspends until the animation ends or is
        // cancelled.
        registrationScreenContent.form.scrollState.animateScrollTo(secondScrollFraction.value.roundToInt())
    }
}
