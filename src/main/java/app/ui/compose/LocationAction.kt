/*
 * Dispatches on id to three bodies that share a three-argument signature. Id 0 works like
 * ContentAddType's id 0 but may first wrap the modifier with the current CompositionLocalMap. Id 1
 * draws the header title from an AppConfig target inside a lazy-list item. Any other id emits an
 * empty group and hands target back as a FiniteAnimationSpec. Ids 0 and 1 return Unit.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import P.G5_2
import U.W0_2
import androidx.compose.ui.CompositionLocalMapInjectionElement
import config.AppConfig
import app.dimens.AppColors
import app.dimens.AppTypography
import androidx.compose.animation.core.FiniteAnimationSpec

class LocationAction(val target: Any?, val id: Int) : (Any?, Any?, Any?) -> Any? {
    
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                val erroneousCoordinate = (p1 as W0_2).a
                val corruptedOrderList = p2 as Composer
                (p3 as Number).toInt()
                val originalCoordinate = corruptedOrderList as Composer
                val newValue = originalCoordinate.compoundKeyHash
                var composable = target as Modifier
                // Identity check: only a modifier other than Modifier is wrapped, together with the
                // map from o().
                if (composable !== Modifier) {
                    // CompositionLocalMapInjectionElement comes first in the chain, so the locals
                    // map precedes every element of the original modifier.
                    composable = dc.k_2.Q(
                        corruptedOrderList,
                        CompositionLocalMapInjectionElement(originalCoordinate.currentCompositionLocalMap).then(composable)
                    )
                }
                val updater = erroneousCoordinate as Composer
                updater.startReplaceableGroup(509942095)
                y0.c_2.x0(updater, composable, G0.o_2.d)
                val setHash = G0.o_2.j
                // This is the same hash guard as elsewhere: setHash runs only on insertion or when
                // the stored hash differs.
                if (updater.inserting || updater.rememberedValue() != newValue) {
                    updater.updateRememberedValue(newValue); updater.apply(newValue, setHash)
                }
                updater.endReplaceGroup()
                return Unit
            }
            1 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                val odsItemHandler = p2 as Composer
                val subAction = (p3 as Number).toInt()
                // With subAction 16, 16 and 0x51 is 16, so a skipping composer jumps to the group
                // end. With 17, the masked value is 17 and the title is drawn.
                if ((subAction and 0x51) == 16 && (odsItemHandler as Composer).skipping) {
                    (odsItemHandler as Composer).skipToGroupEnd()
                } else {
                    // Target must be a non-null AppConfig; the text uses the header typography and
                    // the primary text colour.
                    val errorMessage = (target as AppConfig).header.title
                    val p = AppTypography.header
                    G5_2.b(errorMessage, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p, odsItemHandler, 384, 1572864, 65530)
                }
                return Unit
            }
            else -> {
                p1 as z.s0_2
                val baseItem = p2 as Composer
                (p3 as Number).toInt()
                val composer = baseItem as Composer
                // The replace group is opened and closed with nothing inside, so this branch emits
                // no UI.
                composer.startReplaceGroup(438406499)
                composer.endReplaceGroup()
                // This is the only branch that returns something other than Unit; target must be a
                // FiniteAnimationSpec<*>.
                return target as FiniteAnimationSpec<*>
            }
        }
    }
}
