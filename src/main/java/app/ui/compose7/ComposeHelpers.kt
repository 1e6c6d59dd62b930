package app.ui.compose7

import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dimens.AppTypography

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

    /** A saved address's card (app/ui/screens/AddressItemRenderer): its name, lines, and whether it is the default. */
    @Composable
    fun AddressCard(address: com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel, modifier: Modifier) {
        androidx.compose.foundation.layout.Column(modifier.then(Modifier.padding(vertical = 12.dp))) {
            if (address.name.isNotEmpty()) Text(address.name, style = androidx.compose.material.MaterialTheme.typography.subtitle1)
            Text(address.formattedAddress1)
            Text(address.formattedAddress2)
            if (address.isDefault) Text("Default", color = androidx.compose.material.MaterialTheme.colors.primary)
        }
        androidx.compose.material.Divider()
    }

    /** A small tag on a row ("Customer craft", "Reward applied"): [text] in [textColor] on [background], rounded when [rounded]. */
    @Composable
    fun TagChip(text: String, textColor: Color, rounded: Boolean, background: Color) {
        val shape = RoundedCornerShape(if (rounded) 4.dp else 0.dp)
        Text(text, Modifier.background(background, shape).padding(horizontal = 6.dp, vertical = 2.dp), color = textColor, style = AppTypography.caption)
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

    /** An icon button's content (ComposableRenderer kind 1): the back arrow. */
    @JvmField
    val iconButtonContent: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(-1458032161, false) { composer: Composer, _: Int ->
            runtime.inComposition(composer) { app.ui.callbacks3.BackButtonIcon() }
        }
}
