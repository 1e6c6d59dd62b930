/*
 * Acts as a composable body that takes a parameter, the composer and change flags, and id picks
 * one of three contents. Id 0 shows an item image driven by a State, id 1 shows padded
 * bottom-sheet content, and any other id shows a top app bar with the uppercased orders header.
 * Each branch first checks the flags and calls skipToGroupEnd when the composer is skipping and
 * the masked bits match, so that pass draws nothing. The type of arg follows id: a State, a
 * BottomSheetContent or a back callback.
 */
package app.cart2

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.dimens.AppTheme
import app.ui.components.topAppBar
import app.ui.lambdas.ContentLambda
import app.ui.sheet.BottomSheetContent
import com.welriro.welriro.android.app.R
import androidx.compose.foundation.layout.PaddingValues

class CartComposeLambda(
    private val arg: Any?,
    private val id: Int
) : (Any, Composer, Int) -> Unit {
    override fun invoke(p1: Any, composer: Composer, p3: Int) {
        when (id) {
            0 -> {
                val buttonScope = p1 as PaddingValues
                var changed = p3
                if ((changed and 0xe) == 0) {
                    // Example: with p3 = 0 and buttonScope unchanged, changed becomes 2. Since 2
                    // and 0x5b is 2, not 18, itemImage runs and gets (2 shl 3) and 0x70 = 16.
                    changed = changed or if (composer.changed(buttonScope)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    itemImage(arg as State<*>, buttonScope, composer, (changed shl 3) and 0x70)
                }
            }
            1 -> {
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    com.bumptech.glide.d_2.f(
                        androidx.compose.foundation.layout.f_2.h(
                            Modifier,
                            AppTheme.dimensions(composer).contentPadding,
                            0.0f,
                            2
                        ),
                        null, null, false, null, null, null, false,
                        ContentLambda(arg as BottomSheetContent, 6),
                        composer,
                        0,
                        254
                    )
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is the uppercased result of Ib.K_2.d0 for the header_my_orders
                    // resource, so it is computed again on each pass that is not skipped.
                    val title = Ib.K_2.d0(composer, R.string.header_my_orders).uppercase()
                    composer.startReplaceableGroup(-3661660)
                    val onBack = arg as () -> Unit
                    val onBackChanged = composer.changed(onBack)
                    var onClick = composer.rememberedValue()
                    // The click handler is remembered until the back callback changes
                    if (onBackChanged || onClick == Composer.Empty) {
                        // On first composition rememberedValue returns Composer.Empty, so this
                        // branch also fills the slot that the group opened above reads back later.
                        onClick = IndexedAction(3, onBack)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // topAppBar gets the remembered lambda, so the same instance is passed on
                    // every pass while onBack stays the same.
                    topAppBar(title, onClick as () -> Unit, composer, 48)
                }
            }
        }
    }
}
