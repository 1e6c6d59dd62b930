/** Bridge: the shrunk name of androidx.activity.compose.ActivityResultRegistryKt (N = rememberLauncherForActivityResult). */
package f

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import runtime.inComposition

object e_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <I, O> N(contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer, changed: Int): ManagedActivityResultLauncher<I, O> =
        inComposition(composer) { rememberLauncherForActivityResult(contract, onResult as (O) -> Unit) }
}
