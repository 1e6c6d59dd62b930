package z

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Bridge: the shrunk name of the animation's type converters (a = Float's). */
object c1_2 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
