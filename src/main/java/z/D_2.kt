/** Bridge: the shrunk name of androidx.compose.animation.core.FiniteAnimationSpec, named only raw (a transition's spec). */
package z

typealias D_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
