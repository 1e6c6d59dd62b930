/*
 * Holds every argument of OrderHistoryScreen and, when invoked with a Composer, calls it again
 * with the same values. Before the call the two stored int words are passed through
 * updateChangedFlags, so the callee gets adjusted flag words rather than the raw ones. The Int
 * passed to invoke is not forwarded.
 */
package app.reorder.details

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.LocationConfirmationDynamicText
import app.location.delivery.ReorderViewModel
import app.reorder.ui.OrderHistoryScreen
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.CoroutineScope

class OrderDetailsScreenWrapper(
    private val viewModel: ReorderViewModel,
    private val snackbarState: SnackbarHostState,
    private 
    val scaffoldState: H2_2,
    private val coroutineScope: CoroutineScope,
    private  val onBackClick: () -> Unit,
    private val onCheckoutClick: () -> Unit,
    private  val onRetryClick: () -> Unit,
    private  val onItemSelected: (Any) -> Unit,
    private  val onQuantityChanged: (Any) -> Unit,
    private  val dateTimeUtil: DateTimeUtil,
    private  val dynamicConfig: LocationConfirmationDynamicText,
    private  val onAddressSelected: () -> Unit,
    private  val onLocationSelected: (Any) -> Unit,
    private  val orderStatusState: SnackbarHostState,
    private val flags: Int,
    private val retryCount:Int
) : Function2<Composer, Int, Unit>{
    override fun invoke(composer: Composer, identifier: Int) {
        // OR-ing 1 sets bit 0, which in Compose's changed-mask layout marks a forced
        // recomposition; for example, flags 0x10 becomes 0x11 before the update.
        val updatedFlags = updateChangedFlags(flags or 1)
        // retryCount gets the same update without the extra bit and fills OrderHistoryScreen's
        // last parameter.
        val updatedFlags1 = updateChangedFlags(retryCount)
        // The arguments keep the constructor's order; the composer and the two updated words come
        // last.
        OrderHistoryScreen(
            viewModel,
            snackbarState,
            scaffoldState,
            coroutineScope,
            onBackClick,
            onCheckoutClick,
            onRetryClick,
            onItemSelected,
            onQuantityChanged,
            dateTimeUtil,
            dynamicConfig,
            onAddressSelected,
            onLocationSelected,
            orderStatusState,
            composer,
            updatedFlags,
            updatedFlags1
        )
    }
}
