/*
 * A modifier factory for composed that pads the given modifier with padding values computed from
 * the combined IME and navigation bar insets read from LocalWindowInsets. One INSTANCE is shared.
 * Its two replaceable groups must open and close in nested order.
 */
package app.checkout.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.WindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import kotlin.jvm.internal.Lambda

class InsetsPaddingModifier(arity: Int) : Lambda<Modifier>(arity), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceableGroup(-1141332164)
        val ime = composer.consume(LocalWindowInsets).ime
        val navBar = composer.consume(LocalWindowInsets).navigationBars
        composer.startReplaceableGroup(-3686552)
        // The derived inset type is rebuilt only on first composition or when either inset object
        // changes; otherwise the remembered one is reused.
        val insetsChanged = composer.changed(ime) or composer.changed(navBar)
        var insetsToConsume = composer.rememberedValue()
        if (insetsChanged || insetsToConsume === Composer.Empty) {
            insetsToConsume = derivedWindowInsetsTypeOf(ime, navBar)
            composer.updateRememberedValue(insetsToConsume)
        }
        composer.endReplaceableGroup()
        val padded = modifier.padding(
            A0.r_2.rememberInsetsPaddingValues_s2pLCVw(insetsToConsume as WindowInsets.Type, composer)
        )
        // Closes the outer group opened at entry, after the inner one has already closed.
        composer.endReplaceableGroup()
        return padded
    }

    companion object {
        @JvmField
        val INSTANCE = InsetsPaddingModifier(3)
    }
}
