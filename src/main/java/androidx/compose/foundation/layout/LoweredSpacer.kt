/** Bridge: the lowered form of androidx.compose.foundation.layout.Spacer(modifier) that lowered code calls under its real name. */
@file:JvmName("LoweredSpacer")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = runtime.ComposeUtils.spacer(composer, modifier)
