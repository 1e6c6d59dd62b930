/*
 * Restarts one of three composables, chosen by kind, with the two arguments it stored. Kind 0 is
 * ConfirmationDialog with two callbacks, kind 1 is ObserveLifecycle with an owner and an observer,
 * and any other kind is OnboardingText with a string and its dynamic text. The incoming changed
 * value is not used; the stored flags are passed instead.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.lifecycle.LifecycleOwner
import app.dynamictext.OnboardingDynamicText
import app.dynamictext.OnboardingTextComposables
import app.ui.screens.ScreenComposables
import kotlin.jvm.internal.Lambda

// Restarts a composable with the arguments it was first called with.
class ComposableInvokeLambda(
    @JvmField val first: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The stored arguments are cast to the types of the chosen composable, so arguments that
        // do not match the kind throw ClassCastException.
        when (kind) {
            0 -> {
                // Bit 0 is always set before updateChangedFlags, so flags 6 becomes 7; the same
                // step repeats in each branch.
                val updatedFlags = updateChangedFlags(flags or 1)
                ScreenComposables.ConfirmationDialog(
                    first as () -> Unit,
                    second as () -> Unit,
                    composer,
                    updatedFlags,
                )
            }
            1 -> {
                val updatedFlags = updateChangedFlags(flags or 1)
                ScreenComposables.ObserveLifecycle(
                    first as LifecycleOwner,
                    second as (Any?) -> Unit,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                val updatedFlags = updateChangedFlags(flags or 1)
                OnboardingTextComposables.OnboardingText(
                    first as String,
                    second as OnboardingDynamicText,
                    composer,
                    updatedFlags,
                )
            }
        }
    }
}
