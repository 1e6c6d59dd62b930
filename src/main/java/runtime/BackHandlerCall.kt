package runtime

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer

/**
 * The lowered `BackHandler(enabled, onBack)` that `kotlin.jvm.internal.D_2.e` hands on to. D_2 sits in the
 * kotlin package, which Robolectric's sandbox leaves to the app's class loader, so D_2 reaches this through the
 * composer's own loader and hands the composer on untyped.
 */
@Suppress("UNCHECKED_CAST")
fun loweredBackHandler(enabled: Boolean, onBack: Function0<*>, composer: Any, changed: Int) =
    inComposition(composer as Composer) { BackHandler(enabled) { onBack.invoke() } }
