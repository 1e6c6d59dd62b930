/**
 * Bridge: the shrunk name of androidx.compose.animation.core.Transition, named only raw (a transition handed to the
 * lowered animated content and visibility lambdas), so the alias is the star projection.
 */
package z

typealias y0_2 = androidx.compose.animation.core.Transition<*>
