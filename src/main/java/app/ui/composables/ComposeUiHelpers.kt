package app.ui.composables

import androidx.compose.runtime.Composable
import address.AddressBottomSheetContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.reorder.details.EmptyOrderHistoryContent
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Order

/** Packed values of the Compose UI (key codes and colours) and the shared screens' contents. */
object ComposeUiHelpers {

    /**
     * The address sheet's host, written from its restart lambda's call (app/ui/screens/ScreenContentLambda): the first
     * commit's address/AddressBottomSheetContent for the sheet type of [typeState], with the actions the screen handed
     * the view model ([LocationViewModel.addressSheetClickables]) and the app's address texts.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AddressSheetHost(
        viewModel: LocationViewModel, scope: CoroutineScope, sheetState: ModalBottomSheetState, detailsSheetState: ModalBottomSheetState,
        typeState: MutableState<*>, locationState: MutableState<*>, composer: Composer, changed: Int
    ) = runtime.inComposition(composer) {
        val activity = LocalView.current.findFragment<Fragment>().requireActivity() as MainActivity
        val texts = activity.loadedDynamicTexts()?.addressDynamicText ?: return@inComposition
        val clickables = viewModel.addressSheetClickables ?: return@inComposition
        Column {
            AddressBottomSheetContent(
                typeState as MutableState<AddressBottomSheetType>, texts, false, scope, clickables, viewModel, sheetState,
                locationState as MutableState<Any?>, detailsSheetState
            )
        }
    }

    /** The Compose key of the Android key code [keyCode]: the code in the upper 32 bits. */
    @JvmStatic
    fun packInt(keyCode: Int): Long = keyCode.toLong() shl 32

    /** The ARGB int of the packed Compose colour [color]. */
    @JvmStatic
    fun toIntBits(color: Long): Int = Color(color.toULong()).toArgb()

    /** The order history's empty state. */
    @Composable
    fun EmptyOrderHistory() {
        EmptyOrderHistoryContent()
    }

    /**
     * A top bar with the back icon and [title] (the first commit's `app.rewards.SwitchComposable`, its
     * mode other than 0; in no file, written from that call): the icon runs [onBack].
     */
    @Composable
    fun TopBarWithBack(title: String, onBack: () -> Unit) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material.IconButton(onClick = onBack) {
                app.rewards.BackButtonContent.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            androidx.compose.material.Text(title, style = app.dimens.AppTypography.title)
        }
    }

    /**
     * One order of the history, as the first commit's list (app/reorder/details OrderListBuilder) calls it (in no
     * file, written from that call): when it was placed, how (pickup at the restaurant or delivery to the address)
     * and its total; tapping it opens the order ([onOrderClick]), whose details offer the reorder.
     */
    @Composable
    fun OrderDetailsByService(order: Order, onOrderClick: (Order) -> Unit, onReorder: (Order) -> Unit, onDetails: (Order) -> Unit) {
        val place = if (order.serviceType == ServiceType.DELIVERY) order.address?.address1 else order.location?.address1
        val service = androidx.compose.ui.res.stringResource(
            if (order.serviceType == ServiceType.DELIVERY) com.welriro.welriro.android.app.R.string.label_delivery
            else com.welriro.welriro.android.app.R.string.label_pickup
        )
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable { onOrderClick(order) }
                .padding(horizontal = app.dimens.AppTheme.dimensions().horizontalPadding, vertical = 12.dp)
        ) {
            androidx.compose.material.Text(order.placedAt, style = app.dimens.AppTypography.itemTitle)
            androidx.compose.material.Text("${service.uppercase()}  ${place.orEmpty()}", style = app.dimens.AppTypography.secondaryStyle)
            androidx.compose.material.Text(order.totalValue.orEmpty(), style = app.dimens.AppTypography.secondaryStyle)
        }
    }
}
