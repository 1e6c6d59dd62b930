/**
 * Bridge: `ui.animation.AnimationHolder` is the first commit's copy of lottie-compose's LottieCompositionResultImpl
 * (`s3.l`, internal there; its public type is LottieCompositionResult): a State of the loaded composition with its
 * deferred, value and error states and the four derived states isLoading, isComplete, isFailure and isSuccess
 * (ScreenActionLambda kind 17, MultiActionFunction kind 24, ActionLambda kind 21, ScreenEventLambda kind 25). Its
 * callers reach the served type under this name; the Java copy (AnimationHolder.java) stays out as a repeat of it.
 * previousValue is the copy's name for isComplete's state.
 */
package ui.animation

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.airbnb.lottie.compose.LottieCompositionResult

typealias AnimationHolder = LottieCompositionResult

/** Whether the load has ended, with a composition or an error (the copy's MultiActionFunction kind 24). */
val LottieCompositionResult.previousValue: State<Boolean> get() = derivedStateOf { isComplete }
