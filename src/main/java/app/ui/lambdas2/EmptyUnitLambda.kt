/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.ui.lambdas2

import kotlin.jvm.internal.Lambda

object EmptyUnitLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
