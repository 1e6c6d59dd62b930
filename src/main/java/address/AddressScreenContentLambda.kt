/*
 * Lets the address screen content be passed as a composable lambda. It forwards the stored data,
 * mode and action, and passes the stored flags with the lowest bit set, while the changed value it
 * receives goes unused.
 */
package address

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.utils.UiHelpers
import com.welriro.welriro.android.app.ui.location.models.AddressScreenContentDto
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AddressScreenContentLambda(val contentDto: AddressScreenContentDto, val mode: Int, val onAction: () -> Unit, val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.AddressScreenContent(contentDto, mode, onAction, composer, updateChangedFlags(changedFlags or 1))
    }
}
