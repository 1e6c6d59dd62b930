/*
 * Lazy list item content that shows a LocationRow built from the captured enabled flag and label,
 * the inverse of the Boolean held in colors, and a click action remembered around onClick.
 */
package app.cart2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose2.ComposeUtils
import app.ui.callbacks2.ClickCallback
import app.ui.lambdas2.ClickLambda

class ItemContentLambda(private val enabled: Boolean?, private val label: String, private val onClick: ClickCallback, private val colors: State<*>) : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int) {
        // Masking with 0x51 and getting 16 marks nothing changed; only then may the group be
        // skipped.
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // colors must hold a Boolean; any other value, null included, makes this cast throw.
            val inverted = !(colors.value as Boolean)
            val composerImpl = composer as Composer
            // Paired with endReplaceGroup before LocationRow, so the remember call sits in its own
            // group.
            composerImpl.startReplaceGroup(312348448)
            val onClick = this.onClick
            val clickChanged = composerImpl.changed(onClick)
            var remembered = composerImpl.rememberedValue()
            // Remembers the click action while onClick stays the same
            if (clickChanged || remembered === Composer.Empty) {
                remembered = ClickLambda(1, onClick)
                composerImpl.updateRememberedValue(remembered)
            }
            val action = remembered as Function0<Any?>
            composerImpl.endReplaceGroup()
            ComposeUtils.LocationRow(enabled, label, inverted, action, composerImpl, 0)
        }
    }
}
