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
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.menu.ui.EmailState
import app.model2.EmailDto
import app.model2.KeyboardConfig
import app.resetpassword.ResetPasswordViewModel
import app.ui.callbacks3.AddressActionCallback
import app.ui.callbacks3.AuthToggleContent
import app.ui.callbacks3.EmailSubmitCallback
import app.ui.callbacks3.ResetPasswordButtonContent
import app.ui.callbacks3.ResetPasswordLambda
import app.ui.callbacks3.SubmitEmailAction
import app.ui.fields.TextInputField

/** Helpers of the app's screens. */
object ComposeScreenHelpers {

    /** A restartable composable lambda of [block] under [key], as the lowered fragment bodies (ScreenLambda) build their content. */
    @JvmStatic
    fun composableLambda(key: Int, composer: androidx.compose.runtime.Composer, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /**
     * The reset-password screen (ComposableRenderer kind 0, the ResetPasswordFragment body): the
     * first commit's forgot-password screen (ForgotPasswordScreenHost, around ForgotPasswordContent),
     * whose back button runs [onBack] and whose reset button hands the address typed to [onSubmit].
     */
    @JvmStatic
    fun resetPasswordScreen(
        viewModel: app.resetpassword.ResetPasswordViewModel, onBack: kotlin.jvm.functions.Function0<*>, onSubmit: (Any?) -> Any?,
        dynamicText: app.dynamictext.OnboardingDynamicText, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = runtime.inComposition(composer) {
        app.ui.callbacks3.ForgotPasswordScreenHost(viewModel, { onBack.invoke() }, { onSubmit(it) }, dynamicText)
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
    /**
     * The forgot-password step's email form (the version that shows "sent" in place): the email
     * field, Done sending it, and the reset button, which sends the address through [onSubmit]
     * and hands the connection it re-reads to [onConnectivity].
     */
    @Composable
    fun EmailScreen(viewModel: ResetPasswordViewModel, context: Context, form: EmailState, onConnectivity: (Any?) -> Unit, onSubmit: EmailSubmitCallback) {
        val focus = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        val online = remember { mutableStateOf(viewModel.isInternetAvailable()) }
        Column(Modifier.fillMaxWidth()) {
            TextInputField(
                EmailDto(
                    form.text,
                    form.error,
                    stringResource(R.string.label_email_address_reset_password),
                    focus,
                    Modifier,
                    KeyboardConfig(7, KeyboardActions(onDone = SubmitEmailAction(form, onSubmit, focus, 0))),
                    false,
                    ResetPasswordLambda(viewModel, form, online, 0)
                )
            )
            Button(
                // The first commit's submit, AddressActionCallback kind 0: the email sent on, the
                // keyboard hidden, then the connection re-read.
                onClick = AddressActionCallback(onSubmit, form, keyboard, onConnectivity, viewModel),
                enabled = form.isValid && !viewModel.isLoading.value,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                ResetPasswordButtonContent(0, viewModel, context).Render()
            }
        }
    }

    /** The forgot-password step's body: the email form until the link is sent, then the sent mark (AuthToggleContent). */
    @Composable
    fun ResetPasswordContent(viewModel: ResetPasswordViewModel, context: Context, form: EmailState, onChange: (Any?) -> Unit, onSubmit: EmailSubmitCallback) {
        AuthToggleContent(viewModel, context, form, onChange, onSubmit)
    }

    /** The mark of a sent reset link: no art for it is held, so a plain solid circle in the primary colour. */
    @Composable
    fun PasswordSentIcon() {
        Box(Modifier.size(64.dp).background(AppColors.primary, CircleShape))
    }
}
