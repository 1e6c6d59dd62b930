/*
 * Supplies the content of the add-payment top bar. On each composition it passes the value from
 * K_2.d0 to ContextUtils.TitleBar as the title. It also gives TitleBar a new
 * AnnounceBottomSheetAppeared as the bar's action, built from all six fields of this class.
 */
package addpayment

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import Ib.K_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.Composer as s_2
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import toolbar.ContextUtils
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.RowScope

// Content of the add-payment top app bar.
class AddPaymentTopBar(
    private val keyboardController: O1_2?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onBack: () -> Unit,
    private val visibleState: State<Boolean>,
    private val sheetState: H2_2
) : (RowScope, o_2, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: o_2, changed: Int) {
        // Composition is skipped only when the masked flags equal 16 and the composer is skipping.
        // For example, changed = 16 gives 16 and 0x51 = 16, so it may skip, while changed = 17
        // gives 17 and always composes.
        if ((changed and 0x51) == 16 && (composer as s_2).skipping) {
            composer.skipToGroupEnd()
        } else {
            val stringResource = K_2.d0(composer, R.string.title_add_payment)
            ContextUtils.TitleBar(
                stringResource,
                AnnounceBottomSheetAppeared(keyboardController, context, scope, onBack, visibleState, sheetState),
                composer,
                0
            )
        }
    }
}
