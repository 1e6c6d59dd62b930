/*
 * Serves two unrelated three-argument callbacks chosen by kind. Kind 0 is FlowRow content showing
 * a section header and an icon label. Any other kind applies a chosen location on the order
 * details screen and then starts a coroutine with a bottom sheet state.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import menu.MenuItemContent
import menu.MenuItemContentSection
import app.menu.ui.IconPainter
import app.menu.ui.SectionHeader
import app.reorder.details.DataLoadCoroutine
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.FlowRowScope

class FlowRowContentLambda(
    val state: Any?,
    val section: Any?,
    val text: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed 16 masks to 16 and skips if the composer is skipping, while
                // changed 17 masks to 17 and composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replaceable group encloses only the conditional header, so whether the
                    // header is composed or not, the group structure seen by the code after it
                    // stays the same.
                    composer.startReplaceableGroup(197598786)
                    val itemContent = state as MenuItemContent
                    if (itemContent.isEnabled.value) {
                        val itemSection = section as MenuItemContentSection
                        SectionHeader(
                            itemContent,
                            itemSection.hasIngredients,
                            itemSection.id == "98",
                            composer,
                            8
                        )
                    }
                    composer.endReplaceableGroup()
                    val label = text as P0.f_2
                    // An empty label draws no icon.
                    if (label.length > 0) {
                        IconPainter(label, composer, 0)
                    }
                }
            }
            else -> {
                val locationDetails = p1 as LocationDetails
                val isSelected = p2 as Boolean
                val isVisible = p3 as Boolean
                // In this kind, state holds the fragment, section holds the CoroutineScope and
                // text holds the ModalBottomSheetState.
                val fragment = state as OrderDetailsFragment
                val vm = fragment.viewModel
                vm.setSelected(isSelected)
                vm.setVisible(isVisible)
                fragment.showProgress(false)
                fragment.viewModel.setLocationDetails(locationDetails)

                // The coroutine is launched only after the view model and progress updates, and
                // launch returns without waiting for it to finish.
                val sendCart = DataLoadCoroutine(text as androidx.compose.material.ModalBottomSheetState)
                (section as CoroutineScope).launch { sendCart.run() }
            }
        }
    }
}
