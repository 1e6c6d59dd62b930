/*
 * Stateless singleton callback that only calls a() on the scope it receives.
 */
package app.ui.callbacks

import kotlin.jvm.functions.Function1
import G0.a

object DrawScopeCallback : Function1<G0.T_2, Unit> {
    override fun invoke(scope: G0.T_2) {
        scope.a()
    }
}
