package app.menu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.support.TooltipScope
import app.dimens.AppColors
import app.dynamictext.AllDynamicTexts
import app.glide.registry.OrderStatusUiModel
import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.models.Order

/**
 * An order's header (app/reorder/details OrderItemLambda and OrderScreenLambda call it; no file holds it; written from
 * those calls as the order confirmation draws its order): the order's number and the date it was placed, the status
 * slot [content] told whether the status tooltip shows, the track-order action [onClick] when the status offers it,
 * and the slot [onSelect].
 */
@Suppress("UNUSED_PARAMETER")
fun OrderHeader(
    order: Order, viewModel: ReorderViewModel, statusUiModel: OrderStatusUiModel, dynamicTexts: AllDynamicTexts,
    content: Function3<Boolean, Composer?, Int, Unit>, onClick: Function0<Unit>, onSelect: Function1<Composer?, Unit>,
    composer: Composer, changed: Int,
) = runtime.inComposition(composer) {
    Column(Modifier.fillMaxWidth()) {
        Text("#${order.orderId}", Modifier.padding(vertical = 8.dp), color = AppColors.textPrimary)
        Text(order.placedAt)
        content(statusUiModel.isToolTipVisible, currentComposer, 0)
        if (statusUiModel.isTrackOrderVisible) {
            TextButton(onClick = onClick) { Text(stringResource(R.string.title_track_order_cta_order_status)) }
        }
        onSelect(currentComposer)
    }
}

/**
 * An order's status (app/reorder/details OrderTooltipLambda calls it; no file holds it; written from that call): the
 * status copy, whose tap shows or hides [tooltipContent] as [tooltipState] holds, the track-order action [onClick]
 * when the status offers it, and the slot [onSelect].
 */
@Suppress("UNUSED_PARAMETER")
fun OrderStatusSection(
    order: Order, viewModel: ReorderViewModel, statusUiModel: OrderStatusUiModel, dynamicTexts: AllDynamicTexts,
    tooltipState: MutableState<Boolean>, tooltipContent: Function3<TooltipScope, Composer?, Int, Unit>,
    onClick: Function0<Unit>, onSelect: Function1<Composer?, Unit>, composer: Composer, changed: Int,
) = runtime.inComposition(composer) {
    val tooltip = rememberTooltipState(isPersistent = true)
    LaunchedEffect(tooltipState.value) { if (tooltipState.value) tooltip.show() else tooltip.dismiss() }
    Column(Modifier.fillMaxWidth()) {
        TooltipBox(TooltipDefaults.rememberPlainTooltipPositionProvider(), { tooltipContent(this, currentComposer, 0) }, tooltip) {
            Text(
                statusUiModel.statusCopy,
                Modifier.clickable { tooltipState.value = !tooltipState.value }.padding(vertical = 8.dp),
                color = AppColors.textPrimary,
            )
        }
        if (statusUiModel.isTrackOrderVisible) {
            TextButton(onClick = onClick) { Text(stringResource(R.string.title_track_order_cta_order_status)) }
        }
        onSelect(currentComposer)
    }
}
