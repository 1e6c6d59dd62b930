package app.ui.compose7

import androidx.compose.runtime.Composer

/** Helpers of the lowered layout code that emits its own nodes. */
object ComposeHelpers {

    /**
     * Sets [value] on the node being composed through [block], when the node is new or the value
     * changed since the last composition (the runtime's Updater.set).
     */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
