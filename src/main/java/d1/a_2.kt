/** Bridge: the shrunk name of lottie-compose's animateLottieCompositionAsStateKt (t = the lowered call: composition, reverseOnRepeat, iterations). */
package d1

import androidx.compose.runtime.Composer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import runtime.inComposition

object a_2 {
    @JvmStatic
    fun t(composition: LottieComposition?, reverseOnRepeat: Boolean, iterations: Int, composer: Composer, changed: Int): LottieAnimationState =
        inComposition(composer) { animateLottieCompositionAsState(composition, reverseOnRepeat = reverseOnRepeat, iterations = iterations) }
}
