/*
 * Suspending extension that hands its receiver to A.z0_2.M0 and returns when that call completes.
 */
package app.ui.callbacks

suspend fun A.z0_2.refreshCoroutine() {
    A.z0_2.M0(this)
}
