package app.menu.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dynamictext.AllDynamicTexts
import app.greetings.WelcomeTextLoader
import app.home2.HomeViewModel
import app.ui.choptdrop.ContinueButtonContent
import runtime.inComposition
import androidx.compose.ui.layout.findRootCoordinates

/**
 * Composables of the welcome screen that the first commit calls on this name (the restarts
 * app/greetings/ScreenContentWrapper and ScreenWrapper) and no file held, written from those calls; ShadowDivider is called so by app/base/ComposableSkipper
 * (`ComposeHelpers.ShadowDivider(0L)`).
 */
object ComposeHelpers {
    /**
     * The welcome's greeting and its continue button (lowered form: [default] marks defaulted
     * arguments, none here). The greeting starts as [title] and becomes what WelcomeTextLoader makes of
     * the signed-in name in [model] and the server's [dynamicTexts]; the button (ContinueButtonContent's
     * label) runs [onClick], or [onLongClick] when held.
     */
    @JvmStatic
    fun ContinueButton(
        title: String, model: DataStore<Preferences>, uiState: HomeViewModel, enabled: Boolean, modifier: Modifier,
        onClick: () -> Unit, onLongClick: () -> Unit, dynamicTexts: AllDynamicTexts, composer: Composer, changed: Int,
        default: Int,
    ) {
        inComposition(composer) { Welcome(title, model, enabled, modifier, onClick, onLongClick, dynamicTexts) }
    }

    /**
     * The celebration shown on the welcome (lowered form). No animation file of it is held, so it plays
     * nothing.
     */
    @JvmStatic
    fun playCelebrationAnimation(model: DataStore<Preferences>, composer: Composer, changed: Int) {}

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Welcome(
        title: String, model: DataStore<Preferences>, enabled: Boolean, modifier: Modifier, onClick: () -> Unit,
        onLongClick: () -> Unit, dynamicTexts: AllDynamicTexts,
    ) {
        val context = LocalContext.current
        // Read once: made anew (a rotation), the welcome keeps the one-shot new-member greeting.
        val greeting = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(title) }
        LaunchedEffect(dynamicTexts) { if (greeting.value == title) WelcomeTextLoader(model, greeting, context, dynamicTexts) }
        Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
            Text(greeting.value, textAlign = TextAlign.Center, style = AppTypography.header, color = AppColors.primary)
            Box(
                Modifier.padding(top = 24.dp).fillMaxWidth()
                    .border(1.dp, AppColors.primary, RoundedCornerShape(4.dp))
                    .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
                    .padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                ContinueButtonContent()
            }
        }
    }

    /** A divider under a bar; [color] is a packed colour, 0 (unspecified) for the theme's divider colour. */
    @Composable
    fun ShadowDivider(color: Long) {
        if (color == 0L) Divider() else Divider(color = Color(color.toULong()))
    }

    /** The root of the layout that holds [coordinates] (the tooltip's anchor reader measures the anchor in it). */
    @JvmStatic
    fun getRootLayoutNode(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.layout.LayoutCoordinates =
        coordinates.findRootCoordinates()

    /** The laid-out size of [coordinates] in pixels. */
    @JvmStatic
    fun getChildSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.unit.IntSize = coordinates.size
}
