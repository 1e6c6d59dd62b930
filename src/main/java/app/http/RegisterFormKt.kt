/*
 * Builds the Compose registration screen together with a few unrelated helpers for animation
 * state, dates and file deletion. RegisterScreen hands off to RegisterForm, which reads every
 * field state and the UI state from RegisterViewModel and passes the same objects to both the
 * Scaffold bottom bar and the scrolling content. The password and confirm-password fields each
 * keep their own focus and visibility state and show an error line or a plain gap below the input.
 * The loading composables size themselves from dimension resources. deleteRecursively uses an okio
 * FileSystem and clears each directory's children before deleting the directory.
 */
package app.http

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.viewmodel.compose.viewModel

import cards.AppCard

import com.welriro.welriro.android.app.R

import components.AppOutlinedTextField

import forms.PasswordState
import forms.RegisterFormState

import java.io.FileNotFoundException
import java.io.IOException

import o0.w_2

import okio.FileSystem
import okio.Path

import P.H0_2
import P.f2_2

import sections.SectionContent
import sections.SectionItem

import signup.CardStyle
import signup.ConfirmPasswordLabel
import signup.FieldLabel
import signup.PasswordMaskTransformation
import signup.PasswordVisibilityToggle
import signup.RegisterBottomBar
import signup.RegisterCardContent
import signup.RegisterContent

import texts.DynamicText

import theme.ErrorTextStyle
import theme.FieldTextColor
import theme.FieldTextStyle
import app.dimens.AppTheme.dimens as appDimens

import viewmodel.RegisterViewModel

import Y5.f_2

/**
 * Creates a one-dimensional float AnimationState that is not running. Both frame timestamps are
 * Long.MIN_VALUE, the value Compose uses for an unset time, so no frame is treated as already
 * played.
 */
public fun floatAnimationState(initialValue: Float, initialVelocity: Float = 0.0f): AnimationState<Float, AnimationVector1D> =
    AnimationState(
        Float.VectorConverter,
        initialValue,
        AnimationVector1D(initialVelocity),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false
    )

/**
 * Full-width strip of fixed height that centres a LoadingIndicator drawn in that indicator's
 * default colour.
 */
@Composable
public fun LoadingContainer(modifier: Modifier = Modifier)
{
    val height = dimensionResource(R.dimen.stripe_paymentsheet_loading_container_height)
    
    LoadingIndicator(modifier.fillMaxWidth().height(height))
}

/**
 * Confirm-password input that decides on its own whether it matches passwordState. The input shows
 * the raw text, but the comparison uses trimmed copies, so "abc " against "abc" counts as a match
 * and no error is shown.
 */
@Composable
public fun ConfirmPasswordField(
    passwordState: PasswordState,
    confirmPasswordState: PasswordState,
    hint: String,
    modifier: Modifier,
    onDone: () -> Unit,
    onConfirmPasswordChanged: (String) -> Unit)
{
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Visibility is remembered per field instance and handed to PasswordVisibilityToggle as the
    // state object itself, so changes reach visualTransformation on the next recomposition.
    val passwordVisible = remember { mutableStateOf(false) }
    val password = passwordState.text.trim()
    val confirmPassword = confirmPasswordState.text.trim()

    val visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordMaskTransformation()

    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = FieldTextColor,
        unfocusedBorderColor = colorResource(R.color.gray_200)
    )
    // No error while the confirmation is blank, so an untouched field is not flagged before the
    // user types.
    val isError = !confirmPassword.isBlank() && confirmPassword != password
    val shape = RoundedCornerShape(appDimens().fieldCornerRadius)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
    // The Done key calls onDone, while PasswordField uses Next to move focus.
    val keyboardActions = KeyboardActions(onDone = { onDone() })
    val fieldModifier = modifier.padding(horizontal = appDimens().fieldSpacing).fillMaxWidth()

    AppOutlinedTextField(
        confirmPasswordState.text,
        { onConfirmPasswordChanged(it) },
        fieldModifier,
        textStyle = FieldTextStyle,
        label = { ConfirmPasswordLabel(confirmPassword, isFocused) },
        trailingIcon = { PasswordVisibilityToggle(passwordVisible) },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )

    val hasConfirmPassword = !confirmPassword.isBlank()

    // Repeats the isError test so the message line appears exactly when the field is red. Either
    // branch adds vertical space, so the fields below shift by a different amount when the error
    // shows.
    if (hasConfirmPassword && confirmPassword != password)
    {
        Spacer(Modifier.height(appDimens().errorTopSpacing))
        val error = stringResource(R.string.label_password_do_not_match_register)
        
        ErrorText(
            error,
            Modifier.padding(start = appDimens().errorStartPadding)
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Sets the same resource text as the accessibility description on the error
                    // line itself.
                    contentDescription = context.getString(R.string.label_password_do_not_match_register)
                }
        )
        
        Spacer(Modifier.height(appDimens().errorBottomSpacing))
    }
    else Spacer(Modifier.height(appDimens().fieldSpacing))
    
}

/**
 * Single error line with a fixed style and line height. Callers supply padding and semantics
 * through modifier.
 */
@Composable
public fun ErrorText(
    error: String,
    modifier: Modifier
){
    Text(
        text = error,
        modifier = modifier,
        color = f2_2.a().c(),
        lineHeight = appDimens().errorLineHeight,
        style = ErrorTextStyle
    )
}

/**
 * The default colour is read from a composition local each time the function composes, unless the
 * caller passes one. The indicator is centred in the box, and its size and stroke width come from
 * dimension resources.
 */
@Composable
public fun LoadingIndicator(modifier: Modifier, color: w_2 = H0_2.a.current.f())
{
    val size = dimensionResource(R.dimen.stripe_paymentsheet_loading_indicator_size)
    val strokeWidth = dimensionResource(R.dimen.stripe_paymentsheet_loading_indicator_stroke_width)

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        f_2.c(Modifier.size(size), color, strokeWidth)
    }
}

/**
 * Password input whose error state comes from the caller. Any non-null error turns the field red,
 * but the message shown is always the fixed resource string, not the content of error.
 */
@Composable
public fun PasswordField(
    hint: String,
    password: String,
    error: String?,
    focusManager: FocusManager,
    modifier: Modifier,
    onPasswordChanged: (String) -> Unit
){
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    val passwordVisible = remember { mutableStateOf(false) }

    val visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordMaskTransformation()

    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = FieldTextColor,
        unfocusedBorderColor = colorResource(R.color.gray_200)
    )
    val isError = error != null
    val shape = RoundedCornerShape(appDimens().fieldCornerRadius)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
    // Next moves focus downward, so the next field to focus depends on layout order. This is
    // normally the confirm field placed below.
    val keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    val fieldModifier = modifier.padding(horizontal = appDimens().fieldSpacing).fillMaxWidth()

    AppOutlinedTextField(
        password,
        { onPasswordChanged(it) },
        fieldModifier,
        textStyle = FieldTextStyle,
        label = { FieldLabel(password, hint, isFocused) },
        trailingIcon = { PasswordVisibilityToggle(passwordVisible) },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )

    // Same layout rule as ConfirmPasswordField: a spacer, the error, and a spacer when there is an
    // error, otherwise one fieldSpacing spacer.
    if (error != null)
    {
        Spacer(Modifier.height(appDimens().errorTopSpacing))
        val errorText = stringResource(R.string.label_password_error_register)

        ErrorText(
            errorText,
            Modifier.padding(start = appDimens().errorStartPadding)
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    contentDescription = context.getString(R.string.label_password_error_register)
                }
        )

        Spacer(Modifier.height(appDimens().errorBottomSpacing))
    }
    else Spacer(Modifier.height(appDimens().fieldSpacing))
}

/**
 * Fixed-height, full-width card. The end padding is a separate dimension from the other three
 * sides. The context captured here is passed into the card content.
 */
@Composable
public fun RegisterCard(viewModel: RegisterViewModel, enabled: Boolean, style: CardStyle)
{
    val context = LocalContext.current

    AppCard(
        Modifier.fillMaxWidth()
            .height(appDimens().cardHeight)
            .padding(
                start = appDimens().cardPadding,
                top = appDimens().cardPadding,
                end = appDimens().cardEndPadding,
                bottom = appDimens().cardPadding
            ),
        enabled,
        content = { RegisterCardContent(viewModel, context) },
        style = style
    )
}

/**
 * viewModel() takes the instance from the current ViewModelStoreOwner, so recompositions and
 * callers that use the default share one view model. The call only reorders arguments for
 * RegisterForm.
 */
@Composable
public fun RegisterScreen(
    viewModel: RegisterViewModel = viewModel(),
    onBack: () -> Unit,
    onContinue: () -> Unit,
    dynamicText: DynamicText,
    onOpenLink: (String) -> Unit,
    onNavigate: (String) -> Unit
){
    RegisterForm(onNavigate, viewModel, onOpenLink, onBack, onContinue, dynamicText)
}

/**
 * Extends the item's own modifier with a rectangular background, then renders the item's content
 * inside a Surface.
 */
@Composable
public fun SectionSurface(item: SectionItem)
{
    val context = LocalContext.current

    Surface(modifier = item.modifier.background(w_2.f, RectangleShape)) {
        SectionContent(item, context)
    }
}

/**
 * Reads field text and errors while composing, so changes to the view model's observable state
 * recompose this form. The confirm-password error is never read, because ConfirmPasswordField
 * computes the mismatch itself.
 */
@Composable
public fun RegisterForm(
    onNavigate: (String) -> Unit,
    viewModel: RegisterViewModel,
    onOpenLink: (String) -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    dynamicText: DynamicText
){
    val scrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val emailState = viewModel.emailState
    val emailText = emailState.text
    val emailError = emailState.error
    val firstNameState = viewModel.firstNameState
    val firstNameText = firstNameState.text
    val firstNameError = firstNameState.error
    val lastNameState = viewModel.lastNameState
    val lastNameText = lastNameState.text
    val lastNameError = lastNameState.error
    val phoneNumberState = viewModel.phoneNumberState
    val phoneNumberText = phoneNumberState.text
    val phoneNumberError = phoneNumberState.error
    val birthdayState = viewModel.birthdayState
    val birthdayText = birthdayState.text
    val birthdayError = birthdayState.error
    val passwordState = viewModel.passwordState
    val passwordText = passwordState.text
    val passwordError = passwordState.error
    val confirmPasswordState = viewModel.confirmPasswordState
    val confirmPasswordText = confirmPasswordState.text

    // Snapshot of the current texts and errors, rebuilt on every recomposition. The content
    // receives it alongside the live state objects.
    val formState = RegisterFormState(
        emailText = emailText,
        emailError = emailError,
        firstNameText = firstNameText,
        firstNameError = firstNameError,
        lastNameText = lastNameText,
        lastNameError = lastNameError,
        phoneNumberText = phoneNumberText,
        phoneNumberError = phoneNumberError,
        birthdayText = birthdayText,
        birthdayError = birthdayError,
        passwordText = passwordText,
        passwordError = passwordError,
        confirmPasswordText = confirmPasswordText
    )

    val uiState = viewModel.uiState

    // paddingValues from the Scaffold are passed to the content so that it can lay out clear of
    // the bottom bar. The bar gets the keyboard controller and every field state directly.
    Scaffold(
        bottomBar = {
            RegisterBottomBar(
                viewModel,
                emailState,
                firstNameState,
                lastNameState,
                phoneNumberState,
                passwordState,
                confirmPasswordState,
                birthdayState,
                onNavigate,
                keyboardController,
                uiState
            )
        }
    ) { paddingValues ->
        RegisterContent(
            paddingValues,
            scrollState,
            formState,
            emailState,
            focusManager,
            firstNameState,
            lastNameState,
            phoneNumberState,
            birthdayState,
            passwordState,
            confirmPasswordState,
            viewModel,
            uiState,
            onOpenLink,
            onBack,
            onContinue,
            dynamicText,
            onNavigate
        )
    }
}

/**
 * Returns a new AnimationState with value replaced. The converter, the velocity read from
 * velocityVector, both timestamps and isRunning are copied from animatable, and the original is
 * left unchanged.
 */
inline fun copyWithValue(animatable: AnimationState<Float, AnimationVector1D>, value: Float): AnimationState<Float, AnimationVector1D> {
    val velocity = animatable.velocityVector.value
    val lastFrameTimeNanos = animatable.lastFrameTimeNanos
    val finishedTimeNanos = animatable.finishedTimeNanos
    val isRunning = animatable.isRunning
    return AnimationState(
        animatable.typeConverter,
        value,
        AnimationVector1D(velocity),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning
    )
}

// Turns an MMdd birthdate into a date string with a fixed year.
fun formatBirthdate(birthdate: String): String {
    // Needs at least four characters or substring throws. For example, "0715" gives "1896-07-15".
    // Anything after index 3 is dropped, and the characters are not checked for digits.
    val month = birthdate.substring(0, 2);
        val day = birthdate.substring(2, 4);
        return "1896-" + month + "-" + day;
}

// Deletes everything below dir; the first failure is rethrown once all entries were tried.
@Throws(IOException::class)
fun deleteRecursively(path: FileSystem, dir: Path) {
    // A directory that does not exist counts as already empty and returns quietly.
    val files = try {
        path.list(dir);
    } catch (e: FileNotFoundException) {
        return
    }
    var firstError: IOException? = null

    // Every child is attempted even after a failure, so one undeletable entry does not stop the
    // rest from going.
    for (c in files) {
        try {
            // Children are removed first because deleting a non-empty directory fails. If the
            // recursive call throws, the catch records it and skips delete for that directory.
            if ((path.metadata(c)).isDirectory) {
                deleteRecursively(path, c);
            }
            path.delete(c);
        } catch (e: IOException) {
            // Only the first IOException is kept and later ones are dropped. dir itself is never
            // deleted here, only what is inside it.
            if (firstError == null) {
                firstError = e;
            }
        }
    }

    if (firstError != null) {
        throw firstError;
    }
}

/**
 * Plain value equality of two Ints, inlined at each call site.
 */
inline fun intsEqual(a: Int, b: Int): Boolean {
    return a == b
}
