/*
 * Suspending extension that hands its receiver to A.z0_2.L0 and returns when that call completes.
 */
package app.ui.callbacks

suspend fun A.z0_2.loadCoroutine() {
    A.z0_2.L0(this)
}
