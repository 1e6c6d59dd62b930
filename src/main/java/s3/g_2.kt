/**
 * Bridge: the shrunk name of lottie-compose's LottieAnimatable (its value is the animation's progress, 0 to 1). Its
 * isAtEnd derivation (DispatchingLambda's last kind: iteration == iterations && progress == endProgress) reads the
 * implementation's state holders: d = iteration, e = iterations, j = endProgress (private, opened by no API, so read
 * from the animatable itself); c() = progress.
 */
package s3

import androidx.compose.runtime.State
import com.airbnb.lottie.compose.LottieAnimatable

typealias g_2 = com.airbnb.lottie.compose.LottieAnimatable

private fun LottieAnimatable.holder(name: String): State<*> =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as State<*>

val LottieAnimatable.d: State<*> get() = holder("iteration\$delegate")

val LottieAnimatable.e: State<*> get() = holder("iterations\$delegate")

val LottieAnimatable.j: State<*> get() = holder("endProgress\$delegate")

fun LottieAnimatable.c(): Float = progress
