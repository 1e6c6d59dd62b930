/*
 * Serves several three-argument callbacks from one class: branch chooses the behaviour and payload
 * holds the captured value. The branches are an IntArray lookup, a remembered SlotLayoutProvider,
 * a menu item view and the address screen title bar. Each branch casts the arguments and payload
 * to the types it expects, so pairing a branch with the wrong payload throws ClassCastException.
 */
package app.checkout.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.R

import menu.MenuItemViews
import menu.MenuItemContent
import screens.ScreenCallback
import screens.ScreenLambda
import toolbar.TitleBars

import kotlin.jvm.internal.Lambda

class DispatchLambda(
    val payload: Any?,
    val branch: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                p1 as E0.U_2?
                val mInt = (p2 as Number).toInt()
                (p3 as Number).toInt()
                // Returns the entry at the index given by the second argument; an index outside
                // the array throws.
                return (payload as IntArray)[mInt]
            }
            1 -> {
                p1 as Modifier?
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composer1 = composer as Composer
                composer1.startReplaceGroup(-1415685722)
                val measurable = payload as IntrinsicMeasurable
                val invalid = composer1.changed(measurable)
                var remembered = composer1.rememberedValue()
                // A new SlotLayoutProvider is built on first composition (Composer.Empty) or when
                // the measurable has changed; otherwise the remembered one is reused.
                if (invalid || remembered === Composer.Empty) {
                    remembered = SlotLayoutProvider(measurable)
                    composer1.updateRememberedValue(remembered)
                }
                val result = remembered as SlotLayoutProvider
                // startReplaceGroup and endReplaceGroup stay paired on both paths, whether the
                // provider was rebuilt or reused.
                composer1.endReplaceGroup()
                return result
            }
            2 -> {
                p1 as ui.fling.B_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                MenuItemViews.MenuItemView(payload as MenuItemContent, composer, 8)
                return Unit
            }
            else -> {
                p1 as TopAppBarScope
                val composer = p2 as Composer
                val mInt = (p3 as Number).toInt()
                // When the changed-flag mask test matches and the composer can skip, the title bar
                // is not emitted again.
                if ((mInt and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val titleString = Ib.K_2.d0(composer, R.string.title_address_screen)
                    val composer1 = composer as Composer
                    composer1.startReplaceGroup(2033937360)
                    val evt = payload as () -> Unit
                    val invalid = composer1.changed(evt)
                    var remembered = composer1.rememberedValue()
                    // evt is wrapped in ScreenLambda only when evt changes, which keeps the same
                    // callback instance across recompositions.
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ScreenLambda(8, evt as ScreenCallback)
                        composer1.updateRememberedValue(remembered)
                    }
                    val result = remembered as () -> Unit
                    composer1.endReplaceGroup()
                    TitleBars.TitleBar(titleString, result, composer1, 0)
                }
                return Unit
            }
        }
    }
}
