/*
 * Coroutine body that animates the registration form's scroll state to the offset held in
 * thirdScrollFraction; the value is read when the coroutine runs.
 */
package app.registration.ui

import androidx.compose.runtime.MutableState
import app.model2.RegistrationScreenContentDto
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class ThirdScrollDelayCoroutine(
    val registrationScreenContent: RegistrationScreenContentDto,
    val thirdScrollFraction: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    // Scrolls the form to the stored position
    override suspend fun invoke(scope: CoroutineScope) {
        // roundToInt maps 45.5f to 46, and the call suspends until the animation ends or is
        // cancelled.
        registrationScreenContent.form.scrollState.animateScrollTo(thirdScrollFraction.value.roundToInt())
    }
}
