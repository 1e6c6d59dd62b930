/*
 * Renders one of three parts of the checkout screen, chosen by variant. These are a full-screen
 * Lottie animation with a fading overlay card, a snackbar host above a toggle row, or a floating
 * input label. The slots first, second and state hold different types in each variant and are cast
 * back inside CheckoutContent. A caller must therefore pair each variant number with the values
 * that branch expects.
 */
package app.checkout.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.checkout.ui.CheckoutOptionLambdas
import app.ui.input.labelColor
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dimens.AppTheme.dimens as appDimens
import app.ui.util.InputFieldState
import app.ui.widgets.ToggleOptionRow
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

class CheckoutContentComposable(
    private val first: Any,
    private val second: Any,
    private val state: State<*>,
    val variant: Int,
) {
    // Each variant renders a different part of the checkout screen.
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun CheckoutContent() {
        // Any variant other than 0 or 1 falls through to the label branch, which works only if its
        // casts succeed.
        when (variant) {
            0 -> {
                // Variant 0 expects a Lottie composition result and an animation state; their
                // current values pick the frame that is drawn.
                val compositionResult = first as LottieCompositionResult
                val animationState = second as LottieAnimationState
                Box(modifier = Modifier.fillMaxSize()) {
                    LottieAnimation(
                        composition = compositionResult.value,
                        progress = animationState.value,
                        modifier = com.bumptech.glide.d_2.S(Modifier.fillMaxSize(), 1.0F),
                    )
                    // This overlay box is drawn above the animation because later children of a
                    // Box draw on top of earlier ones.
                    Box(
                        modifier = Modifier
                            .background(AppColors.overlay, RectangleShape)
                            .fillMaxSize()
                            .clip(RoundedCornerShape(appDimens().paddingLarge))
                            .padding(appDimens().paddingMedium),
                    ) {
                        // The transition state is read on each recomposition. Showing fades in
                        // linearly over 500 ms, and since no exit transition is given, Compose's
                        // default exit applies.
                        val transitionState = (state as MutableState<MutableTransitionState<Boolean>>).value
                        AnimatedVisibility(
                            visibleState = transitionState,
                            modifier = Modifier.align(Alignment.Center),
                            enter = fadeIn(tween(durationMillis = 500, easing = LinearEasing)),
                            content = CheckoutLambdas.visibilityContent,
                        )
                    }
                }
            }

            1 -> {
                // Variant 1 expects the snackbar host state and one action, which both the
                // snackbar dismissal and the toggle click run.
                val snackbarHostState = first as SnackbarHostState
                val onAction = second as () -> Unit
                Column {
                    // Dismissing here first closes the current snackbar, if there is one, and then
                    // runs the shared action.
                    com.bumptech.glide.c_2.h(
                        snackbarHostState,
                        modifier = Modifier
                            .fillMaxWidth(1.0F)
                            .padding(horizontal = appDimens().paddingLarge)
                            .padding(bottom = appDimens().paddingMedium),
                        onDismiss = {
                            snackbarHostState.currentSnackbarData?.dismiss()
                            onAction()
                        },
                    )
                    Divider(
                        color = AppColors.divider,
                        thickness = appDimens().dividerThickness,
                    )
                    Spacer(Modifier.height(appDimens().spacingSmall))
                    // checked is read from a State<Boolean>, so the toggle shows whatever the
                    // caller stores there after onAction runs.
                    ToggleOptionRow(
                        modifier = Modifier.fillMaxWidth(1.0F),
                        checked = (state as State<Boolean>).value,
                        content = CheckoutOptionLambdas.toggleContent,
                        onClick = { onAction() },
                    )
                    Spacer(Modifier.height(appDimens().spacingExtraLarge))
                }
            }

            else -> {
                val focusState = state as MutableState<Boolean>
                val isFocused = focusState.value
                val inputState = first as InputFieldState
                // The placeholder style is used only when the field is unfocused and empty. For
                // example, unfocused with "" gives inputPlaceholder, while unfocused with "ab"
                // gives inputLabel.
                val style = if (!isFocused && inputState.text.length <= 0) {
                    AppTypography.inputPlaceholder
                } else {
                    AppTypography.inputLabel
                }
                // The colour comes from the same focus flag and text, so the style and the colour
                // change together.
                val color = labelColor(focusState.value, inputState.text)
                // In this variant, second holds the label text.
                Text(
                    text = second as String,
                    color = color,
                    style = style,
                )
            }
        }
    }
}
