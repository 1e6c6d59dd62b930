/**
 * Bridge: materializeModifier as lowered code calls it under its real name (`composer.materializeModifier(modifier)`
 * and `materializeModifier(composer, modifier)`), which compose-ui keeps from Kotlin callers; both hand on to the
 * library's through runtime.ComposeUtils.
 */
@file:JvmName("LoweredMaterialize")

package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = runtime.ComposeUtils.materializeModifier(this, modifier)

@JvmName("materializeModifierOf")
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier =
    runtime.ComposeUtils.materializeModifier(composer, modifier)
