/*
 * Compose content for the order-details screen. OrderDetailsScreenLambda wraps
 * LocationSheetContentLambda as the sheet content and OrderDetailsContentLambda as the main
 * content. It passes both, with the sheet state, shape and scrim colour, to b_2.a. The main
 * content stacks the order history list and a bottom-aligned OrderSection in one full-size Box.
 * OrderSection's slot draws OrderSnackbar through OrderSnackbarLambda. The outer two lambdas skip
 * their body when Compose reports that nothing changed; OrderSnackbarLambda has no such check.
 */
package app.reorder.details

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.OrderSection
import app.dynamictext.LocationConfirmationDynamicText
import app.location.delivery.ReorderViewModel
import app.reorder.ui.OrderHistoryList
import app.reorder.ui.OrderSnackbar
import app.dimens.AppColors
import app.theme.AppShapes
import app.dimens.AppTheme
import kotlinx.coroutines.CoroutineScope

internal class OrderDetailsScreenLambda(
    private val scaffoldState: H2_2,
    private val viewModel: ReorderViewModel,
    private val onBackClick: () -> Unit,
    private val onCheckoutClick: () -> Unit,
    private val dateTimeUtil: com.welriro.welriro.android.app.util.DateTimeUtil,
    private val dynamicConfig: LocationConfirmationDynamicText,
    private val coroutineScope: CoroutineScope,
    private val onRetryClick: () -> Unit,
    private val onItemSelected: (Any) -> Unit,
    private val onQuantityChanged: (Any) -> Unit,
    private val onLocationSelected: (Any) -> Unit,
    private val snackbarState: SnackbarHostState
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(p: PaddingValues, composer: Composer, changed: Int) {
        // The changed mask test and composer.skipping must both pass for the group to be skipped;
        // otherwise both inner lambdas are rebuilt below.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sheetShape = AppShapes.sheetShape
            // overlay colour at 32% opacity
            val scrimColor = o0.w_2.b(0.32f, AppColors.overlayColor)
            // Each composableLambda gets its own fixed integer key; the sheet and content keys
            // differ, and changing either makes Compose treat that lambda as new. The sheet side
            // gets back, checkout and retry callbacks plus the scope and sheet state.
            val sheetContent = composableLambda(
                composer,
                1888711879, true,
                LocationSheetContentLambda(
                    viewModel,
                    onBackClick,
                    onCheckoutClick,
                    dateTimeUtil,
                    dynamicConfig,
                    coroutineScope,
                    scaffoldState,
                    onRetryClick
                )
            )
            // The main content gets the item, quantity and location callbacks and the snackbar
            // host, none of the sheet's callbacks.
            val content = composableLambda(
                composer,
                2145936832, true,
                OrderDetailsContentLambda(
                    viewModel,
                    onItemSelected,
                    onQuantityChanged,
                    onLocationSelected,
                    snackbarState
                )
            )
            // Arguments are positional: sheet content, null, sheet state, false, shape, 0f, two
            // zero longs, scrim colour, main content, composer and two int words. Neighbours share
            // types, so reordering them compiles but changes meaning.
            androidx.compose.material.b_2.a(
                sheetContent,
                null,
                scaffoldState,
                false,
                sheetShape,
                0.0f,
                0L,
                0L,
                scrimColor,
                content,
                composer,
                905997830,
                226
            )
        }
    }
}

internal class OrderDetailsContentLambda(
    private val viewModel: ReorderViewModel,
    private val onItemSelected: (Any) -> Unit,
    private val onQuantityChanged: (Any) -> Unit,
    private val onLocationSelected: (Any) -> Unit,
    private val snackbarState: SnackbarHostState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Same skip pattern as the outer lambda, with this function's own mask.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box children draw in order, so OrderSection, added after the list, sits on top of
            // it.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                OrderHistoryList(
                    viewModel,
                    onItemSelected,
                    onQuantityChanged,
                    onLocationSelected,
                    snackbarState,
                    composer,
                    8
                )
                // align(Alignment.BottomCenter) is a BoxScope modifier, so this call must stay
                // inside the Box block. The padding comes from the theme dimensions read through
                // this composer.
                OrderSection(
                    snackbarState,
                    Modifier.padding(
                        horizontal = AppTheme.dimensions(composer).horizontalSpacing,
                        vertical = AppTheme.dimensions(composer).verticalSpacing
                    ).align(Alignment.BottomCenter),
                    composableLambda(composer, 1381595219, true, OrderSnackbarLambda(snackbarState, viewModel)),
                    composer,
                    384,
                    0
                )
            }
        }
    }
}

internal class OrderSnackbarLambda(
    private val snackbarState: SnackbarHostState,
    private val viewModel: ReorderViewModel
) : Function3<SnackbarData, Composer, Int, Unit> {

    /**
     * The SnackbarData argument plays no part: every call renders OrderSnackbar from the host
     * state and view model, whatever message the host is showing.
     */
    override fun invoke(it: SnackbarData, composer: Composer, changed: Int) {
        OrderSnackbar(snackbarState, viewModel, composer, 64)
    }
}
