/*
 * Two-argument lambda where option picks the behaviour and target holds the captured object, in
 * most branches a fragment. Options 0, 3, 4 and 5 are composable bodies that take a composer and
 * changed flags. Option 1 takes a composer and returns an error message string. Option 2 and the
 * default are plain callbacks: option 2 takes a cart item with a remove flag, and the default
 * takes a password pair. The composable bodies run the skip test first, and every branch except
 * option 1 returns Unit.
 */
package app.ui.lambdas2

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.confirmation.CartRemoveRoutine
import app.ui.helpers.UiHelpers
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.constants.CartNavigationEvent
import app.constants.LoadState
import app.account.ProfileUpdateRoutine
import app.ui.callbacks3.dynamicText
import com.bumptech.glide.paymentTexts
import androidx.compose.runtime.Applier as NodeApplier
import app.runtime.RememberSentinel
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.ui.callbacks.FragmentCallback
import app.ui.callbacks.ScreenCallback
import app.cart3.CartItemUIModel
import app.ui.common.SectionModel
import app.ui.keys.KeyHashUpdater
import app.ui.materialize.ModifierMaterializer
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.node.NodeSetters
import app.ui.spacing.Spacers
import app.ui.updater.NodeUpdater
import app.ui.utils.UiUtils
import app.widgets.ModifierExtensions
import app.widgets.SharedComposables
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFilterFragment
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MenuFilterSheetLambda(val target: Any, val option: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (option) {
            0 -> kotlin.run {
                val composer = first as UiComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer
                    // Each remembered callback sits in its own replace group with a distinct key,
                    // so the two rememberedValue slots are never mixed up.
                    composerImpl.startReplaceGroup(-1108566501)
                    val fragment = target as MenuFilterFragment
                    val fragmentChanged = composerImpl.changed(fragment)
                    var dismissCallback = composerImpl.rememberedValue()
                    val empty = RememberSentinel.EMPTY
                    // The dismiss callback is rebuilt only on first composition, while the slot
                    // still holds the EMPTY sentinel, or when a different fragment arrives.
                    // Otherwise the stored instance is reused, so MenuFilterSheet receives the
                    // same callback across recompositions.
                    if (fragmentChanged || dismissCallback === empty) {
                        dismissCallback = FilterSheetActions(fragment, 0)
                        composerImpl.updateRememberedValue(dismissCallback)
                    }
                    val onDismiss = dismissCallback as Function0<*>
                    // end(false) closes this replace group, which holds no node. Each group must
                    // be closed before the next startReplaceGroup.
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(-1108562621)
                    val fragmentChangedAgain = composerImpl.changed(fragment)
                    var applyCallback = composerImpl.rememberedValue()
                    if (fragmentChangedAgain || applyCallback === empty) {
                        // The apply callback follows the same remember rule, built as
                        // FragmentActions with option 1.
                        applyCallback = FragmentActions(fragment, 1)
                        composerImpl.updateRememberedValue(applyCallback)
                    }
                    val onApply = applyCallback as Function0<*>
                    composerImpl.end(false)
                    MenuFilterSheet(onDismiss, onApply, composerImpl, 0)
                }
                Unit
            }
            1 -> kotlin.run {
                val composerImpl = first as UiComposerImpl
                composerImpl.startReplaceGroup(-1360652554)
                val messageRef = target as Ref.ObjectRef<*>
                val restOfTxt = messageRef.element as CharSequence?
                val message = if (restOfTxt.isNullOrEmpty()) {
                    UiHelpers.getStringResource(composerImpl, R.string.cart_error_unable_to_update_cart)
                } else {
                    messageRef.element as String
                }
                // The group is closed before the message is returned, which keeps the composer's
                // group stack balanced for the caller.
                composerImpl.end(false)
                message
            }
            2 -> kotlin.run {
                val cartItem = first as CartItemUIModel
                val removeItem = second as Boolean
                val fragment = target as OrderConfirmationFragment
                // The item is recorded as selectedItem before the guest check, so it is stored
                // even when the guest path navigates away.
                fragment.orderViewModel.selectedItem = cartItem
                if (!fragment.orderViewModel.isGuest) {
                    // get() may return null, in which case no callback runs but the cart update
                    // below still proceeds.
                    fragment.addressSelection.get()?.invoke()
                    // When removeItem is true, the item is removed through CartRemoveRoutine in
                    // viewModelScope; when it is false, updateCart is called directly.
                    if (removeItem) {
                        val viewModel = fragment.orderViewModel
                        viewModel.viewModelScope.launch(block = CartRemoveRoutine(viewModel, cartItem, false, null, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    } else {
                        fragment.orderViewModel.updateCart(cartItem, false, null)
                    }
                } else {
                    // Guests skip the cart update entirely and are routed to the join screen with
                    // navigation_from_order_guest set to true.
                    val bundle = Bundle()
                    bundle.putBoolean("navigation_from_order_guest", true)
                    (fragment.activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.ORDER_CONFIRMATION_TO_JOIN_CHOPT,
                        bundle,
                        fragment
                    )
                }
                Unit
            }
            3 -> kotlin.run {
                val composer = first as UiComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val section = target as SectionModel
                    // Nothing is emitted while the section state is not shown, so the column and
                    // its spacer appear and disappear together.
                    if (section.state.isShown()) {
                        val modifier = EmptyModifier.INSTANCE
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                            Arrangements.columnArrangement,
                            Alignments.columnAlignment,
                            composer,
                            0
                        )
                        val composerImpl = composer
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = NodeSetters.CONSTRUCTOR
                        if (composerImpl.applier !is NodeApplier<*>) {
                            UiUtils.invalidApplier()
                            throw NullPointerException()
                        }
                        // Emits the column node holding the section content
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                        NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                        val setKeyHash = NodeSetters.SET_KEY_HASH
                        // The key hash is set only when the node is new or the remembered hash no
                        // longer matches.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                        SharedComposables.sectionContent(section.items, composer, 0)
                        // The spacer uses the same base modifier with a bottom inset and comes
                        // after the section items inside the column, so the inset space follows
                        // the last item.
                        Spacers.spacer(composer, ModifierExtensions.bottomInset(modifier))
                        // end(true) closes the column node, whose children are the section items
                        // and the spacer.
                        composerImpl.end(true)
                    }
                }
                Unit
            }
            4 -> kotlin.run {
                val composer = first as UiComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    com.bumptech.glide.c_2.n(target as ScreenCallback, composer, 0)
                }
                Unit
            }
            5 -> kotlin.run {
                val composer = first as UiComposer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as AddPaymentFragment
                    // Loading is set from paymentState each time this body runs: true only while
                    // the state equals LOADING.
                    fragment.setLoading(fragment.viewModel.paymentState.value == LoadState.LOADING)
                    // Calendar.getInstance supplies the current date and time to the form.
                    val cal = Calendar.getInstance()
                    // Falls back to the texts bundled with the app when the activity has none loaded
                    var paymentTexts = (fragment.activity as MainActivity).dynamicText?.paymentTexts
                    if (paymentTexts == null) {
                        val context = fragment.requireContext()
                        paymentTexts = com.bumptech.glide.Glide.with(context).paymentTexts
                    }
                    val cardDetails = fragment.viewModel.cardDetails
                    val editMode = fragment.isEditMode
                    // Save and close are routed back through the fragment as FragmentCallback
                    // option 10 and FragmentActions option 9.
                    val onSave = FragmentCallback(fragment, 10)
                    val onClose = FragmentActions(fragment, 9)
                    SharedComposables.addPaymentForm(
                        cal,
                        fragment.paymentFormState,
                        paymentTexts,
                        onSave,
                        onClose,
                        cardDetails,
                        editMode,
                        composer,
                        8,
                        0
                    )
                }
                Unit
            }
            else -> kotlin.run {
                val password = first as String
                val confirmPassword = second as String
                val fragment = target as ChangePasswordFragment
                val viewModel = fragment.viewModel
                // The update coroutine starts only when the view model reports that the internet
                // is available; otherwise onNoInternetCallback runs and no update is launched.
                if (viewModel.isInternetAvailable()) {
                    viewModel.viewModelScope.launch(block = ProfileUpdateRoutine(viewModel, password, confirmPassword, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    viewModel.onNoInternetCallback()
                }
                Unit
            }
        }
    }
}
