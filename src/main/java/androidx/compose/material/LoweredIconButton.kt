/**
 * Bridge: the lowered form of androidx.compose.material.IconButton(onClick, modifier, enabled, interactionSource,
 * content) with its change flags and default mask, as lowered code calls it under its real name.
 */
@file:JvmName("LoweredIconButton")

package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun IconButton(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
    content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
) = runtime.ComposeUtils.iconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, default)
