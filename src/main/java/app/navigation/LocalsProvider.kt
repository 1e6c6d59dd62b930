package app.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import app.dynamictext.AllDynamicTexts

/**
 * The composition locals the lowered screens read (in no file of the first commit; written from
 * CheckoutContentLambda's `composer.consume(LocalsProvider.textsLocal)`): the app's dynamic texts, null where no
 * screen provides them.
 */
object LocalsProvider {
    @JvmField
    val textsLocal = staticCompositionLocalOf<AllDynamicTexts?> { null }
}
