package app.ui.compose4

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimens.AppColors
import app.dimens.AppTypography
import menu.MenuPreModifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.cart3.CartIngredient
import com.welriro.welriro.android.app.R

/** Helpers of the app's screens. */
object ComposeScreenHelpers {

    /**
     * The reset-password screen (ComposableRenderer kind 0, the ResetPasswordFragment body): the
     * first commit's forgot-password content, whose back button runs [onBack] and whose reset
     * button hands the address typed to [onSubmit].
     */
    @JvmStatic
    fun resetPasswordScreen(
        viewModel: app.resetpassword.ResetPasswordViewModel, onBack: kotlin.jvm.functions.Function0<*>, onSubmit: (Any?) -> Any?,
        dynamicText: app.dynamictext.OnboardingDynamicText, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = runtime.inComposition(composer) {
        val emailState = androidx.compose.runtime.remember { app.menu.ui.EmailState() }
        val online = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(viewModel.isInternetAvailable()) }
        app.ui.callbacks3.ForgotPasswordContent(
            onBack = { onBack.invoke() }, isInternetAvailable = online, isFavorite = dynamicText,
            resetPasswordViewModel = viewModel, resetPasswordRequest = emailState,
            focus = androidx.compose.ui.platform.LocalFocusManager.current,
            context = androidx.compose.ui.platform.LocalContext.current, onNavigate = { onSubmit(it) },
        )
    }

    /** The name a section's pre-modifiers give [id] (a dressing's amount or placement), or null. */
    fun findLocalizedName(id: String?, amounts: List<MenuPreModifier>): String? =
        amounts.firstOrNull { it.preModifierId == id }?.preModifierName

    /** A field label's colour (see [app.ui.forms.labelColor]). */
    fun labelColor(focused: Boolean, value: String) = app.ui.forms.labelColor(focused, value)

    /** A text that acts as a button: [onClick] runs when it is tapped. */
    @Composable
    fun ActionText(text: String, onClick: () -> Unit) {
        Text(text, Modifier.clickable(onClick = onClick), color = AppColors.primary, style = AppTypography.actionText)
    }

    /** A crafted cart row's count: tapped, it offers to take the crafted order out ([onCancel]). */
    @Composable
    fun decodeFloat(craftedQuantity: Int, expanded: MutableState<Boolean>, modifier: Modifier?, onCancel: () -> Unit) {
        Column(modifier ?: Modifier) {
            Text("$craftedQuantity \u25BE", Modifier.clickable { expanded.value = !expanded.value }.padding(8.dp))
            if (expanded.value) {
                Text(stringResource(R.string.label_remove), Modifier.clickable { expanded.value = false; onCancel() }.padding(8.dp))
            }
        }
    }

    /**
     * A cart row's options, comma-separated (a dressing with its amount when [withAmounts]); with
     * [markUnavailable], an option the restaurant is out of shows in the error colour.
     */
    fun buildIngredientsText(ingredients: List<CartIngredient>?, markUnavailable: Boolean, withAmounts: Boolean): AnnotatedString =
        buildAnnotatedString {
            ingredients.orEmpty().forEachIndexed { index, option ->
                if (index > 0) append(", ")
                val name = (option.displayName ?: option.name).orEmpty() +
                    if (withAmounts && !option.dressingAmount.isNullOrEmpty()) " (${option.dressingAmount})" else ""
                if (markUnavailable && !option.inStock) withStyle(SpanStyle(color = AppColors.error)) { append(name) } else append(name)
            }
        }
}
