/*
 * Renders one stored payload with the composable that kind selects, handing on a changed value
 * built from the stored flags rather than the caller's. Each branch casts payload to the type its
 * composable takes, so a kind paired with the wrong payload throws ClassCastException.
 */
package app.ui.lambdas2

import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import app.address.ui.EditAddressUi
import app.location.compose.LocationComposables
import menu.MenuItemContent
import app.paymentsheet.PaymentSheetUi
import app.section.SectionUiModel
import app.section.ui.SectionUi
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto
import com.welriro.welriro.android.app.ui.location.models.LocationTabsDto
import rewards.RewardsHeaderUIModel

class DispatchingComposableLambda(
    private val flags: Int,
    private val kind: Int,
    private val payload: Any,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // this.flags is the constructor value, not the parameter of the same name; bit 0 is set on
        // it before it goes through updateChangedFlags.
        val key = updateChangedFlags(this.flags or 1)

        // Kinds 0 to 4 each pick their own composable; any other kind, negative ones included,
        // falls to LocationTabs, so kind 7 with a LocationTabsDto still renders tabs.
        when (kind) {
            0 -> PaymentSheetUi.renderMenuItemRow(
                payload as MenuItemContent,
                composer,
                key
            )

            1 -> PaymentSheetUi.renderHeaderSection(
                payload as RewardsHeaderUIModel,
                composer,
                key
            )

            2 -> SectionUi.SectionContent(
                payload as SectionUiModel,
                composer,
                key
            )

            3 -> kotlin.jvm.internal.D_2.V(
                payload as Modifier,
                composer,
                key
            )

            4 -> EditAddressUi.EditAddressContent(
                payload as EditAddressContentDto,
                composer,
                key
            )

            else -> LocationComposables.LocationTabs(
                payload as LocationTabsDto,
                composer,
                key
            )
        }
    }
}
