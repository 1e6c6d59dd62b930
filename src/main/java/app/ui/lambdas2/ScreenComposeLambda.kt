/*
 * Composable bodies selected by kind: a menu items screen, a LocalConfiguration call, a text field
 * label, a register button, a full-size layout node carrying a fragment's overlays, and the login
 * screen. Every kind first checks the changed bits and skips the whole group when the caller
 * reports nothing changed and the composer is skipping. Owner and view are untyped and cast per
 * kind, so their roles change with kind, and a wrong type throws on invoke. Kinds 0 and 5 hand the
 * fragment's composeScreen a composable lambda. Kind 4 builds its node by hand and then emits the
 * content, overlay, banner, pending-action effect and optional progress inside it.
 */
package app.ui.lambdas2

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.ui.lambdas1.FragmentComposeLambda
import app.ui.lambdas3.ContextLambda
import base.PendingActionEffect
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import common.CommonComposables
import forms.InputField
import login.LoginStateHandler
import login.LoginStateObserver
import menubuilderui.FieldColors
import register.RegisterViewModel
import app.dimens.AppThemeDimens as AppDimensions
import app.dimens.AppTypography as AppTextStyles
import java.util.Locale

class ScreenComposeLambda(
    private val kind: Int,
    private val owner: Any?,
    private val view: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerRef = composer as Composer
        when (kind) {
            0 -> {
                // The group skips only when (changed and 0xb) is 2. For example, changed 2 or 6
                // gives 2 and can skip, while changed 4 gives 0 and always recomposes.
                if (((changed as Number).toInt() and 0xb) == 2 && (composerRef as Composer).skipping) {
                    composerRef.skipToGroupEnd()
                } else {
                    val composeView = view as ComposeView
                    val screen: BaseFragment = owner as MenuItemsFragment
                    screen.composeScreen(
                        composableLambda(composerRef, -927709814, true, FragmentContentLambda(0, screen, composeView)),
                        composerRef,
                        70
                    )
                }
            }
            1 -> {
                // This kind masks with 3 instead of 0xb, so only the lowest two bits decide. For
                // example, changed 6 gives 2 and can skip, while changed 5 gives 1 and runs.
                if (((changed as Number).toInt() and 3) == 2 && (composerRef as Composer).skipping) {
                    composerRef.skipToGroupEnd()
                } else {
                    LocalConfiguration(
                        (owner as H0.y2_2).b,
                        view as (Any?, Any?) -> Any?,
                        composerRef,
                        0
                    )
                }
            }
            2 -> {
                if (((changed as Number).toInt() and 0xb) == 2 && (composerRef as Composer).skipping) {
                    composerRef.skipToGroupEnd()
                } else {
                    val field = owner as InputField
                    val label = field.label
                    val focusedState = view as MutableState<*>
                    val isFocused = focusedState.value as Boolean
                    val text = field.text
                    // The placeholder style is used only when the field is unfocused and empty.
                    // For example, unfocused with text "ab" uses the label style, and so does
                    // focused with empty text.
                    val style = if (!isFocused && text.length <= 0) AppTextStyles.placeholder else AppTextStyles.label
                    P.G5_2.b(
                        label, null, FieldColors.textColor(focusedState.value as Boolean, text, composerRef), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerRef, 0, 0, 65530
                    )
                }
            }
            3 -> {
                if (((changed as Number).toInt() and 0xb) == 2 && (composerRef as Composer).skipping) {
                    composerRef.skipToGroupEnd()
                } else if ((owner as RegisterViewModel).isLoading.value) {
                    val composerImpl = composerRef as Composer
                    composerImpl.startReplaceGroup(-433965567)
                    CommonComposables.LoadingIndicator(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composerRef as Composer
                    composerImpl.startReplaceGroup(-433900467)
                    // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
                    val text = Ib.K_2.d0(composerImpl, R.string.label_register_button).uppercase(Locale.ROOT)
                    val style = AppTextStyles.button
                    val context = view as Context
                    P.G5_2.b(
                        text,
                        androidx.compose.foundation.layout.f_2.f(
                            N0.l.b(Modifier, false, ContextLambda(context, 3)),
                            AppDimensions.current(composerImpl).buttonPadding
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composerImpl, 0, 1572864, 65532
                    )
                    composerImpl.endReplaceGroup()
                }
            }
            4 -> {
                if (((changed as Number).toInt() and 0xb) == 2 && (composerRef as Composer).skipping) {
                    composerRef.skipToGroupEnd()
                } else {
                    // full-size box layout node holding the screen content and overlays
                    val fill: Modifier = androidx.compose.foundation.layout.g_2.c
                    val measurePolicy = E.v_2.e(Alignment.TopStart, false)
                    val composerImpl = composerRef as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = dc.k_2.Q(composerRef, fill)
                    val factory = G0.o_2.b
                    if (composerImpl.applier !is Applier<*>) {
                        A1.i_2.d0()
                    }
                    composerImpl.startReusableNode()
                    // A node is created only while inserting. On recomposition, the node already
                    // at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composerRef, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composerRef, localMap, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    // The key hash is written to the node only when inserting or when it differs
                    // from the remembered one. It is remembered at the same time so the next pass
                    // can compare against it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    y0.c_2.x0(composerRef, modifier, G0.o_2.d)
                    (owner as (Any?, Any?) -> Any?).invoke(composerRef, 0)
                    val screen = view as BaseFragment
                    screen.composeOverlay(composerRef, 8)
                    screen.composeBanner(screen.message.value, composerRef, 64)
                    val action = screen.pendingAction.value
                    val trigger = screen.actionTrigger.value
                    // The action and trigger are read from state during composition, so a change
                    // to either of them reaches the effect on the next recomposition.
                    U.V_2.g(action, trigger, PendingActionEffect(screen, null), composerRef)
                    // The progress call sits in its own replace group, so showing or hiding it
                    // does not shift the slots of the children before it.
                    composerImpl.startReplaceGroup(-1868422355)
                    if (screen.showProgress.value) {
                        screen.composeProgress(composerRef, 8)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the node opened by startReusableNode above. Every path through this
                    // branch reaches this call.
                    composerImpl.endNode()
                }
            }
            else -> {
                if (((changed as Number).toInt() and 0xb) == 2 && (composerRef as Composer).skipping) {
                    composerRef.skipToGroupEnd()
                } else {
                    val screen = owner as LoginFragment
                    screen.composeScreen(
                        composableLambda(composerRef, -2086964952, true, FragmentComposeLambda(screen, 5)),
                        composerRef,
                        70
                    )
                    // This registration runs only on the first pass through this branch, which
                    // creates the LoginStateHandler and observer and remembers the handler.
                    val loginResult = screen.viewModel.loginResult
                    val lifecycleOwner = screen.viewLifecycleOwner
                    val composeView = view as ComposeView
                    if (composerRef.rememberedValue() === Composer.Empty) {
                        val handler = LoginStateHandler(screen, composeView)
                        composerRef.updateRememberedValue(handler)
                        loginResult.e(lifecycleOwner, LoginStateObserver(handler))
                    }
                }
            }
        }
        return Unit
    }
}
