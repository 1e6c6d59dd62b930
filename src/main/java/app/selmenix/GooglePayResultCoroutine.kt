/*
 * Suspend lambda run with a coroutine scope. It suspends until the view model's googlePayLoader
 * reports readiness, then passes that value to A.G_2.r.
 */
package app.selmenix

class GooglePayResultCoroutine(
    private val viewModel: SelmeNixViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        val ready = viewModel.googlePayLoader.awaitGooglePayReady()
        A.G_2.r(ready)
        val result: J8.c_2 = throw NullPointerException()
        if (result is J8.b_2) {
            viewModel.logPaymentResult(U9.k_2.c, "google_pay")
        }
        A4.a_2.z(result)
    }
}
