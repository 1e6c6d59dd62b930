package app.ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect(key, block) in the lowered form that LoyaltyLoginComposable kind 0 calls (`U.V_2.e`), its block the
 * card's suspend UserSessionEffect, where the bridge takes the merged Function2 form.
 */
fun U.V_2.e(composer: Composer, key: Any?, block: suspend (CoroutineScope) -> Unit) =
    runtime.inComposition(composer) { LaunchedEffect(key) { block(this) } }
