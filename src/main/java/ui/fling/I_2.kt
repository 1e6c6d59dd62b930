/** Bridge: the shrunk name of androidx.compose.animation.EnterExitState (PreEnter, Visible, PostExit: the states of AnimatedVisibility's transition). */
package ui.fling

typealias I_2 = androidx.compose.animation.EnterExitState
