package app.ui.lambdas2

import kotlin.jvm.internal.Lambda

class LaunchCoroutineLambda(
    scope: Nb.c_2,
    val request: F.J_2,
    val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    val scope: Ib.H_2 = scope

    /**
     * Each call starts a new RefreshSuspendAction that carries mode and request.
     */
    override fun invoke() {
        Ib.F0_2.b(scope, null, null, RefreshSuspendAction(mode, request, null), 3)
    }
}
