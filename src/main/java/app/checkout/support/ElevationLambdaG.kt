/*
 * Remembers an ElevationHolder built from the insets holder's high elevation, rebuilt only when
 * that holder changes.
 */
package app.checkout.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ElevationLambdaG(): ElevationHolder {
    val insetsHolder = PlatformTextHelper.getInsetsHolder()
    return remember(insetsHolder) {
        ElevationHolder(insetsHolder.elevationHigh)
    }
}
