/**
 * Bridge: the shrunk name of lottie-compose's LottieCompositionResultImpl (the result of loading a composition); c and
 * d are its value and error states (private there: read through the public getters). Internal to lottie-compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package s3

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResultImpl

typealias l = LottieCompositionResultImpl

/** The loaded composition, null until it has loaded. */
val LottieCompositionResultImpl.c: State<LottieComposition?> get() = derivedStateOf { value }

/** The error the load failed with, null while none. */
val LottieCompositionResultImpl.d: State<Throwable?> get() = derivedStateOf { error }
