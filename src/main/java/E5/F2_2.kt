/** Bridge: the shrunk name of a merged content lambda; kind 0 is the broken-heart surface's content: the loaded animation at its progress. */
package E5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import runtime.inComposition

class F2_2(private val kind: Int, private val composition: Any?, private val progress: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> inComposition(composer) {
            val animation = progress as LottieAnimationState
            LottieAnimation((composition as State<LottieComposition?>).value, { animation.progress })
        }
        else -> throw IllegalArgumentException("No content of kind $kind")
    }
}
