/*
 * Renders one of four composable bodies chosen by a case index, with two captured values whose
 * types depend on that case. Three cases hand off to other content: fragment content built around
 * a ComposeView, a redeem banner, and an optional slot followed by a required one. The remaining
 * case emits the registration screen directly against the Composer: an outer column with a back
 * button, and an inner column holding a header, a status line and seven input fields. Six of those
 * fields share a remembered float state between their global-positioning callback and their focus
 * handler, and every field's error row is driven by the error values in registrationDetails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.ui.lambdas2

import androidx.compose.runtime.structuralEqualityPolicy
import accessibility.ConfirmSemantics
import accessibility.ErrorSemantics
import accessibility.HintSemantics
import accessibility.accessibilityLabelSemantics
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import birthday.FocusScrollCallback
import birthday.PositionListener
import buttons.ActionButton
import accessibility.BackButtonSemantics as ActionLambda
import callbacks.FocusScrollListener
import callbacks.GlobalPositionCallback
import callbacks.PlacementCallback
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import app.ui.callbacks.ComposeUiUtils
import handlers.PasswordChangeHandler as ActionLambda2
import app.ui.lazylist.materializeModifier
import common.DividerRow
import common.FocusEventHandler
import coordinates.CoordinatesCallback
import descriptions.ContentDescriptionSemantics
import email.EmailField
import fields.BirthdateField
import fields.LastNameField
import fields.LayoutPositionCallback
import fields.NameField
import fields.PhoneField
import fields.scrollWith
import focusing.FocusScrollAction
import handlers.AcceptanceHandler
import handlers.ImeActionHandler
import handlers.LabelSemantics
import handlers.LastNameChangeHandler
import handlers.ResetHandler
import inputs.ConfirmPasswordField
import inputs.ErrorText
import inputs.PasswordField
import app.checkout.support.MiscUtils
import app.model2.EmailDto
import app.model2.RegistrationScreenContentDto
import positions.PositionCallback
import app.registration.ui.FieldChangeHandler
import registration.FocusScrollLambda
import registration.RegistrationSingletons
import spacers.ColumnSpacer
import tags.FieldSemantics
import tags.PasswordSemantics
import texts.TextSemantics
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import unnamed.PhoneSemantics
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction

/**
 * Acts as a two-argument function of a Composer and a flags Int. caseIndex picks the body, and the
 * two captured values are cast per case: MenuBuilderFragment and ComposeView for 0, a String and a
 * no-argument callback for 1, an optional and a required composable for 2, and
 * RegistrationScreenContentDto and Context for any other value. Values of other types for a case
 * make the casts throw ClassCastException.
 */
class RegistrationFormLambda(
    val caseIndex: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Returns nothing; all output goes through composerInstance. flags is read only by the skip
     * test at the start of each case.
     */
    override fun invoke(composerInstance: Composer, flags: Int) {
        when (this.caseIndex) {
            0 -> {
                // Skips the whole body when flags masked with 11 equals 2 and the composer reports
                // it can skip. For example, flags 2 gives 2 and 11 = 2, so a skipping composer
                // jumps to the group end; flags 6 also gives 2 and is skippable; flags 3 gives 3
                // and is always composed.
                if ((flags and 11) == 2 && composerInstance.skipping) {
                    composerInstance.skipToGroupEnd()
                } else {
                    val composeView = this.secondCaptured as ComposeView
                    // The fragment is cast to MenuBuilderFragment and used through its
                    // BaseFragment type. composeContent receives a composable lambda that wraps
                    // ComposeViewLambda, built from the fragment and the ComposeView.
                    val component: BaseFragment = this.firstCaptured as MenuBuilderFragment
                    component.composeContent(
                        composableLambda(
                            composerInstance,
                            -1159842134, true,
                            ComposeViewLambda(0, component, composeView)
                        ), composerInstance, 70
                    )
                }
            }

            1 -> {
                if ((flags and 11) == 2 && composerInstance.skipping) {
                    composerInstance.skipToGroupEnd()
                } else {
                    // Draws the banner from the captured String and callback alone; nothing else
                    // from this instance is read.
                    ComposeUiUtils.renderRedeemBanner(
                        this.firstCaptured as String,
                        this.secondCaptured as Function0<Unit?>,
                        composerInstance,
                        0
                    )
                }
            }

            2 -> {
                // Uses mask 3 instead of 11. flags 2 and flags 6 both give 2 and are skipped when
                // the composer is skipping; flags 1 gives 1 and is composed.
                if ((flags and 3) == 2 && composerInstance.skipping) {
                    composerInstance.skipToGroupEnd()
                } else {
                    val content = this.firstCaptured as Function2<Composer, Int, Any?>?
                    if (content == null) {
                        composerInstance.startReplaceableGroup(-647993954)
                        composerInstance.endReplaceableGroup()
                    } else {
                        composerInstance.startReplaceableGroup(1918759619)
                        content.invoke(composerInstance, 0)
                        composerInstance.endReplaceableGroup()
                    }
                    (this.secondCaptured as Function2<Composer, Int, Any?>).invoke(composerInstance, 0)
                }
            }

            else -> {
                // Uses the same mask-11 skip test as cases 0 and 1, but returns early instead of
                // wrapping the body in an else.
                if ((flags and 11) == 2 && composerInstance.skipping) {
                    composerInstance.skipToGroupEnd()
                    return
                }
                // The coroutine scope is taken from the remembered slot, or built when that slot
                // is still Empty. The resulting scope is handed to every focus handler attached to
                // the fields below.
                val rememberedScope = composerInstance.rememberedValue()
                val coroutineScope = ((if (rememberedScope === Composer.Empty) E.Y_2.e(
                    U.V_2.j(composerInstance),
                    composerInstance
                ) else rememberedScope) as U.E_2).b

                // Layout positions recorded for each focusable field
                composerInstance.startReplaceableGroup(-232928493)
                // Six float states start at 0.0f, one for each field with a position callback:
                // first name, last name, phone, birthdate, password and confirm password, in that
                // order. Each sits in its own replaceable group and is created only when its slot
                // is Empty, so the same MutableState instance survives recompositions.
                var remembered = composerInstance.rememberedValue()
                // Under structural equality, writing a float equal to the current value is not
                // counted as a change and triggers no recomposition.
                val statePolicy = structuralEqualityPolicy<Float>()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(0.0f, statePolicy)
                    composerInstance.updateRememberedValue(remembered)
                }
                val scrollStateFor = remembered as MutableState<Float>
                composerInstance.endReplaceableGroup()
                composerInstance.startReplaceableGroup(-232926189)
                remembered = composerInstance.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(0.0f, statePolicy)
                    composerInstance.updateRememberedValue(remembered)
                }
                val scrollStateFor2 = remembered as MutableState<Float>
                composerInstance.endReplaceableGroup()
                composerInstance.startReplaceableGroup(-232923789)
                remembered = composerInstance.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(0.0f, statePolicy)
                    composerInstance.updateRememberedValue(remembered)
                }
                val scrollStateFor3 = remembered as MutableState<Float>
                composerInstance.endReplaceableGroup()
                composerInstance.startReplaceableGroup(-232921453)
                remembered = composerInstance.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(0.0f, statePolicy)
                    composerInstance.updateRememberedValue(remembered)
                }
                val scrollStateFor4 = remembered as MutableState<Float>
                composerInstance.endReplaceableGroup()
                composerInstance.startReplaceableGroup(-232919149)
                remembered = composerInstance.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(0.0f, statePolicy)
                    composerInstance.updateRememberedValue(remembered)
                }
                val scrollStateFor5 = remembered as MutableState<Float>
                composerInstance.endReplaceableGroup()
                composerInstance.startReplaceableGroup(-232916877)
                remembered = composerInstance.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(0.0f, statePolicy)
                    composerInstance.updateRememberedValue(remembered)
                }
                val scrollStateFor6 = remembered as MutableState<Float>
                composerInstance.endReplaceableGroup()

                // Outer column node
                val modifier: Modifier = Modifier
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                // The outer column's measure policy comes from Top arrangement and Start
                // alignment. It is installed on the node below through SetMeasurePolicy.
                val columnPolicy = E.E_2.a(verticalArrangement, horizontalAlignment, composerInstance, 0)
                val keyHash = composerInstance.compoundKeyHash
                val localMap = composerInstance.currentCompositionLocalMap
                val materialized = composerInstance.materializeModifier(modifier)
                // Emitting a node follows a fixed order: start a reusable node, create it when
                // inserting or reuse the existing one otherwise, then set the measure policy, the
                // composition locals, the composite key hash and the modifier. The matching
                // endNode is the second of the two calls at the end of this case.
                val nodeFactory = ComposeUiNode.Constructor
                val applier = composerInstance.applier
                if (applier !is Applier<*>) {
                    A1.i_2.d0()
                }
                composerInstance.startReusableNode()
                if (composerInstance.inserting) {
                    composerInstance.createNode(nodeFactory)
                } else {
                    composerInstance.useNode()
                }
                Updater<ComposeUiNode>(composerInstance).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerInstance).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered one, so an unchanged hash causes no node update on recomposition.
                if (composerInstance.inserting || composerInstance.rememberedValue() != keyHash) {
                    composerInstance.updateRememberedValue(keyHash)
                    composerInstance.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composerInstance).set(materialized, ComposeUiNode.SetModifier)

                // This DTO supplies the back handler, the view model, the default texts, the
                // submit action and registrationDetails for the whole form.
                val createFragmentViewModelLazy =
                    this.firstCaptured as RegistrationScreenContentDto
                val onClickBack = createFragmentViewModelLazy.onClickBack
                val backButtonModifier = modifier.padding(
                    start = AppTheme.getDimens(composerInstance).backButtonStart,
                    top = AppTheme.getDimens(composerInstance).backButtonTop
                )
                // The Context captured here is passed to every semantics builder in the form.
                val fragment = this.secondCaptured as Context
                // The back button is emitted into the outer column, before the inner column is
                // opened, so it is not part of the column that takes
                // registrationDetails.scrollState. Its modifier uses the theme's back-button start
                // and top padding and adds ActionLambda semantics built with the Context.
                P.V1_2.a(
                    onClickBack,
                    backButtonModifier.semantics(false, ActionLambda(fragment, 2)),
                    false,
                    null,
                    RegistrationSingletons.backIcon,
                    composerInstance,
                    24576,
                    12
                )
                val registrationDetailsText = createFragmentViewModelLazy.registrationDetails

                // Inner, scrollable column node
                val formModifier =
                    scrollWith(modifier, registrationDetailsText.scrollState).fillMaxWidth()
                // The inner column uses the same arrangement and alignment. Its modifier comes
                // from scrollWith with registrationDetails.scrollState and fills the width. The
                // node is emitted with the same sequence as the outer column and reuses
                // nodeFactory and applier.
                val formColumnPolicy =
                    E.E_2.a(verticalArrangement, horizontalAlignment, composerInstance, 0)
                val formKeyHash = composerInstance.compoundKeyHash
                val formLocalMap = composerInstance.currentCompositionLocalMap
                val formMaterialized = composerInstance.materializeModifier(formModifier)
                if (applier !is Applier<*>) {
                    A1.i_2.d0()
                }
                composerInstance.startReusableNode()
                if (composerInstance.inserting) {
                    composerInstance.createNode(nodeFactory)
                } else {
                    composerInstance.useNode()
                }
                Updater<ComposeUiNode>(composerInstance).set(formColumnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerInstance).set(formLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                if (composerInstance.inserting || composerInstance.rememberedValue() != formKeyHash) {
                    composerInstance.updateRememberedValue(formKeyHash)
                    composerInstance.apply(formKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composerInstance).set(formMaterialized, ComposeUiNode.SetModifier)

                // The header_registration string is upper-cased with Locale.ROOT, so the casing
                // does not depend on device-locale rules. The header is centred horizontally,
                // padded with headerTop and given HeaderSemantics built with the Context.
                val headerText = Ib.K_2.d0(
                    composerInstance,
                    R.string.header_registration
                ).uppercase(Locale.ROOT)
                val headerStyle = AppTypography.header
                val centerHorizontally = Alignment.CenterHorizontally
                val headerModifier = HorizontalAlignElement(centerHorizontally)
                    .padding(top = AppTheme.getDimens(composerInstance).headerTop)
                    .semantics(false, HeaderSemantics(fragment, 17))
                val headerColor = AppColors.textPrimary
                P.G5_2.b(
                    headerText, headerModifier, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headerStyle, composerInstance, 384, 1572864, 65528
                )

                composerInstance.startReplaceableGroup(342635800)
                val authModel = createFragmentViewModelLazy.viewModel
                val statusText: String
                // The sub_header_registration string is shown only when the button is enabled and
                // no failure is flagged. Otherwise errorMessage is shown, and an empty
                // errorMessage falls back to defaultTexts.subHeader. For example, enabled with no
                // failure gives the resource text; a failure with errorMessage "" gives
                // defaultTexts.subHeader; a disabled button with errorMessage "Taken" gives
                // "Taken".
                if (authModel.isButtonEnabled.value && !authModel.isFailure.value) {
                    statusText = Ib.K_2.d0(composerInstance, R.string.sub_header_registration)
                } else {
                    val value = authModel.errorMessage.value as CharSequence
                    statusText = (if (value.length == 0) createFragmentViewModelLazy.defaultTexts.subHeader else value) as String
                }
                composerInstance.endReplaceableGroup()
                val statusStyle = AppTypography.subHeader
                val statusModifier = HorizontalAlignElement(centerHorizontally)
                    .wrapContentSize(Alignment.Center)
                    .padding(top = AppTheme.getDimens(composerInstance).subHeaderTop)
                composerInstance.startReplaceableGroup(342655721)
                // The content-description semantics is rebuilt only when statusText differs from
                // the value seen in the previous composition. Otherwise the remembered instance is
                // reused, which keeps the modifier stable.
                val statusChanged = composerInstance.changed(statusText)
                var rememberedSemantics = composerInstance.rememberedValue()
                if (statusChanged || rememberedSemantics === Composer.Empty) {
                    rememberedSemantics = ContentDescriptionSemantics(statusText, 3)
                    composerInstance.updateRememberedValue(rememberedSemantics)
                }
                val semantics = rememberedSemantics as SemanticsPropertyReceiver.() -> Unit
                composerInstance.endReplaceableGroup()
                val statusTextModifier = statusModifier.semantics(false, semantics)
                composerInstance.startReplaceableGroup(342659543)
                // The colour uses a different test from the text: the error colour applies when
                // canSubmit() returns false or a failure is flagged, and the header colour applies
                // otherwise. A flagged failure therefore always gives the error colour, whatever
                // canSubmit returns.
                val statusColor =
                    if (!authModel.canSubmit().invoke() || authModel.isFailure.value) P.f2_2.a(composerInstance).error else headerColor
                composerInstance.endReplaceableGroup()
                P.G5_2.b(
                    statusText, statusTextModifier, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, statusStyle, composerInstance, 0, 1572864, 65528
                )
                // Separates the status line from the first field, using the theme's
                // subHeaderBottom height.
                ColumnSpacer(
                    composerInstance,
                    modifier.height(AppTheme.getDimens(composerInstance).subHeaderBottom)
                )

                // The email field gets its label text, its error, a hint from resources, the
                // shared focusManager, a modifier with focus handling and semantics, isSuccess,
                // and FieldChangeHandler for changes. Unlike the later fields, email has no
                // onGloballyPositioned callback and no float state.
                val emailLabel = registrationDetailsText.email.text
                val emailError = registrationDetailsText.email.error
                val emailHint = Ib.K_2.d0(composerInstance, R.string.label_email_address_register)
                val focusManager = registrationDetailsText.focusManager
                val emailSuccess = authModel.isSuccess.value
                val emailFocus = modifier.onFocusChanged(
                    FocusEventHandler(createFragmentViewModelLazy, 18)
                ).semantics(false, accessibilityLabelSemantics(fragment, 4))
                val onEmailChange = FieldChangeHandler(createFragmentViewModelLazy, 1)
                EmailField(
                    EmailDto(
                        emailLabel,
                        emailError,
                        emailHint,
                        focusManager,
                        emailFocus,
                        null,
                        emailSuccess,
                        onEmailChange,
                        96
                    ), composerInstance, 8
                )
                // A plain fieldSpacing divider appears only when email has no error and isSuccess
                // is false. Otherwise the form shows error spacing, the fixed error string when an
                // error exists, an ActionButton with AcceptanceHandler when isSuccess is true, and
                // then the errorBottomSpacing divider. For example, no error with isSuccess true
                // shows only the button between the spacers.
                if (registrationDetailsText.email.error == null && !authModel.isSuccess.value) {
                    composerInstance.startReplaceableGroup(2035886089)
                    DividerRow(modifier, AppTheme.getDimens(composerInstance).fieldSpacing, composerInstance, false)
                } else {
                    composerInstance.startReplaceableGroup(2034572867)
                    ColumnSpacer(
                        composerInstance,
                        modifier.height(AppTheme.getDimens(composerInstance).errorTopSpacing)
                    )
                    val emailErrorText = registrationDetailsText.email.error
                    composerInstance.startReplaceableGroup(342729997)
                    // Only the presence of the error matters here. The text shown is always
                    // label_email_address_error_register, never the error value itself.
                    if (emailErrorText != null) {
                        val errorText =
                            Ib.K_2.d0(composerInstance, R.string.label_email_address_error_register)
                        ErrorText(
                            0,
                            composerInstance,
                            modifier.padding(start = AppTheme.getDimens(composerInstance).errorStart)
                                .fillMaxWidth()
                                .semantics(false, ErrorSemantics(fragment, 5)),
                            errorText
                        )
                    }
                    composerInstance.endReplaceableGroup()
                    composerInstance.startReplaceableGroup(342749876)
                    if (authModel.isSuccess.value) {
                        val acceptanceHandler = AcceptanceHandler(createFragmentViewModelLazy, 17)
                        ActionButton(
                            modifier.padding(
                                start = AppTheme.getDimens(composerInstance).errorStart,
                                end = AppTheme.getDimens(composerInstance).fieldSpacing
                            ),
                            acceptanceHandler,
                            composerInstance,
                            0
                        )
                    }
                    composerInstance.endReplaceableGroup()
                    DividerRow(modifier, AppTheme.getDimens(composerInstance).errorBottomSpacing, composerInstance, false)
                }

                // The first-name field is padded horizontally by fieldSpacing and fills the width.
                // It uses the first remembered float state.
                val nameLabel = registrationDetailsText.firstName.text
                val nameError = registrationDetailsText.firstName.error
                val nameModifier = modifier
                    .padding(horizontal = AppTheme.getDimens(composerInstance).fieldSpacing)
                    .fillMaxWidth()
                composerInstance.startReplaceableGroup(342784661)
                // The positioning callback is remembered without a key, so it is created once with
                // scrollStateFor and then kept. Because that state is itself remembered, the
                // callback and the focus handler keep referring to the same instance.
                var namePosition = composerInstance.rememberedValue()
                if (namePosition === Composer.Empty) {
                    namePosition = PositionCallback(scrollStateFor, 9)
                    composerInstance.updateRememberedValue(namePosition)
                }
                val function1 = namePosition as (LayoutCoordinates) -> Unit
                composerInstance.endReplaceableGroup()
                // The focus handler receives the scope, the DTO and the same state the position
                // callback holds. Semantics are built with the Context, and FieldChangeHandler
                // with 0 handles changes.
                NameField(
                    nameLabel,
                    nameError,
                    nameModifier.onGloballyPositioned(function1)
                        .onFocusChanged(FocusScrollHandler(coroutineScope, createFragmentViewModelLazy, scrollStateFor, 3))
                        .semantics(false, accessibilityLabelSemantics(fragment, 3)),
                    null,
                    registrationDetailsText.focusManager,
                    FieldChangeHandler(createFragmentViewModelLazy, 0),
                    composerInstance,
                    32768,
                    8
                )
                // With an error, the form shows error spacing, the fixed label_name_register text
                // and the errorBottomSpacing divider. Without one, it shows a single fieldSpacing
                // divider. The last-name, phone and non-blank birthdate rows follow the same
                // pattern, each with its own string and semantics.
                if (registrationDetailsText.firstName.error != null) {
                    composerInstance.startReplaceableGroup(2037739765)
                    ColumnSpacer(
                        composerInstance,
                        modifier.height(AppTheme.getDimens(composerInstance).errorTopSpacing)
                    )
                    val nameErrorText = registrationDetailsText.firstName.error
                    composerInstance.startReplaceableGroup(342832783)
                    if (nameErrorText != null) {
                        val errorText3 = Ib.K_2.d0(composerInstance, R.string.label_name_register)
                        ErrorText(
                            0,
                            composerInstance,
                            modifier.padding(start = AppTheme.getDimens(composerInstance).errorStart)
                                .fillMaxWidth()
                                .semantics(false, ErrorSemantics(fragment, 4)),
                            errorText3
                        )
                    }
                    composerInstance.endReplaceableGroup()
                    DividerRow(modifier, AppTheme.getDimens(composerInstance).errorBottomSpacing, composerInstance, false)
                } else {
                    composerInstance.startReplaceableGroup(2038543657)
                    DividerRow(modifier, AppTheme.getDimens(composerInstance).fieldSpacing, composerInstance, false)
                }

                // Last Name Field
                val lastNameLabel = registrationDetailsText.lastName.text
                // Last name mirrors first name but uses the second float state,
                // LayoutPositionCallback, FocusScrollLambda, FieldSemantics and
                // LastNameChangeHandler.
                val lastNameError = registrationDetailsText.lastName.error
                val lastNameModifier = modifier
                    .padding(horizontal = AppTheme.getDimens(composerInstance).fieldSpacing)
                    .fillMaxWidth()
                composerInstance.startReplaceableGroup(342869748)
                var lastNamePosition = composerInstance.rememberedValue()
                if (lastNamePosition === Composer.Empty) {
                    lastNamePosition = LayoutPositionCallback(scrollStateFor2, 2)
                    composerInstance.updateRememberedValue(lastNamePosition)
                }
                val lastNamePositionCallback = lastNamePosition as (LayoutCoordinates) -> Unit
                composerInstance.endReplaceableGroup()
                LastNameField(
                    lastNameLabel,
                    lastNameError,
                    lastNameModifier.onGloballyPositioned(lastNamePositionCallback)
                        .onFocusChanged(FocusScrollLambda(coroutineScope, createFragmentViewModelLazy, scrollStateFor2, 0))
                        .semantics(false, FieldSemantics(fragment, 2)),
                    null,
                    registrationDetailsText.focusManager,
                    LastNameChangeHandler(createFragmentViewModelLazy, 13),
                    composerInstance,
                    32768
                )
                // As with first name, the error message is the fixed
                // label_last_name_error_register string, shown only when an error exists.
                if (registrationDetailsText.lastName.error != null) {
                    composerInstance.startReplaceableGroup(2040371200)
                    ColumnSpacer(
                        composerInstance,
                        modifier.height(AppTheme.getDimens(composerInstance).errorTopSpacing)
                    )
                    val lastNameErrorText = registrationDetailsText.lastName.error
                    composerInstance.startReplaceableGroup(342917637)
                    if (lastNameErrorText != null) {
                        val errorText = Ib.K_2.d0(composerInstance, R.string.label_last_name_error_register)
                        ErrorText(
                            0,
                            composerInstance,
                            modifier.padding(start = AppTheme.getDimens(composerInstance).errorStart)
                                .fillMaxWidth()
                                .semantics(false, LabelSemantics(fragment, 2)),
                            errorText
                        )
                    }
                    composerInstance.endReplaceableGroup()
                    DividerRow(modifier, AppTheme.getDimens(composerInstance).errorBottomSpacing, composerInstance, false)
                } else {
                    composerInstance.startReplaceableGroup(2041195273)
                    DividerRow(modifier, AppTheme.getDimens(composerInstance).fieldSpacing, composerInstance, false)
                }

                val phoneLabel = registrationDetailsText.phone.text
                val phoneError = registrationDetailsText.phone.error
                // Phone uses the third float state, with GlobalPositionCallback and
                // FocusChangeScroller linked to it.
                val phoneModifier = modifier
                    .padding(horizontal = AppTheme.getDimens(composerInstance).fieldSpacing)
                    .fillMaxWidth()
                composerInstance.startReplaceableGroup(342955671)
                var phonePosition = composerInstance.rememberedValue()
                if (phonePosition === Composer.Empty) {
                    phonePosition = GlobalPositionCallback(scrollStateFor3, 4)
                    composerInstance.updateRememberedValue(phonePosition)
                }
                val phonePositionCallback = phonePosition as (LayoutCoordinates) -> Unit
                composerInstance.endReplaceableGroup()
                // The phone field opens a number keyboard with a Next IME action, and pressing
                // Next runs ImeActionHandler with the DTO. ResetHandler is passed as the field's
                // last callback.
                PhoneField(
                    phoneLabel,
                    phoneError,
                    phoneModifier.onGloballyPositioned(phonePositionCallback)
                        .onFocusChanged(FocusChangeScroller(coroutineScope, createFragmentViewModelLazy, scrollStateFor3, 3))
                        .semantics(false, PhoneSemantics(fragment, 3)),
                    null,
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    KeyboardActions(onNext = ImeActionHandler(createFragmentViewModelLazy, 14)),
                    ResetHandler(createFragmentViewModelLazy, 17),
                    composerInstance,
                    0
                )
                // A phone error shows the fixed label_phone_number_error_register text with
                // TextSemantics; otherwise only the fieldSpacing divider appears.
                if (registrationDetailsText.phone.error != null) {
                    composerInstance.startReplaceableGroup(2043480407)
                    ColumnSpacer(
                        composerInstance,
                        modifier.height(AppTheme.getDimens(composerInstance).errorTopSpacing)
                    )
                    val phoneErrorText = registrationDetailsText.phone.error
                    composerInstance.startReplaceableGroup(343018027)
                    if (phoneErrorText != null) {
                        val errorText5 =
                            Ib.K_2.d0(composerInstance, R.string.label_phone_number_error_register)
                        ErrorText(
                            0,
                            composerInstance,
                            modifier.padding(start = AppTheme.getDimens(composerInstance).errorStart)
                                .fillMaxWidth()
                                .semantics(false, TextSemantics(fragment, 1)),
                            errorText5
                        )
                    }
                    composerInstance.endReplaceableGroup()
                    DividerRow(modifier, AppTheme.getDimens(composerInstance).errorBottomSpacing, composerInstance, false)
                } else {
                    composerInstance.startReplaceableGroup(2044313129)
                    DividerRow(modifier, AppTheme.getDimens(composerInstance).fieldSpacing, composerInstance, false)
                }

                // This string is not displayed. It becomes the birthdate field's content
                // description below.
                val birthLabel = Ib.K_2.d0(composerInstance, R.string.label_birthday_register_content_desc)
                val birthText = registrationDetailsText.birthday.text
                val birthError = registrationDetailsText.birthday.error
                val birthModifier = modifier
                    .padding(horizontal = AppTheme.getDimens(composerInstance).fieldSpacing)
                    .fillMaxWidth()
                composerInstance.startReplaceableGroup(343059509)
                var birthPosition = composerInstance.rememberedValue()
                if (birthPosition === Composer.Empty) {
                    // Birthdate uses the fourth float state. Its focus handler,
                    // FocusScrollCallback, takes the scope, the DTO and that state, with no extra
                    // number.
                    birthPosition = PositionListener(scrollStateFor4, 2)
                    composerInstance.updateRememberedValue(birthPosition)
                }
                val birthPositionCallback = birthPosition as (LayoutCoordinates) -> Unit
                composerInstance.endReplaceableGroup()
                val birthFocusModifier = birthModifier.onGloballyPositioned(birthPositionCallback)
                    .onFocusChanged(FocusScrollCallback(coroutineScope, createFragmentViewModelLazy, scrollStateFor4))
                composerInstance.startReplaceableGroup(343079254)
                // clearAndSetSemantics drops any semantics from the field's children and leaves
                // only this description. The description is remembered until birthLabel changes.
                val birthLabelChanged = composerInstance.changed(birthLabel)
                var birthDescription = composerInstance.rememberedValue()
                if (birthLabelChanged || birthDescription === Composer.Empty) {
                    birthDescription = DescriptionSemantics(birthLabel, 3)
                    composerInstance.updateRememberedValue(birthDescription)
                }
                val birthSemantics = birthDescription as SemanticsPropertyReceiver.() -> Unit
                composerInstance.endReplaceableGroup()
                val function2 = BirthdayChangeHandler(createFragmentViewModelLazy, 16)
                // The birthdate field gets no semantics builder built with the Context, unlike the
                // other fields; its accessibility comes only from the description above.
                BirthdateField(
                    birthText,
                    birthError,
                    birthFocusModifier.clearAndSetSemantics(birthSemantics),
                    registrationDetailsText.focusManager,
                    function2,
                    composerInstance,
                    4096
                )
                composerInstance.startReplaceableGroup(343101124)
                // Two separate groups split on whether the birthday text is blank. Blank text,
                // including whitespace only, shows the grey caption hint and a fieldSpacing
                // spacer, and never shows the error row, even when birthday.error is set.
                // Non-blank text shows the error row or the plain divider, like the other fields.
                // For example, text "  " with an error shows only the hint.
                if (registrationDetailsText.birthday.text.isBlank()) {
                    val birthDateFormattedText = MiscUtils.formatPaddedText(
                        modifier,
                        AppTheme.getDimens(composerInstance).errorTopSpacing,
                        composerInstance,
                        R.string.text_birth_date_field_register,
                        composerInstance
                    )
                    val bodySmallTextStyle = AppTypography.caption
                    // The hint colour comes from the gray_500 colour resource, not from the theme
                    // colours used elsewhere.
                    val gray500Color = runtime.colorResource(composerInstance, R.color.gray_500)
                    P.G5_2.b(
                        birthDateFormattedText,
                        modifier.padding(start = AppTheme.getDimens(composerInstance).errorStart)
                            .fillMaxWidth()
                            .semantics(false, HintSemantics(fragment, 2)),
                        gray500Color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodySmallTextStyle, composerInstance, 0, 1572864, 65528
                    )
                    ColumnSpacer(
                        composerInstance,
                        modifier.height(AppTheme.getDimens(composerInstance).fieldSpacing)
                    )
                }
                composerInstance.endReplaceableGroup()
                composerInstance.startReplaceableGroup(343130224)
                if (!registrationDetailsText.birthday.text.isBlank()) {
                    // This is reached only for non-blank text. An error adds the fixed
                    // label_birth_date_error_register string and the errorBottomSpacing divider.
                    if (registrationDetailsText.birthday.error != null) {
                        composerInstance.startReplaceableGroup(2047229826)
                        ColumnSpacer(
                            composerInstance,
                            modifier.height(AppTheme.getDimens(composerInstance).errorTopSpacing)
                        )
                        val errorText6 = registrationDetailsText.birthday.error
                        composerInstance.startReplaceableGroup(343139123)
                        if (errorText6 != null) {
                            val errorText7 =
                                Ib.K_2.d0(composerInstance, R.string.label_birth_date_error_register)
                            ErrorText(
                                0,
                                composerInstance,
                                modifier.padding(start = AppTheme.getDimens(composerInstance).errorStart)
                                    .fillMaxWidth()
                                    .semantics(false, BirthDateSemantics(fragment, 3)),
                                errorText7
                            )
                        }
                        composerInstance.endReplaceableGroup()
                        DividerRow(modifier, AppTheme.getDimens(composerInstance).errorBottomSpacing, composerInstance, false)
                    } else {
                        composerInstance.startReplaceableGroup(2048113729)
                        DividerRow(modifier, AppTheme.getDimens(composerInstance).fieldSpacing, composerInstance, false)
                    }
                }
                composerInstance.endReplaceableGroup()

                val passwordLabel = Ib.K_2.d0(composerInstance, R.string.label_password_register)
                // The password reaches the field exactly as stored in registrationDetails,
                // including any leading and trailing whitespace.
                val passwordText = registrationDetailsText.password.text
                val passwordError = registrationDetailsText.password.error
                val passwordFocusManager = registrationDetailsText.focusManager
                composerInstance.startReplaceableGroup(343180884)
                // The password field uses the fifth float state, PlacementCallback and
                // FocusScrollAction. Changes go through ActionLambda2.
                var passwordPosition = composerInstance.rememberedValue()
                if (passwordPosition === Composer.Empty) {
                    passwordPosition = PlacementCallback(scrollStateFor5, 1)
                    composerInstance.updateRememberedValue(passwordPosition)
                }
                val passwordPositionCallback = passwordPosition as (LayoutCoordinates) -> Unit
                composerInstance.endReplaceableGroup()
                val function3 = ActionLambda2(createFragmentViewModelLazy, 14)
                // PasswordField receives the plain modifier with no horizontal fieldSpacing
                // padding, unlike the first-name, last-name, phone and birthdate fields; the
                // confirm field below is the same.
                PasswordField(
                    passwordLabel,
                    passwordText,
                    passwordError,
                    passwordFocusManager,
                    modifier.onGloballyPositioned(passwordPositionCallback)
                        .onFocusChanged(FocusScrollAction(coroutineScope, createFragmentViewModelLazy, scrollStateFor5, 4))
                        .semantics(false, PasswordSemantics(fragment, 4)),
                    function3,
                    composerInstance,
                    4096
                )
                // The confirm field receives the whole password and confirmPassword states rather
                // than only their text, so it can read both values.
                val passwordState = registrationDetailsText.password
                val confirmPasswordState = registrationDetailsText.confirmPassword
                val confirmPasswordError = registrationDetailsText.confirmPassword.error
                composerInstance.startReplaceableGroup(343232243)
                // The confirm field uses the sixth and last float state, linked to
                // CoordinatesCallback and FocusScrollListener.
                var confirmPosition = composerInstance.rememberedValue()
                if (confirmPosition === Composer.Empty) {
                    confirmPosition = CoordinatesCallback(scrollStateFor6, 2)
                    composerInstance.updateRememberedValue(confirmPosition)
                }
                val confirmPositionCallback = confirmPosition as (LayoutCoordinates) -> Unit
                composerInstance.endReplaceableGroup()
                val confirmModifier = modifier.onGloballyPositioned(confirmPositionCallback)
                    .onFocusChanged(FocusScrollListener(coroutineScope, createFragmentViewModelLazy, scrollStateFor6, 3))
                    .semantics(false, ConfirmSemantics(fragment, 4))
                val function4 = StateUpdateHandler(createFragmentViewModelLazy, 13)
                // Besides the states and the confirm error, the field gets the DTO's submitAction
                // and StateUpdateHandler for changes. No error row follows it inside this column.
                ConfirmPasswordField(
                    passwordState,
                    confirmPasswordState,
                    confirmPasswordError,
                    confirmModifier,
                    createFragmentViewModelLazy.submitAction,
                    function4,
                    composerInstance,
                    0
                )
                // Closes the inner column, then the outer one, in reverse of the order they were
                // started. Dropping or reordering either call would leave the node tree unbalanced
                // for the composer.
                composerInstance.endNode()
                composerInstance.endNode()
            }
        }
    }
}
