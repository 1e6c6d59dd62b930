/*
 * Passes the predictions list, the callback and the view model unchanged to m.m, adding no logic.
 */
package address

import androidx.compose.runtime.Composable
import app.location.address.LocationViewModel
import kotlin.jvm.internal.m

@Composable
private fun SearchResultsContent(
    predictions: List<Any?>,
    it: Function1<Any?, Unit>,
    viewModel: LocationViewModel
) {
    m.m(predictions, it, viewModel)
}
