/** Bridge: animation-core's decay spec made from a float decay (generateDecayAnimationSpec), under the name the app calls it by. */
package motion

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

fun <T> FloatDecaySpec(spec: FloatDecayAnimationSpec): DecayAnimationSpec<T> = spec.generateDecayAnimationSpec()
