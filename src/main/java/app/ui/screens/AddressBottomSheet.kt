/*
 * Renders the content of an account bottom sheet and picks what to show from the ordinal of the
 * AccountSheetType held in sheetType. Ordinal 0 calls B3_2.a with
 * AccountSheetSingletons.scaffoldContent, 1 shows a delete confirmation modal, 2 a confirmation
 * modal built from the details texts, and 3 the phone verification sheet; any other ordinal emits
 * an empty group. Every dismiss callback, and the confirm callbacks of the delete and phone
 * branches, are given showSheet. Each branch opens its own replace group and keeps its callbacks
 * in remembered slots, so they are reused across recompositions.
 */
package app.ui.screens

import A.ProceedAction
import A5.HideSheetLambda
import B8.ComposerSteps
import C6.CloseSheetLambda
import C6.DismissSheetLambda
import D6.DeleteAddressAction
import androidx.compose.foundation.layout.ColumnScope
import E5.VerifyPhoneAction
import G4.ConfirmAndCloseLambda
import Ib.K_2
import O.ConfirmDeleteLambda
import P.B3_2
import androidx.compose.material.ModalBottomSheetState
import R4.ConfirmationModals
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as u0_2
import Z4.ConfirmButtonColors
import app.dynamictext.AccountDetailsDynamicText
import com.welriro.welriro.android.app.R
import app.verification.AddressFormData
import app.model.AccountSheetType
import app.verification.PhoneVerificationViewModel
import app.menu.ui.i_2
import app.util4.AddressSheets

/**
 * sheetType is read on each invocation that is not skipped, so setting its value selects a
 * different branch at the next recomposition.
 */
class AddressBottomSheet(
    private val sheetType: u0_2<AccountSheetType>,
    private val onDeleteAddress: DeleteAddressAction,
    private val details: AccountDetailsDynamicText,
    private val onConfirmDetails: ProceedAction,
    private val formData: AddressFormData,
    private val sheetState: ModalBottomSheetState,
    private val verificationViewModel: PhoneVerificationViewModel,
    private val onVerified: VerifyPhoneAction,
    private val showSheet: MutableState<Boolean>)
        : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int) {
        // When the change-flag test passes and the composer is skipping, the previous output is
        // kept and none of the branches below run.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The dispatch depends on the declaration order of AccountSheetType, so reordering its
            // constants changes which sheet each value opens; for example a value with ordinal 2
            // passes the first two checks and reaches the details modal.
            val ordinal = sheetType.value.ordinal
            if (ordinal != 0) {
                // rememberedValue returns Composer.Empty for a slot that has never been written,
                // so each comparison against it detects the first composition of that slot.
                val empty = Composer.Empty
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            val composerImpl = composer
                            // Ordinals above 3 still open and close a group under their own key,
                            // which keeps this case's slots apart from those of the branches that
                            // emit content.
                            composerImpl.startReplaceGroup(1867914155)
                            composerImpl.endReplaceGroup()
                        } else {
                            // Phone number verification sheet
                            val composerImpl = composer
                            composerImpl.startReplaceGroup(-216863499)
                            val phoneNumber = verificationViewModel.phoneNumber.current()
                            composerImpl.startReplaceGroup(-216854866)
                            // The dismiss lambda captures only showSheet and a constant, so it is
                            // created once and then read back unchanged on later compositions.
                            var dismiss = composerImpl.rememberedValue()
                            if (dismiss === empty) {
                                dismiss = DismissSheetLambda(showSheet, 15)
                                composerImpl.updateRememberedValue(dismiss)
                            }
                            val onDismiss = dismiss as () -> Unit
                            composerImpl.endReplaceGroup()
                            composerImpl.startReplaceGroup(-216850133)
                            // changed() records onVerified and reports whether it differs from the
                            // previous composition, so the confirm lambda is rebuilt then and
                            // never calls an outdated verification action.
                            val verifiedChanged = composerImpl.changed(onVerified)
                            var confirm = composerImpl.rememberedValue()
                            if (verifiedChanged || confirm === empty) {
                                confirm = ConfirmAndCloseLambda(onVerified, showSheet, 1)
                                composerImpl.updateRememberedValue(confirm)
                            }
                            val onConfirm = confirm as () -> Unit
                            composerImpl.endReplaceGroup()
                            AddressSheets.PhoneVerificationSheet(
                                formData,
                                sheetState,
                                phoneNumber,
                                onDismiss,
                                onConfirm,
                                composerImpl,
                                3144)
                            // Closes this branch's outer group; both inner groups are already
                            // closed at this point, so the start and end calls balance.
                            composerImpl.endReplaceGroup()
                        }
                    } else {
                        // Address details confirmation modal
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(-216884696)
                        val title = details.title
                        // The button colors are built from R.color.destructive through i_2.A, the
                        // same as in the delete modal.
                        val buttonColors = ConfirmButtonColors(i_2.A(composerImpl, R.color.destructive), 2)
                        composerImpl.startReplaceGroup(-216868266)
                        var dismiss = composerImpl.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = HideSheetLambda(showSheet, 15)
                            composerImpl.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as () -> Unit
                        composerImpl.endReplaceGroup()
                        // Unlike the delete branch, onConfirmDetails is passed as is and is not
                        // wrapped with showSheet, and the title and button texts come from details
                        // rather than from string resources.
                        ConfirmationModals.ConfirmationModal(
                            title,
                            details.subtitle,
                            details.confirmText,
                            details.dismissText,
                            buttonColors,
                            onConfirmDetails,
                            false,
                            onDismiss,
                            composerImpl,
                            12582912,
                            64)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Delete confirmation modal
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-216912028)
                    // The four texts are fixed delete-confirmation string resources, each passed
                    // through K_2.d0.
                    val title = K_2.d0(composerImpl, R.string.delete_confirmation_modal_title)
                    val subText = K_2.d0(composerImpl, R.string.delete_confirmation_modal_sub_text)
                    val yesText = K_2.d0(composerImpl, R.string.delete_confirmation_modal_yes_cta_text)
                    val noText = K_2.d0(composerImpl, R.string.delete_confirmation_modal_no_cta_text)
                    val buttonColors = ConfirmButtonColors(i_2.A(composerImpl, R.color.destructive), 2)
                    composerImpl.startReplaceGroup(-216894254)
                    // As in the phone branch, the confirm lambda is rebuilt whenever
                    // onDeleteAddress changes, and it is also given showSheet.
                    val deleteChanged = composerImpl.changed(onDeleteAddress)
                    var confirm = composerImpl.rememberedValue()
                    if (deleteChanged || confirm === empty) {
                        confirm = ConfirmDeleteLambda(4, onDeleteAddress, showSheet)
                        composerImpl.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    // The dismiss slot is obtained through ComposerSteps.nextRememberedValue under
                    // its own key and is checked against Composer.Empty the same way as the other
                    // slots.
                    var dismiss = ComposerSteps.nextRememberedValue(composerImpl, false, -216889770)
                    if (dismiss === empty) {
                        dismiss = CloseSheetLambda(showSheet, 14)
                        composerImpl.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composerImpl.endReplaceGroup()
                    ConfirmationModals.ConfirmationModal(
                        title,
                        subText,
                        yesText,
                        noText,
                        buttonColors,
                        onConfirm,
                        false,
                        onDismiss,
                        composerImpl,
                        12582912,
                        64)
                    composerImpl.endReplaceGroup()
                }
            } else {
                val composerImpl = composer
                // Ordinal 0 passes null, zero or false for every other argument and supplies
                // AccountSheetSingletons.scaffoldContent as the content.
                composerImpl.startReplaceGroup(-216842855)
                B3_2.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    AccountSheetSingletons.scaffoldContent, composerImpl, 0, 12582912, 131071)
                composerImpl.endReplaceGroup()
            }
        }
    }
}
