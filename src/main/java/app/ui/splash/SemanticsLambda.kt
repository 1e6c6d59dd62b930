/*
 * Semantics callback that passes the receiver and the stored H_2 value to J_2.a.
 */
package app.ui.splash

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import h1.H_2
import h1.J_2

internal class SemanticsLambda(
		private val semanticsModifier: H_2,
		private val kind: Int,
): (SemanticsPropertyReceiver)->Unit {
	// Every kind applies the same semantics.
	override fun invoke(ignored: SemanticsPropertyReceiver) =
		J_2.a(ignored, semanticsModifier)

}
