/*
 * Three-argument lambda whose role is chosen by kind. Kind 0 handles drag start for a DragNode. If
 * canDrag accepts the down event, it creates the event channel and starts the collecting coroutine
 * once, records the down event in the shared VelocityTracker, and sends an AddressOffsetValue into
 * the channel. Any other kind composes the edit-address header for an EditAddressContentDto, with
 * a clickable Context-based semantics modifier and an AddressAction.
 */
package app.welriro.functions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import actions.AddressAction
import app.ui.callbacks3.LoginSemantics
import android.content.Context
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto
import app.dimens.AppColors
import kotlinx.coroutines.launch
import A0.c
import n0.a
import n0.g
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.input.pointer.util.VelocityTracker

class PointerOrAppBarLambda(val kind: Int, val owner: Any?, val handler: Any?) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val down = p1 as A0.v_2
                val change = p2 as A0.v_2
                val overSlop = (p3 as n0.d_2).a
                val node = owner as DragNode
                if (node.canDrag.invoke(down) as Boolean) {
                    if (!node.isListeningToEvents) {
                        // The channel is created only when absent, so it survives repeated drags.
                        // isListeningToEvents keeps a second ScrollDataContinuation collector from
                        // being launched.
                        if (node.dragEventChannel == null) node.dragEventChannel = R4.f_2.c(Int.MAX_VALUE, 6, null)
                        node.isListeningToEvents = true
                        node.z0().launch(block = ScrollDataContinuation(node, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                    kotlin.jvm.internal.D_2.c0(handler as VelocityTracker, down)
                    // The offset sent to the channel combines the change's c with the over-slop
                    // through n0.d_2.g.
                    val offset = n0.d_2.g(change.c, overSlop)
                    val chan = node.dragEventChannel
                    chan?.e(AddressOffsetValue(offset))
                }
                return Unit
            }
            else -> {
                val snackbarData = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the masked flags equal 16 and the composer is skipping, nothing is emitted.
                if ((changed and 0x51) == 16 && (composer.skipping)) {
                    composer.skipToGroupEnd()
                } else {
                    val title = Ib.K_2.d0(composer, R.string.header_edit_address)
                    val editAddressContent = owner as EditAddressContentDto
                    // Title and button colours follow the same rule: secondaryColor when opened
                    // from the profile, textColor otherwise.
                    val titleColor = if (editAddressContent.isFromProfile) {
                        AppColors.secondaryColor
                    } else {
                        AppColors.textColor
                    }
                    val buttonColor = if (editAddressContent.isFromProfile) {
                        AppColors.secondaryColor
                    } else {
                        AppColors.textColor
                    }
                    dc.k_2.g(
                        title,
                        N0.l.b(Modifier, false, LoginSemantics(handler as Context, 1)),
                        titleColor,
                        buttonColor,
                        AddressAction(editAddressContent, 20),
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
