/** Bridge: the shrunk name of a merged class (Q = materializeModifier(composer, modifier), C = compareValues). */
package dc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.unit.dp

object k_2 {
    @JvmStatic
    fun Q(composer: Composer, modifier: Modifier): Modifier = runtime.ComposeUtils.materializeModifier(composer, modifier)

    @JvmStatic
    fun <T : Comparable<*>> C(a: T?, b: T?): Int = compareValues(a, b)

    /**
     * r: the order details screen (the first commit's OrderDetailsFragment body calls it; no file holds it): back,
     * the order's date, its items and total, a sheet to choose the reorder's service type, the reorder, and the
     * error told in a snackbar. The loaders, formatters, texts and checkout state are handed in as the body has
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @JvmStatic
    fun r(
        order: com.welriro.welriro.android.app.ui.reorder.models.Order, reorderViewModel: Any?, orderSettings: Any?,
        appContent: Any?, sheetState: androidx.compose.material.ModalBottomSheetState, scope: kotlinx.coroutines.CoroutineScope,
        onBack: Function0<*>, onDismissError: Function0<*>, onOffline: Function0<*>, onSelectServiceType: Function1<*, *>,
        onServiceTypeChosen: Function1<*, *>, onOpenSheet: Function0<*>, onRelayout: Function0<*>, dateTimeUtil: Any?,
        orderFormatter: Any?, orderContent: Any?, reorderContent: Any?, onReorder: Function0<*>, checkoutState: Any?,
        checkoutViewModel: Any?, orderTracker: Any?, onRetry: Function0<*>, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = runtime.inComposition(composer) {
        val choose = onServiceTypeChosen as (com.welriro.welriro.android.app.ui.location.models.ServiceType) -> Unit
        androidx.compose.material.ModalBottomSheetLayout(
            sheetContent = {
                listOf(com.welriro.welriro.android.app.ui.location.models.ServiceType.PICKUP,
                    com.welriro.welriro.android.app.ui.location.models.ServiceType.DELIVERY).forEach { type ->
                    androidx.compose.material.TextButton(onClick = {
                        (onSelectServiceType as (com.welriro.welriro.android.app.ui.location.models.ServiceType) -> Unit)(type)
                        choose(type)
                    }) { androidx.compose.material.Text(type.type.uppercase()) }
                }
            },
            sheetState = sheetState,
        ) {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)
            ) {
                androidx.compose.material.TextButton(onClick = { onBack() }) {
                    androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.label_back_button))
                }
                androidx.compose.material.Text(order.placedAt)
                order.items.orEmpty().forEach { item ->
                    androidx.compose.material.Text("${item.itemQty ?: 1} x ${item.itemName.orEmpty()}")
                }
                order.totalValue?.let { androidx.compose.material.Text(it) }
                androidx.compose.foundation.layout.Row {
                    androidx.compose.material.TextButton(onClick = { onOpenSheet() }) {
                        androidx.compose.material.Text(order.serviceType.type.uppercase())
                    }
                    androidx.compose.material.Button(onClick = { onReorder() }) {
                        androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.label_reorder))
                    }
                }
                androidx.compose.material.TextButton(onClick = { onRetry() }) { androidx.compose.material.Text("Load again") }
            }
        }
    }
}
