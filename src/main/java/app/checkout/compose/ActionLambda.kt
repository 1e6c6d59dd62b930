/*
 * Bundles four unrelated callbacks in one three-argument function. caseIndex picks the branch, and
 * target holds the object that branch acts on. Case 0 opens a map location from the order
 * confirmation screen. Cases 1 and 2 are composable bodies that take a Composer and change flags
 * from the second and third arguments and ignore the first. Every other index stores a chosen
 * location into the reorder view model. The casts each branch applies to target and to the
 * arguments must match the index, or invoke throws at the cast.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.ClickCallback
import app.checkout.CheckoutViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import components.horizontalPadding
import handlers.BackPressAction
import kotlin.jvm.internal.Lambda
import app.location2.LocationUtils
import toolbar.TopBars
import widgets.Spacers

class ActionLambda(
    val target: Any,
    val caseIndex: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only 0, 1 and 2 have their own branch; any other value, such as 3 or -1, falls into the
        // location branch.
        when (caseIndex) {
            0 -> {
                val lat = (p1 as Number).toDouble()
                val lng = (p2 as Number).toDouble()
                val label = p3 as String
                val activity = (target as OrderConfirmationFragment).requireActivity()

                LocationUtils.openInMaps(activity, lat, lng, label)
                return Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed1 = (p3 as Number).toInt()
                // Skips the group only when the masked flags equal 16 and the composer allows
                // skipping. For example, changed1 = 16 gives 16 and 0x51 = 16, so it skips, while
                // 17 gives 17 and recomposes.
                if ((changed1 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!(target as CheckoutViewModel).isCartEmpty()) {
                    Spacers.spacer(composer, Modifier.horizontalPadding())
                }
                return Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = Ib.K_2.d0(composer, R.string.title_faq_support)
                    composer.startReplaceGroup(1194772823)
                    val onBack = target as () -> Unit
                    // The click wrapper is rebuilt only when onBack changes or nothing is
                    // remembered yet, so later recompositions reuse one instance.
                    val backChanged = composer.changed(onBack)
                    var onClick = composer.rememberedValue()
                    if (backChanged || onClick === Composer.Empty) {
                        onClick = BackPressAction(3, onBack)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TopBars.NavigationIcon(title, onClick as () -> Unit, composer, 0)
                }
                return Unit
            }

            else -> {
                val it = p1 as LocationDetails
                val autoSaveAddress = p2 as Boolean
                val saveAddress = p3 as Boolean
                val reCalculateShippingFee = target as OrderDetailsFragment
                // The view model gets both flags and the location before the overlay is hidden.
                reCalculateShippingFee.reorderViewModel.setFirst(autoSaveAddress)
                reCalculateShippingFee.reorderViewModel.setSecond(saveAddress)
                reCalculateShippingFee.reorderViewModel.setDetails(it)
                reCalculateShippingFee.setOverlayVisible(false)
                return Unit
            }

        }
    }
}
