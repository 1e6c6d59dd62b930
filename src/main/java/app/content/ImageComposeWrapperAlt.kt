/*
 * Holds the arguments of one call and replays them when invoked with a Composer, forwarding all of
 * them unchanged to d_2.g. Only the flags value is adjusted before forwarding. The Int passed to
 * invoke is not used; the stored changed value goes through instead.
 */
package app.content

import app.cart.CartManager
import app.checkout.support.BrushHolder
import app.checkout.support.HorizontalSpacing
import app.ui.common.ComposeUtils
import androidx.compose.runtime.Composer
import app.util2.Modifier2
import app.util2.VerticalPlacement
import com.bumptech.glide.d_2
import kotlin.jvm.functions.Function1

class ImageComposeWrapperAlt(
    private val source: Modifier2?,
    private val state: ScrollState?,
    private val options: BrushHolder?,
    private val enabled: Boolean,
    private val border: HorizontalSpacing?,
    private val shape: VerticalPlacement?,
    private val transform: CartManager?,
    private val clipToBounds: Boolean,
    private val onLoad: Function1<*, *>?,
    private val flags: Int,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changedParam: Int) {
        // Sets bit 0 of the stored flags before ComposeUtils.updateChangedFlags. For example,
        // stored flags 6 become 7 before the update.
        val updatedFlags = ComposeUtils.updateChangedFlags(flags or 1)
        d_2.g(
            source,
            state,
            options,
            enabled,
            border,
            shape,
            transform,
            clipToBounds,
            onLoad,
            composer,
            updatedFlags,
            changed)
    }
}
