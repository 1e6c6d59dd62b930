/*
 * Packs three unrelated three-argument lambdas into one class, chosen by kind, with data and extra
 * holding different types for each kind. Kind 0 draws a ScrollableSection list header, kind 1
 * draws a styled Snackbar, and any other kind applies a location result to a GreetingsFragment.
 * The arguments a1 to a3 are cast per kind, so a caller must pass the exact types that branch
 * expects.
 */
package app.ui.lazylist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.payment.model.ListScope
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimens
import app.ui.common.SnackbarContentLambda
import app.ui.components.ScrollableSection
import app.ui.snackbar.SnackbarActionLambda
import app.ui.texts.ListHeaderText
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

// Shared body of three lambdas, picked by [kind]
class PaymentListItemsLambda(val kind: Int, val data: Any?, val extra: Any?) : (Any?, Any?, Any?) -> Unit {
    override operator fun invoke(a1: Any?, a2: Any?, a3: Any?) {
        when (kind) {
            0 -> {
                val composer = a2 as Composer
                // a3 is the changed mask: 16 with a skipping composer skips, while 17, or any
                // value with a non-skipping composer, draws.
                if (((a3 as Int) and 0b1010001) == 0b10000 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the bottom edge is padded: when data is SELECT it gets
                    // selectListBottomPadding, and every other value gets listBottomPadding.
                    ScrollableSection(
                            Modifier.padding(
                                    top = 0.dp,
                                    end = 0.dp,
                                    start = 0.dp,
                                    bottom = if (data == ListScope.SELECT) AppDimens.current().selectListBottomPadding else AppDimens.current().listBottomPadding
                            ), extra as ListHeaderText
                    )
                }
            }

            1 -> {
                val snackbarData = a1 as SnackbarData
                // a1 is the SnackbarData, data is the modifier and extra is the action callback.
                // The action slot and the body both draw with that same SnackbarData, and the
                // snackbar is flat with zero elevation.
                Snackbar(
                        modifier = data as Modifier,
                        action = { SnackbarActionLambda(3, snackbarData, extra as () -> Unit).invoke(currentComposer, 0) },
                        shape = RoundedCornerShape(AppDimens.current().snackbarCornerRadius),
                        backgroundColor = AppColors.snackbarBackground,
                        contentColor = AppColors.secondary,
                        elevation = 0.dp
                ) {
                    SnackbarContentLambda(snackbarData, 3).invoke(currentComposer, 0)
                }
            }

            else -> {
                val details = a1 as LocationDetails
                val label = a2 as Boolean
                val isEnabled = a3 as Boolean

                // The loader is hidden first, then the view model receives the details, the label
                // flag and the enabled flag, and extra is called only after all of that.
                with(data as GreetingsFragment) {
                    showLoader(false)

                    with(viewModel) {
                        this.setLocationDetails(details)
                        this.showLocationLabel = label
                        this.setLocationEnabled(isEnabled)
                    }
                }

                (extra as () -> Unit).invoke()
            }
        }
    }
}
