/*
 * Provides two-argument callbacks chosen by mode: three composable bodies that take a Composer and
 * change flags, and one section-selection handler for the customize flow. The composable branches
 * skip when Compose reports nothing changed. Otherwise mode 0 draws the password-sent screen, mode
 * 2 builds the edit-address screen with remembered click wrappers, and the fallback draws the
 * confirm-password label, styled from a visibility state and the input. Mode 1 stores the chosen
 * section, dressing mode and section index on the view model, then runs the callback held in
 * value.
 */
package app.ui.callbacks3

import androidx.compose.runtime.Composer
import Ib.K_2
import P.G5_2
import app.ui.callbacks3.VisibilityState as m0_2
import actions.ActionLambda
import actions.FragmentInputLambda
import addressscreen.EditAddressScreen
import androidx.compose.ui.platform.ComposeView
import callbacks.ActionWrapperLambda
import callbacks.FragmentEventLambda
import callbacks.FragmentLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment
import customize.CustomizeViewModel
import customizemodels.CustomizeSection
import customizemodels.DressingMode
import customizemodels.SectionItem
import events.FragmentTextLambda
import kotlin.jvm.internal.Lambda
import screens.PasswordScreens
import app.dimens.AppColors
import app.dimens.AppTypography as AppTextStyles

/**
 * The types of state and value depend on mode: a fragment and a String or ComposeView, a
 * CustomizeViewModel and a callback, or a visibility state and text.
 */
class ScreenContentLambda(
    val mode: Int,
    val state: Any?,
    val value: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Creates the label branch with mode 3; any mode other than 0, 1 or 2 takes that same branch.
     */
    constructor(text: String, visible: m0_2) : this(3, visible, text)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The body is skipped only when the masked bits equal 2 and the composer can skip.
                // For example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and
                // always recomposes.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = AppColors.background
                    (state as PasswordSentFragment).SystemBarColor(items, false, composer, 566)
                    val fragment = state
                    val email = value as String
                    PasswordScreens.PasswordSentScreen(
                        email,
                        FragmentLambda(fragment, 1),
                        FragmentActionLambda(0, fragment, email),
                        fragment.navigator,
                        composer,
                        0,
                    )
                }
                return Unit
            }
            1 -> {
                val section = p1 as SectionItem
                val item = p2 as CustomizeSection
                val viewModel = state as CustomizeViewModel
                viewModel.selectSection(item.id)
                // Two or more existing selections mean editing: a size of 2 gives EDIT_DRESSING,
                // while 1, 0 or null selections give ADD_DRESSING.
                viewModel.dressingMode = if ((section.selections?.size ?: 0) > 1) DressingMode.EDIT_DRESSING else DressingMode.ADD_DRESSING
                val allSections = viewModel.menuSections
                if (allSections != null) {
                    // sectionIndex changes only when the section id is found in menuSections;
                    // otherwise it keeps its previous value.
                    val allSection = CustomizeViewModel.findSection(section.sectionId, allSections)
                    if (allSection != null) {
                        viewModel.sectionIndex = allSections.indexOf(allSection)
                    }
                }
                (value as Function0<*>).invoke()
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = state as EditAddressFragment
                    val click = FragmentLambda(fragment, 19)
                    val view = value as ComposeView
                    val save = FragmentActionLambda(8, fragment, view)
                    val deliveryAreaLocation = fragment.userAddresses
                    // Nothing is drawn when userAddresses is null. When addressIndex is null, the
                    // outer replace group opens and closes with nothing inside.
                    if (deliveryAreaLocation != null) {
                        val loc = fragment.addressIndex
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(2105318825)
                        if (loc != null) {
                            val index = loc.toInt()
                            val loc2 = fragment.viewModel
                            val apiKey = fragment.openedFromLocation
                            val client = fragment.placesClient

                            composerImpl.startReplaceGroup(2077174885)
                            // The wrapper is rebuilt and stored with f0 only when h(click) reports
                            // a change or the slot still holds Composer.Empty; otherwise the stored one
                            // is reused.
                            val clearSearch = composerImpl.changed(click)
                            val clearSearchVal = composerImpl.rememberedValue()
                            val clearSearchFinal = (if (clearSearch || clearSearchVal === Composer.Empty) {
                                ActionLambda(9, click).also { composerImpl.updateRememberedValue(it) }
                            } else clearSearchVal) as Function0<Unit>
                            composerImpl.endReplaceGroup()

                            val viewSearch = FragmentInputLambda(fragment, 13)
                            val setAddressString = FragmentTextLambda(fragment, 9)

                            composerImpl.startReplaceGroup(2077177386)
                            // Same remember pattern as for clear search: the ActionWrapperLambda
                            // around save is reused unless changed(save) is true or the slot is
                            // still empty.
                            val proceed = composerImpl.changed(save)
                            val proceedVal = composerImpl.rememberedValue()
                            val proceedFinal = (if (proceed || proceedVal === Composer.Empty) {
                                ActionWrapperLambda(6, save).also { composerImpl.updateRememberedValue(it) }
                            } else proceedVal) as Function0<Unit>
                            composerImpl.endReplaceGroup()

                            val toMultiLocationFlow = FragmentEventLambda(fragment, 17)
                            val deliveryAreaClickable = FragmentCallbackLambda(fragment, 13)

                            val clickables = EditAddressClickables(clearSearchFinal, viewSearch, setAddressString, proceedFinal, toMultiLocationFlow, deliveryAreaClickable)
                            val activity = fragment.activity as MainActivity
                            val imageLoader = activity.imageLoader
                            // When the activity has no imageLoader, the q value from Glide.with on
                            // the fragment context is used instead.
                            val imageLoaderRequestManager = imageLoader?.q
                                ?: com.bumptech.glide.Glide.with(fragment.requireContext()).q

                            val locationAddressList = fragment.snackbarHostState

                            EditAddressScreen.EditAddressContent(
                                loc2, apiKey, deliveryAreaLocation, index,
                                client, clickables, fragment.addressState, locationAddressList,
                                imageLoaderRequestManager, composerImpl, 33288
                            )
                        }
                        composerImpl.endReplaceGroup()
                    }
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = K_2.d0(composer, R.string.label_confirm_password_register)
                    val m0 = state as m0_2
                    val booleanM0 = m0.value
                    val input = value as String
                    // The inactive style applies only when the state is false and the input is
                    // empty. For example, false with "" gives inactiveLabel, while false with "a"
                    // or true with "" gives activeLabel.
                    val error = if (!booleanM0 && input.length <= 0) AppTextStyles.inactiveLabel else AppTextStyles.activeLabel
                    G5_2.b(
                        label,
                        null,
                        PasswordScreens.labelColor(m0.value, input, composer),
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, error, composer, 0, 0, 65530
                    )
                }
                return Unit
            }
        }
    }
}
