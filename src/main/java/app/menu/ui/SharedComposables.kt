package app.menu.ui

import androidx.compose.runtime.Composer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import runtime.inComposition

/**
 * Composable helpers that the merged companion of CheckoutComposables calls and no file holds; written from the
 * calls: [rememberComposition] loads a Lottie animation (the broken heart of my items) and remembers its result.
 */
object SharedComposables {
    @JvmStatic
    fun rememberComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        inComposition(composer) { rememberLottieComposition(spec) }
}
