/*
 * Animates the registration form's scroll state to the position held in valueState. The value is
 * read when the coroutine runs and rounded to an integer, for example 40.4 becomes 40.
 */
package app.registration.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import app.model2.RegistrationScreenContentDto
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class SizeSyncThreeCoroutine(
    private val holder: RegistrationScreenContentDto,
    private val valueState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scrollState = holder.registrationDetails.scrollState
        val target = valueState.value.roundToInt()
        scrollState.animateScrollTo(target)
    }
}
