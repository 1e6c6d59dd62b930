package app.ui.compose4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import org.json.JSONObject
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import runtime.ComposeUtils

/**
 * The app's icon images: a painter drawn with its description (in composable form, and with the
 * caller's composer and flags for the lowered code), and the optional strings of a JSON object.
 */
object IconButton {

    @Composable
    operator fun invoke(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit,
    ) {
        Image(painter, contentDescription, modifier, contentScale = contentScale)
    }

    /** material's IconButton with a lowered content, as the lowered bodies call it (app.checkout.support.ComposeLambda kind 1). */
    operator fun invoke(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposeUtils.iconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)

    @Composable
    fun image(icon: Painter, contentDesc: String?) {
        Image(icon, contentDesc)
    }

    /** Draws [painter] in the composition that [composer] runs; [defaults] marks the arguments left at their defaults. */
    @JvmStatic
    fun render(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeUtils.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }

    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = render(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** The string at [key], or null where it is absent, JSON null or empty. */
    @JvmStatic
    fun optStringOrNull(json: JSONObject?, key: String): String? {
        val value = json?.opt(key)
        if (value == null || value == JSONObject.NULL) return null
        return value.toString().takeIf { it.isNotEmpty() && it != "null" }
    }

    // The home screen's location and service cards: app/greetings' restart lambdas (LocationDetailsWrapper,
    // LocationSelectorWrapper, ServiceTypeWrapper, ServiceWrapper) call them in these lowered forms.

    /** The chosen location's card: its name and address, the service, and [label] as the button running [onClick]. */
    @JvmStatic
    fun LocationDetailsCard(
        details: com.welriro.welriro.android.app.ui.location.models.LocationDetails,
        serviceType: com.welriro.welriro.android.app.ui.location.models.ServiceType,
        onClick: () -> Unit, enabled: Boolean, texts: app.dynamictext.LocationConfirmationDynamicText, label: String,
        composer: Composer, changed: Int,
    ) = runtime.inComposition(composer) {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            androidx.compose.material.Text(details.name, style = app.dimens.AppTypography.header)
            androidx.compose.material.Text(details.address1)
            androidx.compose.material.Text(serviceType.type.uppercase())
            if (details.isPaused) androidx.compose.material.Text(texts.restaurantOnlineErrorPickupModelTitle)
            androidx.compose.material.TextButton(onClick = onClick, enabled = enabled) { androidx.compose.material.Text(label) }
        }
    }

    /** The location line while [visible]: the location's name and the service; a tap runs [onSelect]. */
    @JvmStatic
    fun LocationSelector(
        onSelect: () -> Unit,
        details: com.welriro.welriro.android.app.ui.location.models.LocationDetails,
        serviceType: com.welriro.welriro.android.app.ui.location.models.ServiceType,
        enabled: Boolean, visible: Boolean, texts: app.dynamictext.LocationConfirmationDynamicText,
        composer: Composer, changed: Int,
    ) = runtime.inComposition(composer) {
        if (visible) {
            androidx.compose.material.Text(
                serviceType.type.uppercase() + ": " + details.name,
                Modifier.clickable(enabled = enabled, onClick = onSelect).padding(16.dp),
            )
        }
    }

    /** A service choice while [visible]: [title], marked while [selected], read out as [label]; a tap runs [onClick]. */
    @JvmStatic
    fun ServiceTypeSelector(
        title: String, onClick: () -> Unit, enabled: Boolean, selected: Boolean, visible: Boolean, label: String,
        composer: Composer, changed: Int,
    ) = runtime.inComposition(composer) {
        if (visible) {
            androidx.compose.material.Text(
                title,
                Modifier.clickable(enabled = enabled, onClick = onClick)
                    .semantics { contentDescription = label; this.selected = selected }.padding(16.dp),
                color = if (selected) app.dimens.AppColors.primary else androidx.compose.ui.graphics.Color.Gray,
            )
        }
    }

    /** The service's card: the service and the location's time for it (ready or delivery time). */
    @JvmStatic
    fun ServiceCard(
        serviceType: com.welriro.welriro.android.app.ui.location.models.ServiceType,
        details: com.welriro.welriro.android.app.ui.location.models.LocationDetails,
        enabled: Boolean, texts: app.dynamictext.LocationConfirmationDynamicText, composer: Composer, changed: Int,
    ) = runtime.inComposition(composer) {
        val time = if (serviceType == com.welriro.welriro.android.app.ui.location.models.ServiceType.DELIVERY)
            details.deliveryTimeString else details.pickUpTimeString.orEmpty()
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            androidx.compose.material.Text(serviceType.type.uppercase())
            androidx.compose.material.Text(time)
            if (!enabled) androidx.compose.material.Text(texts.deliveryAddressNotServiceAble)
        }
    }
}
