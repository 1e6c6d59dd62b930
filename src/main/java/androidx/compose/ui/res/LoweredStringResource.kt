/** Bridge: the lowered form of androidx.compose.ui.res.stringResource(id) that lowered code calls under its real name. */
package androidx.compose.ui.res

import androidx.compose.runtime.Composer

fun stringResource(id: Int, composer: Composer, changed: Int): String =
    runtime.inComposition(composer) { stringResource(id) }
