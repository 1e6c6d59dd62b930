/** Bridge: the renamed animation's SplineBasedFloatDecayAnimationSpec (a scroll's fling decay for a density). */
package decay

typealias DensityDecaySpec = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
