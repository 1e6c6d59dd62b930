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

    /**
     * A screen's title bar: a back button that runs [onBackClick], then [text] as the title
     * (app/ui/screens/VehicleInfoTopBar).
     */
    @androidx.compose.runtime.Composable
    fun AppBarTitle(text: String, onBackClick: () -> Unit) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material.TextButton(onClick = onBackClick) {
                androidx.compose.material.Text(
                    androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.label_back_button)
                )
            }
            androidx.compose.material.Text(text, style = androidx.compose.material.MaterialTheme.typography.h6)
        }
    }
}
