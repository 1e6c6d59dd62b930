package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart7.CartViewModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel

/**
 * The craft-your-own summary that the first commit's CustomerCraftSummaryFragment body calls as the shrunk
 * `c_2.f` (app.ui.lambdas2.ComposeScreenContent variant 0); no file holds it: written from that call. It
 * shows the builder's summary of what was picked, with the add-to-cart, change-location and back actions.
 */
@Suppress("UNUSED_PARAMETER")
fun CraftSummary(
    viewModel: MenuBuilderViewModel,
    glide: RequestManager,
    onChangeLocation: () -> Unit,
    cartViewModel: CartViewModel,
    onAddToCart: () -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) = runtime.inComposition(composer) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        Text(viewModel.summary.value, style = MaterialTheme.typography.h6)
        Text(viewModel.selectionSummary.value)
        TextButton(onClick = onChangeLocation) { Text("Change location") }
        Button(onClick = onAddToCart, Modifier.fillMaxWidth()) { Text("Add to cart") }
    }
}
