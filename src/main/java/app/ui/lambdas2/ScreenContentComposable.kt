/*
 * Stores seven arguments in eight shared slots plus a mode, and when composed casts them back and
 * calls the matching composable. Each constructor puts its arguments into different slots, so the
 * slot names say nothing about their contents. The casts in invoke must mirror each constructor's
 * order exactly. The primary constructor is private, so mode is only ever 0, 1 or 2.
 */
package app.ui.lambdas2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.dynamictext.AllDynamicTexts
import app.cart5.MenuViewModel
import app.ui.callbacks.ContentStyle
import app.ui.callbacks.NavigationCallback
import app.ui.callbacks2.ActionLambda3
import app.ui.screens.ScreenActions
import app.ui.screens.ScreenComposables
import app.ui.screens.ScreenConfig
import app.ui.screens.ScreenState

/** Draws one of three contents, chosen by the constructor that was used. */
class ScreenContentComposable private constructor(
    private val mode: Int,
    private val subject: Any?,
    private val partner: Any?,
    private val action: Any?,
    private val callback: Function1<*, *>,
    private val extra: Any?,
    private val handler: Any?,
    private val content: Any?
) {
    /**
     * Mode 0 slots: viewModel goes to subject, texts to partner, actionLambda to action,
     * navigation to callback, menuViewModel to extra, onChange to handler and style to content.
     */
    constructor(
        viewModel: MenuBuilderViewModel,
        texts: AllDynamicTexts,
        actionLambda: ActionLambda3,
        navigation: NavigationCallback,
        menuViewModel: MenuViewModel,
        onChange: (Any?) -> Unit,
        style: ContentStyle
    ) : this(0, viewModel, texts, actionLambda, navigation, menuViewModel, onChange, style)

    /**
     * Mode 1 slots: state goes to subject, texts to partner, onDismiss to action, onSelect to
     * callback, actions to extra, config to handler and selection to content. For this reason
     * branch 1 reads config from handler and actions from extra.
     */
    constructor(
        state: ScreenState,
        config: ScreenConfig,
        actions: ScreenActions,
        texts: AllDynamicTexts,
        selection: MutableState<Any?>,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit
    ) : this(1, state, texts, onDismiss, onSelect, actions, config, selection)

    /**
     * Mode 2 slots: transition goes to subject, modifier to partner, enter to action, visible to
     * callback, shouldDispose to extra, exit to handler and content to content.
     */
    constructor(
        transition: Transition<Any?>,
        visible: (Any?) -> Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        shouldDispose: (Any?, Any?) -> Boolean,
        content: ComposableLambda
    ) : this(2, transition, modifier, enter, visible, shouldDispose, exit, content)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Mode 2 reaches the else branch, which passes the slots to a_2.a in the order that
        // constructor stored them.
        when (mode) {
            0 -> com.bumptech.glide.c_2.e(
                subject as MenuBuilderViewModel,
                partner as AllDynamicTexts,
                action as ActionLambda3,
                callback as NavigationCallback,
                extra as MenuViewModel,
                handler as (Any?) -> Unit,
                content as ContentStyle
            )

            1 -> ScreenComposables.ScreenContent(
                subject as ScreenState,
                handler as ScreenConfig,
                extra as ScreenActions,
                partner as AllDynamicTexts,
                content as MutableState<Any?>,
                action as () -> Unit,
                callback as (Any?) -> Unit
            )

            else -> androidx.compose.animation.a_2.a(
                subject as Transition<Any?>,
                callback as (Any?) -> Boolean,
                partner as Modifier,
                action as EnterTransition,
                handler as ExitTransition,
                extra as (Any?, Any?) -> Boolean,
                content as ComposableLambda
            )
        }
    }
}
