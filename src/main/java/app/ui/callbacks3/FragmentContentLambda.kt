/*
 * Implements one Function2 that holds the content bodies of several screens: each call switches on
 * screenId and casts first and second to what that body expects, which is usually a Composer and
 * its change flags. Composer bodies first test the flags and jump to the group end when skipping
 * is allowed. They then emit text, a layout node or fragment content, reading view models and
 * fragment fields. Branch 1 takes a CompositionContext instead, and branch 3 takes a Canvas and a
 * GraphicsLayer. The file-level suppressions and opt-in let the code reach Composer internals such
 * as composableLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.callbacks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.actions.FragmentInputHandler
import app.ui.actions.FragmentResultHandler
import app.ui.actions.FragmentToggleHandler
import app.ui.content.OrderContent
import app.ui.contentadd.ContentAddType
import app.ui.dialogs.FragmentDialogHandler
import app.ui.events.FragmentDismissHandler
import app.ui.events.FragmentEventHandler
import app.ui.events.FragmentRetryHandler
import app.ui.handlers.FragmentCallback
import app.ui.handlers.FragmentClickHandler
import app.ui.handlers.FragmentNavigationHandler
import app.ui.handlers.FragmentSelectionHandler
import app.ui.handlers.FragmentValueHandler
import app.ui.handlers.ScopedFragmentHandler
import app.ui.handlers.SheetActionHandler
import app.ui.lambdas.SheetFragmentHandler
import app.ui.lambdas.TextSemanticsLambda
import app.ui.observers.LambdaObserver
import app.ui.payment.CloseIconConstraints
import app.ui.payment.TitleConstraints
import app.ui.profile.HomeAddressComposables
import app.ui.profile.VehicleInformationComposables
import app.model.UserDto
import app.ui.reorder.SheetConfirmStateChange
import app.reorder.details.ShowSnackbarCoroutine
import app.ui.sheets.SheetBackHandler
import app.dimens.AppColors
import app.dimens.AppThemeDimens as AppDimensions
import app.dimens.AppTypography
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.profile.fragments.HomeAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.VehicleInformationFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.resetpassword.fragments.ResetPasswordFragment
import kotlinx.coroutines.launch
import G0.E
import G0.E_3
import G0.H
import G0.m_2
import H0.a
import H0.getSnapshotObserver
import E0.a
import E0.c
import h1.f
import h1.g
import h1.h
import h1.i
import androidx.compose.material.b
import app.ui.content.orderContent
import app.ui.content.profileContent
import app.ui.content.reorderContent
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.font.FontWeight

/** Content lambdas of several screens; [screenId] selects the body that runs for [target]. */
class FragmentContentLambda(val target: Any?, val screenId: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * The secondary form fixes screenId to 5, and that branch casts target back to h1.v_2, so the
     * scope type and the id must stay in step.
     */
    constructor(scope: h1.v_2, onChanged: Function0<Any?>) : this(scope, 5)

    /**
     * Dispatches on screenId; first, second and target are cast to the types the chosen branch
     * needs, so a mismatched pair fails with ClassCastException. Each branch either returns Unit
     * early when skipping or falls through to the shared return Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (screenId) {
            0 -> {
                val composer = first as Composer
                // Skip when nothing changed and the composer allows skipping
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The fragment's content is wrapped in a tracked composableLambda keyed
                // -719285977, so the wrapper is remembered at this call site across
                // recompositions.
                val fragment: BaseFragment = target as ResetPasswordFragment
                fragment.composeContent(
                    composableLambda(composer, -719285977, true, ScreenContentLambda(fragment, 0)),
                    composer, 70
                )
            }

            1 -> {
                first as G0.Q
                // The CompositionContext is stored as c on the object returned by target.a(); no
                // Composer is involved, so this branch has no skip test.
                val composition = second as CompositionContext
                (target as E0.y0_2).a().c = composition
            }

            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // target must be a ContentAddType; SWAP selects the swap label and every other
                // value selects the done label.
                val isSwap = (target as ContentAddType) == ContentAddType.SWAP
                val label: String
                if (isSwap) {
                    val impl = composer
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between SWAP and another value replaces the group's content instead of
                    // reusing the other branch's slots.
                    impl.startReplaceGroup(-304332808)
                    label = Ib.K_2.d0(impl, R.string.label_swap)
                        .uppercase()
                    impl.endReplaceGroup()
                } else {
                    val impl = composer
                    impl.startReplaceGroup(-304329480)
                    label = Ib.K_2.d0(impl, R.string.label_done)
                        .uppercase()
                    impl.endReplaceGroup()
                }

                // The uppercased label and AppTypography.labelStyle are passed to P.G5_2.b, with
                // fixed values for the remaining arguments.
                P.G5_2.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.labelStyle, composer, 0, 1572864, 65534
                )
            }

            3 -> {
                val canvas = first as Canvas
                val layer = second as GraphicsLayer
                // Branch 3 works on a Canvas and a GraphicsLayer rather than a Composer, and
                // target must be a G0.v0_2.
                val coordinator = target as G0.v0_2
                // E_3 records which path ran: it is false after the snapshot observer call with a
                // G0.r0_2 built from the coordinator, canvas and layer, and true when
                // coordinator.m_2.E() is false and nothing is observed.
                if (coordinator.m_2.E()) {
                    val observer = (G0.U_2.a(coordinator.m_2) as H0.G_2).getSnapshotObserver()
                    val layerBlock = G0.v0_2.H
                    observer.a(coordinator, G0.o0_2.h, G0.r0_2(coordinator, canvas, layer, 0))
                    coordinator.E_3 = false
                } else {
                    coordinator.E_3 = true
                }
            }

            4 -> {
                val composer = first as Composer
                // This branch masks with 3 rather than 0xb, so only the two lowest bits count:
                // second = 6 gives 6 and 3 = 2, so skipping is allowed, while 1 gives 1 and the
                // body runs.
                if (((second as Number).toInt() and 3) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Arrangement.Top and Alignment.Start are combined into the measure policy that is
                // applied to the node below.
                val measurePolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val impl = composer
                val compositeKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val modifier = dc.k_2.Q(composer, Modifier)
                val constructor = G0.o_2.b
                if (impl.applier !is Applier<*>) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                // A new node is created from constructor only while the composer is inserting; on
                // later passes useNode keeps the existing node, and the updates that follow apply
                // to that same node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
                y0.c_2.x0(composer, localMap, G0.o_2.f)
                val setCompositeKeyHash = G0.o_2.j
                // The key hash is written on first insertion or when it differs from the
                // remembered value: remembered 42 and current 42, while not inserting, applies
                // nothing; current 43 stores and applies 43.
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    impl.updateRememberedValue(compositeKeyHash); impl.apply(compositeKeyHash, setCompositeKeyHash)
                }
                y0.c_2.x0(composer, modifier, G0.o_2.d)
                (target as Function3<Any?, Any?, Any?, Any?>).invoke(E.H_2.a, composer, 6)
                // target, a Function3, runs before endNode, so everything it emits is placed
                // inside this node; endNode must pair with the earlier startReusableNode.
                impl.endNode()
            }

            5 -> {
                val composer = first as Composer
                // This uses xor but matches the other branches' test: the masked flags xor 2 is
                // zero exactly when they equal 2.
                if ((((second as Number).toInt() and 0xb) xor 2) == 0) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // target is the h1.v_2 received through the secondary constructor, and scope.i()
                // is called before any child is emitted.
                val scope = target as h1.v_2
                scope.i()
                val impl = composer
                impl.startReplaceGroup(-1053219978)
                // Two successive refs.g() calls give titleRef and closeRef, which scope.f pairs
                // with TitleConstraints and CloseIconConstraints.
                val refs = scope.h().b as h1.v_2
                val titleRef = refs.g()
                val closeRef = refs.g()
                val title = Ib.K_2.d0(impl, R.string.header_pay_with_card)
                val titleModifier = scope.f(Modifier, titleRef, TitleConstraints.INSTANCE)
                val color = AppColors.primaryText
                // The title uses its own style with FontWeight.W900 rather than an AppTypography
                // style, and it is colored AppColors.primaryText.
                val style = P0.D0(0L, y0.c_2.k0(20), FontWeight.W900, null, 0L, null, 0, 0L, 16777209)
                P.G5_2.b(
                    title, titleModifier, color, 0L, null, null, null, 0L, null, a1.i_2(3), 0L, 0,
                    false, 0, 0, null, style, impl, 384, 1572864, 65016
                )
                // The close icon takes its drawable from R.drawable.ic_baseline_close_24 and its
                // content description from R.string.title_close_button; its modifier starts from
                // the closeRef constraints.
                P.X1_2.a(
                    u6.l.n0(R.drawable.ic_baseline_close_24, impl, 0),
                    Ib.K_2.d0(impl, R.string.title_close_button),
                    androidx.compose.foundation.layout.f_2.j(
                        scope.f(Modifier, closeRef, CloseIconConstraints.INSTANCE),
                        0f, 0f, 28f, 0f, 11
                    ),
                    0L, impl, 8, 8
                )
                // This closes the replace group keyed -1053219978, so the title and the icon sit
                // in one group.
                impl.endReplaceGroup()
            }

            6 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Font size, letter spacing and line height are each read from
                // AppDimensions.current(composer), so they follow whatever that returns for this
                // composition.
                val style = AppTypography.labelStyle
                val fontSize = AppDimensions.current(composer).linkFontSize
                val letterSpacing = AppDimensions.current(composer).linkLetterSpacing
                val lineHeight = AppDimensions.current(composer).linkLineHeight
                val color = AppColors.linkText
                val impl = composer
                impl.startReplaceGroup(1129917197)
                // target is both the text shown and the input to the semantics block, so the
                // remembered block always matches the current string.
                val description = target as String
                // h reports whether description differs from the last run. Either that or the
                // sentinel Composer.Empty forces a new TextSemanticsLambda.
                val changed = impl.changed(description)
                var semanticsBlock = impl.rememberedValue()
                // Remembered semantics block, recreated when the text changes
                if (changed || semanticsBlock == Composer.Empty) {
                    semanticsBlock = TextSemanticsLambda(description, 2)
                    impl.updateRememberedValue(semanticsBlock)
                }
                // For example, a first pass with "Pay" finds Composer.Empty and remembers a new
                // block, a later pass with "Pay" reuses that block, and "Pay now" creates and
                // remembers a replacement.
                val properties = semanticsBlock as Function1<Any?, Any?>
                impl.endReplaceGroup()
                // The remembered semantics block is passed with false to N0.l.b, and the result
                // becomes the modifier of the text.
                val paymentContainer = N0.l.b(Modifier, false, properties)
                P.G5_2.b(
                    target, paymentContainer, color, fontSize, null, null, null,
                    letterSpacing, null, a1.i_2(3), lineHeight, 0, false, 0, 0, null, style, impl,
                    384, 1572864, 63856
                )
            }

            7 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Branches 7 and 8 only hand a prebuilt content lambda to the fragment's
                // composeContent with flags 6; they read no state here.
                val fragment = target as HomeAddressFragment
                fragment.composeContent(HomeAddressComposables.content, composer, 6)
            }

            8 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (target as VehicleInformationFragment).composeContent(
                    VehicleInformationComposables.content,
                    composer,
                    6
                )
            }

            9 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The overlay is composed with AppColors.base before the profile content.
                val color = AppColors.base
                (target as ViewDetailsFragment).composeOverlay(color, false, composer, 566)
                val fragment = target
                // A null user falls back to a new UserUIModel(), so the five UserDto fields are
                // taken from it instead of failing.
                val userState = fragment.getDetailsViewModel().user.value ?: app.model.UserUIModel()
                val formState = fragment.profileState.value
                val userDto = UserDto(
                    userState.name,
                    userState.lastName,
                    userState.email,
                    userState.phoneNumber,
                    userState.birthDate
                )
                val inputViewModel = fragment.getDetailsViewModel()
                val validationViewModel = fragment.getDetailsViewModel()
                val submitViewModel = fragment.getDetailsViewModel()
                val activity = fragment.getActivity()
                // If the activity's content or its profileContent is null, the value comes from
                // Glide.with(requireContext()) instead; requireContext throws when the fragment
                // has no context.
                val currentContext =
                    (activity as MainActivity).content?.profileContent
                        ?: run {
                            val ctx = fragment.requireContext()
                            com.bumptech.glide.Glide.with(ctx).profileContent
                        }
                // Eight state values, including the UserDto and currentContext, and nine handler
                // objects each built on fragment are passed to A1.i_2.H.
                A1.i_2.H(
                    formState, userDto,
                    inputViewModel.inputState,
                    validationViewModel.validationState,
                    submitViewModel.submitState,
                    fragment.primaryState,
                    fragment.secondaryState, currentContext,
                    FragmentCallback(fragment, 11),
                    A.RefreshProfileAction(fragment, 14),
                    FragmentClickHandler(fragment, 11),
                    FragmentValueHandler(fragment, 13),
                    A.ResendVerificationCodeAction(fragment, 17),
                    FragmentActionLambda(fragment, 17),
                    FragmentInputHandler(fragment, 15),
                    FragmentEventLambda(fragment, 15),
                    FragmentNavigationHandler(fragment, 12),
                    composer, 8, 0
                )
            }

            10 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // target must be the SnackbarData being shown; only its message is read, and it is
                // displayed with a modifier built from messagePadding.
                val message = (target as androidx.compose.material.SnackbarData).message
                val modifier = androidx.compose.foundation.layout.f_2.j(
                    Modifier, AppDimensions.current(composer).messagePadding, 0f, 0f, 0f, 14
                )
                P.G5_2.b(
                    message, modifier, AppColors.primaryText, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, AppTypography.labelStyle, composer, 384, 1572864, 65528
                )
            }

            11 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (target as AddressFragment).composeOverlay(o0.w_2.f, true, composer, 566)
                val addressFragment = target
                // The parcelable under place_auto_complete_selected_data is null when there are no
                // arguments or the key is absent, and it is assigned to selectedPlace before
                // composeContent runs.
                val model =
                    addressFragment.getArguments()
                        ?.getParcelable<PlacesAutoCompleteUiModel>("place_auto_complete_selected_data")
                addressFragment.selectedPlace = model
                addressFragment.composeContent(
                    composableLambda(composer, -1820087936, true, U.K0_2(addressFragment, 5)),
                    composer, 70
                )
                addressFragment.getViewModel().screenEvent
                    .observe(
                        addressFragment.viewLifecycleOwner,
                        LambdaObserver(FragmentEventHandler(addressFragment, 7))
                    )
            }

            12 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The sheet state starts from ModalBottomSheetValue.Hidden, and
                // SheetConfirmStateChange.INSTANCE is passed alongside it.
                val sheetState = androidx.compose.material.b_2.c(
                    androidx.compose.material.ModalBottomSheetValue.Hidden,
                    null,
                    SheetConfirmStateChange.INSTANCE, true, composer, 3462, 2
                )
                val impl = composer
                // K() returning the sentinel Composer.Empty means nothing is remembered yet, so a new
                // scope holder is built from U.V_2.j(impl).
                val rememberedScope = impl.rememberedValue()
                val scopeHolder = (if (rememberedScope == Composer.Empty)
                    E.Y_2.e(U.V_2.j(impl), impl) else rememberedScope) as U.E_2
                // isExpanded is true only when sheetState.b() equals
                // ModalBottomSheetValue.Expanded; Hidden or any other value gives false. It is
                // passed with SheetBackHandler to D_2.e.
                val isExpanded = sheetState.b() == androidx.compose.material.ModalBottomSheetValue.Expanded
                val fragmentScope = scopeHolder.b
                val reorderFragment = target as OrderDetailsFragment
                kotlin.jvm.internal.D_2.e(
                    isExpanded,
                    SheetBackHandler(fragmentScope, reorderFragment, sheetState, 1),
                    impl, 0, 0
                )
                (target as OrderDetailsFragment).composeOverlay(o0.w_2.j, false, impl, 566)
                // A second rememberedValue read takes the next slot, so the snackbar scope is
                // remembered apart from the sheet scope; it falls back the same way on
                // Composer.Empty.
                val rememberedSnackbarScope = impl.rememberedValue()
                val snackbarScope = ((if (rememberedSnackbarScope == Composer.Empty)
                    E.Y_2.e(U.V_2.j(impl), impl) else rememberedSnackbarScope) as U.E_2).b
                // With no uiError value, reorderState and messageProvider are null, error stays
                // null and no snackbar coroutine starts; when a provider exists, it is invoked
                // only inside replace group 1323724784.
                val reorderState =
                    reorderFragment.getReorderViewModel().uiError
                        .value
                val messageProvider = reorderState?.message
                impl.startReplaceGroup(1323724784)
                val error =
                    if (messageProvider == null) null else messageProvider.invoke(impl, 0)
                impl.endReplaceGroup()
                val errorLabel =
                    Ib.K_2.d0(impl, R.string.error_snackbar_label)

                // A non-null error launches ShowSnackbarCoroutine in snackbarScope with the error
                // text and the text for R.string.error_snackbar_label.
                if (error != null) {
                    snackbarScope.launch(block = ShowSnackbarCoroutine(
                            reorderFragment,
                            error,
                            errorLabel,
                            null
                        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }

                val order = reorderFragment.order
                val reorderViewModel = reorderFragment.getReorderViewModel()
                val dateTimeUtil = reorderFragment.dateTimeUtil
                val appContent = (reorderFragment.getActivity() as MainActivity).content
                    ?: com.bumptech.glide.Glide.with(reorderFragment.requireContext())
                // Order and reorder content prefer the activity's content and fall back to
                // Glide.with(requireContext()) when the content or that property is null.
                val orderContent = (reorderFragment.getActivity() as MainActivity).content?.orderContent
                    ?: com.bumptech.glide.Glide.with(reorderFragment.requireContext()).orderContent
                val reorderContent = (reorderFragment.getActivity() as MainActivity).content?.reorderContent
                    ?: com.bumptech.glide.Glide.with(reorderFragment.requireContext()).reorderContent
                val checkoutState = reorderFragment.getCheckoutViewModel().checkoutState.value
                val checkoutViewModel = reorderFragment.getCheckoutViewModel()

                // dc.k_2.r receives the order data, sheetState, fragmentScope and the handlers;
                // the sheet handlers take fragmentScope and sheetState as well as the fragment.
                dc.k_2.r(
                    order, reorderViewModel,
                    reorderFragment.orderSettings, appContent, sheetState,
                    fragmentScope,
                    FragmentToggleHandler(reorderFragment, 29),
                    FragmentDismissHandler(reorderFragment, 21),
                    FragmentDialogHandler(reorderFragment, 3),
                    FragmentSelectionHandler(reorderFragment, 17),
                    SheetFragmentHandler(reorderFragment, fragmentScope, sheetState, 4),
                    SheetActionHandler(reorderFragment, fragmentScope, sheetState, 2),
                    ScopedFragmentHandler(7, reorderFragment, fragmentScope),
                    dateTimeUtil, reorderFragment.orderFormatter, orderContent, reorderContent,
                    FragmentResultHandler(reorderFragment, 26),
                    checkoutState, checkoutViewModel, reorderFragment.orderTracker,
                    FragmentRetryHandler(reorderFragment, 16),
                    impl, 299080, 1073741824, 0
                )
            }

            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Any screenId not listed above, negatives included, lands here and requires
                // target to be an OrderContent, whose title is shown with the caption font size
                // and line height.
                val title = (target as OrderContent).title
                val lineHeight = AppDimensions.current(composer).captionLineHeight
                val style = AppTypography.secondaryStyle
                P.G5_2.b(
                    title, null, 0L, AppDimensions.current(composer).captionFontSize, null, null,
                    null, 0L, null, null, lineHeight, 0, false, 0, 0, null, style, composer, 0,
                    1572864, 64502
                )
            }
        }
        // Every branch that did not skip reaches this point, so callers get Unit whatever the
        // screenId.
        return Unit
    }
}
