/*
 * Bundles several unrelated two-argument callbacks into one function class, picked by an integer
 * fixed at construction, with each case casting the captured object and both arguments to the
 * types it needs. Most cases are composable bodies that take a Composer and change flags, skip
 * when allowed, and otherwise emit a search bar, a support screen, an address editor or an icon.
 * Case 6 is also composable but returns an error string instead of Unit. The remaining cases
 * compute a horizontal alignment offset, add one to a menu item's quantity, and forward changed
 * state sets from a snapshot to a channel. Apart from the two constructor values, nothing is kept
 * between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Lambda
import app.ui.helpers.getStringResource
import app.ui.components.searchBar
import app.rewards.LaunchSheetDismissAction
import app.compose2.ComposeUtils
import app.bridge.LambdaDispatcher
import app.ui.callbacks2.MultiActionFunction
import app.ui.callbacks2.ActionLambda
import app.ui.lambdas2.ViewAction
import app.menu.ui.IconResources
import app.ui.compose4.IconButton
import app.addresses.EditAddressContent
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.ItemControlType
import menu.ChangeKind
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment

/**
 * The caseIndex decides both what invoke does and what captured must be, so each instance needs a
 * matching pair or the cast inside invoke throws ClassCastException. Any index outside 0 to 6
 * falls to the else branch, which expects a MutableState holding a Boolean.
 */
class ScreenContentLambda(
    private val captured: Any?,
    private val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Both parameters are untyped; each branch casts them to its own pair, so callers must pass
     * exactly the types the chosen case expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {

            return when (caseIndex) {

                2 -> {
                    val p1 = p1 as Composer
                    val p2 = p2 as kotlin.Int

                    // When the flag test matches and the composer reports it may skip, the group
                    // is skipped and the content emitted earlier stays in place; the same test
                    // guards the other composable cases.
                    if (p2 and 11 == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    } else {
                        // The title is read from the challenge-details string resource, and the
                        // captured dismiss action is passed to the search bar unchanged.
                        searchBar(title = getStringResource(p1, R.string.title_challenge_details), (captured as LaunchSheetDismissAction), p1, 0)
                    }
                    Unit
                }


                4 -> {
                    val p0 =p1 as Composer
                    val p1 =p2 as kotlin.Int


                    if (p1 and 11 == 2 && p0.skipping) {
                        p0.skipToGroupEnd()
                    } else {
                        // This case requires captured to be a ContactSupportFragment attached to a
                        // MainActivity; any other host, or none, makes the activity cast throw.
                        val supportViewModel = (captured as ContactSupportFragment).viewModel
                        val contactInfoScreen =
                            captured.isLoggedIn
                        val onResultListeners =
                            captured.onResultListeners
                        // When the activity's glideManager is null or has no support text, the
                        // value is taken from Glide.with for the fragment's context instead.
                        val customerSupportDynamicText =
                            (captured.activity as MainActivity).glideManager?.customerSupportText
                                ?: com.bumptech.glide.Glide.with(captured.requireContext()).l
                        // Both callbacks wrap the same fragment and are rebuilt each time this
                        // body runs, since nothing here is remembered across recompositions.
                        val multiActionFunction = MultiActionFunction(
                            captured,
                            14
                        )
                        val actionLambda = LambdaDispatcher(
                            captured,
                            9
                        )
                        ComposeUtils.ContactInfoScreen(
                            contactSupportViewModel = supportViewModel,
                            isLoggedIn = contactInfoScreen,
                            onResultListeners = onResultListeners,
                            customerSupportDynamicText = customerSupportDynamicText,
                            onActionResult = multiActionFunction,
                            onItemClick = actionLambda,
                            composer = p0,
                            updateChangedFlags = 8
                        )
                    }

                    Unit

                }


                5 -> {
                    val p0 =p1 as Composer
                    val p1 =p2 as kotlin.Int


                    if (p1 and 11 == 2 && p0.skipping) {
                        p0.skipToGroupEnd()
                    } else {
                        // Most fields are copied straight from the bottom-sheet dto, and three
                        // callbacks are newly built around it.
                        val viewModel = (captured as EditAddressModalBottomSheetDto).viewModel
                        val userAddressesUiModel =
                            captured.userAddressesUiModel
                        val count = captured.count
                        val addressState = captured.addressState
                        val defaultAddressState =
                            captured.defaultAddressState
                        val editAddressClickables =
                            captured.editAddressClickables
                        val isFromProfile = captured.isFromProfile
                        val document = ViewAction(
                            captured,
                            20
                        )
                        val location = MultiActionFunction(
                            captured,
                            22
                        )
                        val errorSnackbarHostState =
                            captured.errorSnackbarHostState
                        val confirmErrorSnackbarHostState =
                            captured.confirmErrorSnackbarHostState
                        val actionLambda = ActionLambda(
                            captured,
                            20
                        )
                        val serverError = captured.serverError
                        // The constructor is positional, so these arguments must stay in the order
                        // of EditAddressContentDto's parameters or values land in the wrong
                        // fields.
                        val editAddressContentDto = EditAddressContentDto(
                            viewModel,
                            userAddressesUiModel,
                            count,
                            addressState,
                            defaultAddressState,
                            editAddressClickables,
                            isFromProfile,
                            document,
                            location,
                            errorSnackbarHostState,
                            confirmErrorSnackbarHostState,
                            actionLambda,
                            serverError
                        )
                        EditAddressContent(editAddressContentDto, p0, 8)
                    }
                    Unit

                }

                6 -> {
                    val p0 =p1 as Composer
                    val p1 =(p2 as kotlin.Int)
                    // The resource lookup may or may not run, so it sits inside a replaceable
                    // group that is always opened and closed, keeping the composer's group
                    // structure the same on both paths.
                    p0.startReplaceableGroup(-1839577673)
                    var errorMessage = (captured as String?)
                    // A null or empty captured message, for example "", is replaced by the common
                    // error string; any non-empty text is returned as given.
                    if (errorMessage.isNullOrEmpty()) {
                        errorMessage = getStringResource(p0, R.string.common_error_message)
                    }
                    p0.endReplaceableGroup()
                    // Unlike the other composable cases, this branch returns the message itself,
                    // so the caller receives a String rather than Unit.
                    errorMessage
                }

                0 -> {
                    val p0 =p1 as IntSize
                    val p1 =p2 as LayoutDirection

                        val width = p0.width
                        // Aligns zero-width content inside the given width and keeps y at 0, so
                        // only the horizontal position varies; for example, a centring alignment
                        // over width 100 gives IntOffset(50, 0).
                        val value = IntOffset((captured as Alignment.Horizontal).align(0, width, p1), 0)

                    value

                }


                1 -> {
                    val p0 =p1 as MenuItemContent
                    val p1 =p2 as MenuItemContentSection
                        val menuItemContent = p0
                        val menuItemContentSection = p1
                        // The quantity changes only when all three checks pass: the view model
                        // accepts the section, the item's control type is NONE, and the item is in
                        // stock. Otherwise the call does nothing.
                        if ((captured as MenuBuilderViewModel).isSectionEligible(menuItemContentSection)) {
                            if (menuItemContent.type.value == ItemControlType.NONE) {
                                if (menuItemContent.inStock) {
                                    // For example, a quantity of 2 becomes 3 and the change is
                                    // marked ADD before updateDressings runs with the same item
                                    // and section.
                                    menuItemContent.qty.value = (menuItemContent.qty.value + 1)
                                    menuItemContent.quantityActionType = ChangeKind.ADD
                                    captured.updateDressings(
                                        menuItemContent,
                                        menuItemContentSection
                                    )
                                }
                            }
                        }
                    Unit

                }

                3 -> {
                    // Receives the set of changed state objects together with the snapshot that
                    // changed them; the snapshot itself is not used.
                    val p0 =p1 as Set<*>
                    val p1 =p2 as Snapshot

                    val set: Set<*> = p0
                    if (set !is ScatterSetWrapper<*>) {
                        val iterable = set as Iterable<*>
                        // An empty collection returns at once without sending anything.
                        if (iterable is Collection<*> && iterable.isEmpty()) return Unit
                        for (element in iterable) {
                            // State objects not read with ReaderKind(4) are ignored. The first
                            // element that is not such an object, or that was read that way,
                            // causes the whole set to be sent.
                            if (element is StateObjectImpl && !element.isReadIn(ReaderKind(4))) continue
                            (captured as Channel<Set<*>>).trySend(set)
                            return Unit
                        }
                        Unit
                    } else {
                        // For the wrapper type, the backing scatter set's arrays are scanned
                        // directly instead of through an iterator.
                        val ctrl = set.set
                        val elements = ctrl.elements
                        val ctrl4 = ctrl.metadata
                        // The last group index is two less than the metadata length; for example,
                        // a length of 3 gives last = 1, and a length below 2 makes last negative,
                        // so nothing is scanned.
                        val last = ctrl4.size - 2
                        if (last >= 0) {
                            var blockIndex = 0
                            // Walks the control bytes group by group; a byte below 0x80 marks an occupied slot
                            while (true) {
                                var slots = ctrl4[blockIndex]
                                // Groups that fail this word-wide test are passed over without
                                // per-slot checks.
                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group before the last one scans 8 slots; when
                                    // blockIndex equals last, the shift yields 1 and the scan
                                    // stops after 7. With last = 1, group 0 checks 8 slots and
                                    // group 1 checks 7.
                                    val limit = 8 - ((blockIndex - last).inv() ushr 31)
                                    for (slotOffset in 0 until limit) {
                                        if ((slots and 255L) < 128L) {
                                            // Each metadata word covers 8 element slots, so group
                                            // 1 at offset 2 reads elements[10].
                                            val value = elements[(blockIndex shl 3) + slotOffset]
                                            if (value !is StateObjectImpl || value.isReadIn(ReaderKind(4))) {
                                                (captured as Channel<Set<*>>).trySend(set)
                                                return Unit
                                            }
                                        }
                                        // The next slot's byte is moved into the low eight bits
                                        // for the following check.
                                        slots = slots shr 8
                                    }
                                    // A short scan only happens on the last group, so the loop
                                    // ends here once that group has been checked.
                                    if (limit != 8) break
                                }
                                if (blockIndex == last) break
                                blockIndex += 1
                            }
                        }
                        Unit
                    }

                }
                else -> {        val p0 =p1 as Composer
                    val p1 =p2 as Int
                        val composer = p0
                        // The same skip test as the other composable cases, with the mask written
                        // in binary.
                        if (((p1) and 0b1011) == 2 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            // Reading the state value during composition ties this body to that
                            // state, so a change to it recomposes the icon.
                            val onVisibleClick = (captured as MutableState<*>).value as Boolean
                            if (onVisibleClick) {
                                // Each branch opens its own replaceable group with a distinct key,
                                // so the composer treats the visible and hidden icons as separate
                                // groups when the value flips.
                                composer.startReplaceableGroup(2132690910)
                                // While the value is true, the visibility-off icon is shown with
                                // the "password visible" description.
                                IconButton.icon(
                                    painter = IconResources.painterFor(
                                        iconId = R.drawable.ic_baseline_visibility_off,
                                        composer,
                                        0
                                    ),
                                    contentDescription = getStringResource(
                                        composer,
                                        R.string.title_password_visible
                                    ),
                                    null,
                                    null,
                                    null,
                                    0f,
                                    null,
                                    composer,
                                    8,
                                    124
                                )
                                composer.endReplaceableGroup()
                            } else {
                                composer.startReplaceableGroup(2132698046)
                                // While the value is false, the plain visibility icon is shown
                                // with the "password not visible" description.
                                IconButton.icon(
                                    painter = IconResources.painterFor(
                                        iconId = R.drawable.ic_baseline_visibility,
                                        composer,
                                        0
                                    ),
                                    contentDescription = getStringResource(
                                        composer,
                                        R.string.title_password_not_visible
                                    ),
                                    null,
                                    null,
                                    null,
                                    0f,
                                    null,
                                    composer,
                                    8,
                                    124
                                )
                                composer.endReplaceableGroup()
                            }
                        }
                    Unit}
            }

    }

    }
