/*
 * Runs one of five composable bodies, chosen by `kind`, each called with a Composer and a
 * changed-flags integer. Every branch first checks whether the composer may skip the body. Branch
 * 0 composes or deactivates content depending on a boolean state. Branch 1 builds the
 * add-ingredients screen for a fragment. Branch 2 hands a snackbar host state to a content lambda.
 * Branch 3 draws a surface around a text-field decoration. The remaining branch draws a
 * password-login label. `receiver` and `extra` carry each branch's captured values, and each
 * branch casts them to the types it needs.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.changelist.Operation.DeactivateCurrentGroup
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.removeRange
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.location.compose.ScaffoldComposable
import app.location.compose.SnackbarHostHolder
import androidx.compose.material.SnackbarHostState
import app.location.compose.TextComposable
import app.dimens.AppColors
import app.dimens.AppTypography
import app.image.ImageLoaderFactory
import app.menu.ui.IconResources
import app.ui.callbacks2.DispatchingLambda
import app.ui.compose6.TextFieldDecorationLambda
import app.ui.graphics.ColorOps
import app.ui.helpers.UiHelpers
import app.ui.layout.LayoutModifiers
import app.ui.lambdas2.ClickActionLambda2
import app.ui.lambdas2.IngredientSelectionHandler
import app.ui.lambdas2.MultiActionCallback2
import app.ui.runtime.ComposableLambdas
import app.ui.compose4.Divider
import menu.ContentAddType
import menu.AddIngredientScreenDto
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.AddIngredientsFragment

/**
 * `kind` picks the branch in `invoke`; any value other than 0 to 3 runs the label branch.
 * `receiver` and `extra` must match the types that branch casts them to, or the cast throws.
 */
class ComposeLambda(
    val kind: Int,
    val receiver: Any,
    val extra: Any,
) : Function2<Any, Any, Unit> {

    /**
     * `p1` must be a Composer and `p2` a Number holding the changed flags; both are cast without
     * checks.
     */
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the masked flags equal 2 and the composer reports
                // skipping. For example, p2 = 2 gives 2 and 3 = 2, so the body may be skipped,
                // while p2 = 3 gives 3 and is always composed.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The boolean is used as the key of the reusable group, so flipping it gives
                    // the content a different group identity.
                    val isPasswordLogin = (receiver as CartUseCase).activeState.value as Boolean
                    val composerImpl = composer as Composer
                    composerImpl.startReusableGroup(isPasswordLogin)
                    // `changed` compares the flag with the value stored at this slot; the result
                    // decides below whether a deactivation is recorded or the reader just skips.
                    val activeChanged = composerImpl.changed(isPasswordLogin)
                    composerImpl.startReplaceableGroup(-869707859)
                    // When active, the captured content lambda in `extra` is composed with a
                    // changed value of 0.
                    if (isPasswordLogin) {
                        (extra as Function2<Any, Any, Unit>).invoke(composerImpl, 0)
                    } else {
                        // Inactive content: the rest of the group is deactivated instead of composed
                        if (composerImpl.groupNodeCount != 0) {
                            composeRuntimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // When inserting there are no existing slots to skip or deactivate, so
                        // nothing more is done.
                        if (!composerImpl.inserting) {
                            if (!activeChanged) {
                                // The flag has not changed, so the group was already inactive and
                                // its old slots are skipped unchanged.
                                composerImpl.skipReaderToGroupEnd()
                            } else {
                                val reader = composerImpl.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val changeListWriter = composerImpl.changeListWriter
                                // Realizing the pending location first makes the deactivate
                                // operation apply at the reader's current group.
                                changeListWriter.realizeOperationLocation(false)
                                changeListWriter.changeList.operations.push(DeactivateCurrentGroup)
                                // Pending invalidations between the group's start and end are
                                // removed, so no recomposition is scheduled for content that is
                                // now inactive.
                                removeRange(composerImpl.invalidations, start, end)
                                composerImpl.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Closes the replaceable group. Reuse mode is then cleared once the reader's
                    // parent is the group that entered reuse, before the outer reusable group is
                    // closed at the next `end`.
                    composerImpl.end(false)
                    if (composerImpl.reusing && composerImpl.reader.parent == composerImpl.reusingGroup) {
                        composerImpl.reusingGroup = -1
                        composerImpl.reusing = false
                    }
                    composerImpl.end(false)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = AppColors.defaultColor
                    (receiver as AddIngredientsFragment).applyBackground(colors, false, composer, 566)
                    val composeView = extra as ComposeView
                    val fragment = receiver as AddIngredientsFragment
                    CheckoutComposablesKt.actionEffect(false, ClickActionLambda2(0, composeView, fragment), composer, 0, 1)
                    val callback = MultiActionCallback2(0, composeView, fragment)
                    // The view model is read before the screen type is resolved
                    fragment.viewModel
                    // Unknown screen types fall back to INGREDIENT, the same as the explicit
                    // "INGREDIENT" entry. For example, "SWAP" maps to SWAP and "OTHER" maps to
                    // INGREDIENT.
                    val addType = when (fragment.screenType) {
                        "DRESSING" -> ContentAddType.DRESSING
                        "EDIT_DRESSING" -> ContentAddType.EDIT_DRESSING
                        "SWAP" -> ContentAddType.SWAP
                        "YOURS_SELECTIONS" -> ContentAddType.YOURS_SELECTIONS
                        "INGREDIENT" -> ContentAddType.INGREDIENT
                        "EXTRA_DRESSING" -> ContentAddType.EXTRA_DRESSING
                        else -> ContentAddType.INGREDIENT
                    }
                    val activity = fragment.activity
                    // Uses the activity's `glideManager` when it is not null; otherwise a new
                    // loader is created from the fragment's context.
                    val imageManager = (activity as MainActivity).glideManager
                        ?: ImageLoaderFactory.create(fragment.requireContext())
                    val ingredients = fragment.selectedIngredients
                    val dispatcher = DispatchingLambda(fragment, 1)
                    val selectionHandler = IngredientSelectionHandler(fragment, 0)
                    val ctx = fragment.viewModel
                    // The position is computed from the same screen type and selection that are
                    // placed into the DTO.
                    val result = fragment.viewModel.findPosition(fragment.screenType, fragment.selectedIngredients)
                    val dto = AddIngredientScreenDto(
                        addType,
                        imageManager,
                        ingredients,
                        dispatcher,
                        selectionHandler,
                        ctx,
                        result,
                    )
                    // The assembled DTO and the multi-action callback drive the add-ingredients
                    // screen.
                    IconResources.addIngredientsScreen(dto, callback, composer, 8)
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The receiver is a three-argument content lambda, called with the holder's
                    // host state, the composer and 0.
                    val holder = extra as SnackbarHostHolder
                    (receiver as Function3<SnackbarHostState, Any, Any, Unit>)
                        .invoke(holder.hostState, composer, 0)
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The surface is sized with 106, transparent, and its content is a remembered
                    // `TextFieldDecorationLambda` over both captured states.
                    val modifier = LayoutModifiers.size(Modifier, 106)
                    val transparent = ColorOps.transparent
                    val firstState = receiver as MutableState<*>
                    val secondState = extra as MutableState<*>
                    ScaffoldComposable.surface(
                        modifier,
                        transparent,
                        0L,
                        null, 0.0f, null,
                        ComposableLambdas.remember(
                            -1123644035,
                            composer,
                            TextFieldDecorationLambda(firstState, secondState),
                        ),
                        composer,
                        1572918,
                    )
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = UiHelpers.getStringResource(composer, R.string.label_password_login)
                    val passwordState = extra as MutableState<Boolean>
                    val isPasswordLogin = passwordState.value
                    val name = receiver as String
                    // `shadowColor` holds the text style. It is the label style when password
                    // login is on or the name is non-empty, otherwise the placeholder style. For
                    // example, a false state with name "" gives the placeholder style, while name
                    // "a" gives the label style.
                    val shadowColor = if (isPasswordLogin || name.length > 0) {
                        AppTypography.labelStyle
                    } else {
                        AppTypography.placeholderStyle
                    }
                    // The color comes from `Divider.labelColor`, which uses the same state value
                    // and name.
                    TextComposable.text(
                        text = text,
                        modifier = null,
                        color = Divider.labelColor(passwordState.value, name, composer),
                        fontSize = 0L,
                        fontStyle = null,
                        fontWeight = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        placeholder = null,
                        style = shadowColor,
                        composer = composer,
                        changed = 0,
                        changed1 = 0,
                        defaults = 65530,
                    )
                }
            }
        }
    }
}
