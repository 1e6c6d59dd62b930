/*
 * Draws the address screen's top app bar title as a composable lambda with a scope receiver, which
 * it does not use.
 */
package address

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.checkout.support.ButtonScope
import app.hex.TopAppBarTitle
import app.ui.callbacks3.ForgotPasswordSemantics
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressTopBarColors
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class AddressTopBarContent(val colors: AddressTopBarColors, val onBack: () -> Unit, val context: Context) : Lambda<Unit>(3), Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // The header text comes from a string resource, while the bar's text and icon colors come
        // from the colors object given at construction.
        val headerAddressScreen = UiHelpers.getStringResource(R.string.header_address_screen)
        val semanticsProperties = ForgotPasswordSemantics(context, 1)
        val modifierCompanion = Modifier
        // Tapping back calls the stored onBack callback directly.
        TopAppBarTitle(
            title = headerAddressScreen,
            modifier = modifierCompanion.semantics(false, semanticsProperties),
            textColor = colors.textColor,
            iconColor = colors.iconColor,
            onBack = onBack
        )
    }
}
