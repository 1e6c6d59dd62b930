/*
 * Three behaviors share one three-argument function type, chosen by kind. Kind 0 passes an
 * upper-cased title and a remembered ProxyFunction0 around the captured CraftActionLambda to
 * R4.c_2.k. Kind 1 updates which items of a menu section carry applied modifiers after one item is
 * added or removed. Every other kind composes a scrolling column for a bottom sheet state. The
 * composing branches read the changed bits, skip when nothing changed and the composer allows it,
 * and otherwise open groups and nodes that must be closed in matching order. The sheet branch
 * remembers a coroutine scope, a scroll launcher and, when needed, a geocoding result, and derives
 * the coordinates it passes on from the sheet's service type and location details.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context
import android.location.Geocoder
import androidx.compose.ui.platform.LocalContext
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import craft.CraftActionLambda
import app.ui.callbacks2.ProxyFunction0
import app.greetings.ScrollAnimationLauncher
import locationsheet.BottomSheetState
import menu.ChangeKind
import menu.MenuItemContent
import menu.MenuItemContentSection
import rewards.AppliedModifierInfo
import app.cart5.RewardsViewModel
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues

/**
 * Dispatches on kind. Kind 0 and the else branch take a Composer as composer and an Int in y, while
 * kind 1 reassigns applied modifiers after one menu item changes.
 */
class ContentLambda3 : (Any?, Any?, Any?) -> Any? {
    /**
     * Set at construction. 0 and 1 select their own branches; any other value selects the bottom
     * sheet branch.
     */
    val kind: Int
    /**
     * Holds the back callback for kind 0, a MenuItemContentFragment for kind 1, or a
     * BottomSheetState for the other kinds.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(value: Any?, composer: Any?, y: Any?): Any? {
        when (kind) {
            0 -> {
                val state = composer as Composer
                // Example: changed = 16 gives 16 and 0x51 = 16, so the body is skipped if the
                // composer is skipping. With changed = 17, bit 0 stays set, the masked value is 17
                // and the body runs.
                val changed = (y as Number).toInt()
                // Skips when the inputs did not change.
                if ((changed and 0x51) == 16 && (state as Composer).skipping) {
                    (state as Composer).skipToGroupEnd()
                } else {
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    val title = Ib.K_2.d0(state, R.string.title_craft_your_own_landing_page)
                        .uppercase(Locale.ROOT)
                    val impl = state as Composer
                    // Opens a replace group so the remembered callback has its own slot. The
                    // endReplaceGroup below must pair with it before R4.c_2.k is called.
                    impl.startReplaceGroup(1546356234)
                    val onBack = target as () -> Any?
                    val onBackChanged = impl.changed(onBack)
                    // The changed(onBack) call above and this rememberedValue() read each use a
                    // slot of the group, so they must keep this order on every composition.
                    var obj = impl.rememberedValue()
                    // A new ProxyFunction0 is built and handed to f0 only when h(onBack) is true
                    // or K() returned Composer.Empty. Otherwise the object from K() is used as is.
                    if (onBackChanged || obj === Composer.Empty) {
                        // onBack must be a CraftActionLambda here, or the cast throws. Rebuilding
                        // on change means a new onBack is never left behind a wrapper of the
                        // previous one.
                        obj = ProxyFunction0(1, onBack as CraftActionLambda)
                        impl.updateRememberedValue(obj)
                    }
                    val onClick = obj as () -> Any?
                    impl.endReplaceGroup()
                    R4.c_2.k(title, onClick, impl, 48)
                }
            }
            1 -> {
                // value is the changed item, composer carries its section and y is the full item
                // list, which may be null. target must be a MenuItemContentFragment.
                val item = value as MenuItemContent
                val section = composer as MenuItemContentSection
                val items = y as List<*>?
                val model = MenuItemContentFragment.viewModelOf(target as MenuItemContentFragment)
                // selectedSize against section.includedCount decides both paths. ADD acts only
                // above the included count, and REMOVE compares the surplus with minimumCount.
                val selected = RewardsViewModel.selectedItemsOf(section)
                val selectedSize = selected.size
                val change = item.changeKind
                val appliedModifiers = model.appliedModifiers
                val includedCount = section.includedCount
                if (change == ChangeKind.ADD) {
                    // Example: includedCount 2 with 3 selected items goes on. With 2 selected,
                    // nothing is assigned, though saveModifiers still runs.
                    if (selectedSize > includedCount) {
                        val itemToApply = model.findItemToApply(selected, item)
                        if (itemToApply != null) {
                            // A modifier already linked to itemToApply is reattached to it
                            // directly. Only when none is found does the search over the section's
                            // unlinked modifiers start.
                            var appliedModifierInfo = model.findAppliedModifier(itemToApply)
                            val sectionName = section.name
                            var alreadyApplied = false
                            if (appliedModifierInfo == null) {
                                // Modifiers of this section that are not linked to items.
                                val candidates = ArrayList<AppliedModifierInfo>()
                                // Candidates are modifiers whose sectionNames include this section
                                // and whose linkedItems is null or empty. Any modifier with linked
                                // items is left out.
                                for (candidate in appliedModifiers) {
                                    val sectionNames = candidate.sectionNames
                                    if (sectionNames != null && sectionNames.contains(sectionName)) {
                                        val linkedItems = candidate.linkedItems as Collection<*>?
                                        if (linkedItems != null && !linkedItems.isEmpty()) {
                                            continue
                                        }
                                        candidates.add(candidate)
                                    }
                                }
                                var found: AppliedModifierInfo? = null
                                // The first candidate not yet applied wins. Only when every
                                // candidate is applied does pickModifier choose among them, given
                                // the selected items.
                                for (candidate in candidates) {
                                    if (!(candidate.isApplied.value as Boolean)) {
                                        found = candidate
                                        break
                                    }
                                }
                                appliedModifierInfo = found
                                if (appliedModifierInfo == null) {
                                    appliedModifierInfo = RewardsViewModel.pickModifier(candidates, selected)
                                }
                            } else {
                                alreadyApplied = true
                            }
                            if (appliedModifierInfo != null) {
                                val sectionState = appliedModifierInfo.sectionName
                                val itemState = appliedModifierInfo.itemName
                                val appliedState = appliedModifierInfo.isApplied
                                val appliedModifierId = appliedModifierInfo.id
                                if (alreadyApplied) {
                                    itemToApply.modifierIds.add(appliedModifierId)
                                    appliedState.value = true
                                    itemState.value = itemToApply.name
                                    sectionState.value = sectionName
                                } else if (appliedState.value as Boolean) {
                                    // An applied modifier can move only when y supplied the item
                                    // list and the item now holding it is found by its name.
                                    if (items != null) {
                                        // Example: with the holder priced 5.0 and itemToApply
                                        // priced 3.0, the id moves to itemToApply and is removed
                                        // from the holder. At equal prices both keep their state.
                                        val currentItem = RewardsViewModel.findItemByName(
                                            itemState.value as String,
                                            items
                                        )
                                        // Moves the modifier only when the current item costs more.
                                        if (currentItem != null && currentItem.price > itemToApply.price) {
                                            itemToApply.modifierIds.add(appliedModifierId)
                                            appliedState.value = true
                                            itemState.value = itemToApply.name
                                            sectionState.value = sectionName
                                            currentItem.modifierIds.remove(appliedModifierId)
                                        }
                                    }
                                } else {
                                    // A modifier that is not yet applied is given to itemToApply
                                    // and marked applied, with its item and section names set.
                                    itemToApply.modifierIds.add(appliedModifierId)
                                    appliedState.value = true
                                    itemState.value = itemToApply.name
                                    sectionState.value = sectionName
                                }
                            }
                        }
                    }
                } else if (change == ChangeKind.REMOVE) {
                    // Example: includedCount 2, three selected items and minimumCount 2 give 3 - 2
                    // = 1 < 2, so the removal takes this path.
                    if (selectedSize - includedCount < RewardsViewModel.minimumCount(section)) {
                        if (!item.modifierIds.isEmpty()) {
                            // indexToRemove may name a position in item.modifierIds; when it
                            // returns null, the first id is removed. The list is non-empty here,
                            // and the removed id is used to find the modifier to clear.
                            val removedIndex = model.indexToRemove(item)
                            val idToRemove =
                                if (removedIndex != null) {
                                    item.modifierIds.removeAt(removedIndex.toInt())
                                } else {
                                    item.modifierIds.removeAt(0)
                                }
                            var found: AppliedModifierInfo? = null
                            for (candidate in appliedModifiers) {
                                if (candidate.id == idToRemove) {
                                    found = candidate
                                    break
                                }
                            }
                            // An id with no matching applied modifier is only dropped from the
                            // item; nothing is cleared.
                            if (found != null) {
                                model.clearModifier(found, items, item)
                            }
                        } else if (items != null) {
                            // With no ids on the removed item, a modifier is picked from all of
                            // the section's modifiers. Its id is taken from the item named in its
                            // itemName, and then it is cleared. Without the item list, nothing
                            // happens here.
                            val appliedModifierInfo = RewardsViewModel.pickModifier(section.modifiers, selected)
                            if (appliedModifierInfo != null) {
                                val currentItem = RewardsViewModel.findItemByName(
                                    appliedModifierInfo.itemName.value as String,
                                    items
                                )
                                if (currentItem != null) {
                                    currentItem.modifierIds.remove(appliedModifierInfo.id)
                                }
                                model.clearModifier(appliedModifierInfo, items, item)
                            }
                        }
                    } else if (!item.modifierIds.isEmpty()) {
                        // Above the minimum, only the removed item's own modifier is released,
                        // using the same index rule as above.
                        val removedIndex = model.indexToRemove(item)
                        val idToRemove =
                            if (removedIndex != null) {
                                item.modifierIds.removeAt(removedIndex.toInt())
                            } else {
                                item.modifierIds.removeAt(0)
                            }
                        var found: AppliedModifierInfo? = null
                        for (candidate in appliedModifiers) {
                            if (candidate.id == idToRemove) {
                                found = candidate
                                break
                            }
                        }
                        if (found != null) {
                            model.clearModifier(found, items, item)
                        }
                    }
                }
                // Runs for every change kind, including the cases where nothing was assigned or
                // removed.
                model.saveModifiers()
            }
            else -> {
                // value is the padding to apply, composer is the Composer and y holds the changed
                // bits. target must be a BottomSheetState.
                val padding = value as PaddingValues
                val state = composer as Composer
                val changed = (y as Number).toInt()
                // When the caller left the padding bits open, 4 marks the padding as changed and 2
                // as the same. Example: changed 16 with equal padding gives 18, and 18 and 0x5b =
                // 18 allows skipping. Changed 16 with new padding gives 20, and the body runs.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((state as Composer).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // Skips when the inputs did not change.
                if ((dirty and 0x5b) == 18 && (state as Composer).skipping) {
                    (state as Composer).skipToGroupEnd()
                } else {
                    val impl = state as Composer
                    val context = impl.consume(LocalContext) as Context
                    // The remembered object is reused when present; only an empty slot makes
                    // E.Y_2.e build one from U.V_2.j(impl). Either way it must be a U.E_2, and its
                    // b is the CoroutineScope used for every launch in this branch.
                    val cachedScope = impl.rememberedValue()
                    val empty = Composer.Empty
                    val coroutineScope = (
                        if (cachedScope === empty) E.Y_2.e(U.V_2.j(impl), impl) else cachedScope
                    ) as U.E_2
                    val scope = coroutineScope.b
                    // The same scroll state is shared by the launcher, the column's scroll
                    // modifier and scrollAction.
                    val scrollState = H0.g0_2.e0(impl)
                    impl.startReplaceGroup(1171539224)
                    val scrollChanged = impl.changed(scrollState)
                    var obj = impl.rememberedValue()
                    // The launcher is rebuilt only when h(scrollState) is true or K() returned
                    // Composer.Empty.
                    val launcherRebuilt = scrollChanged || obj === empty
                    if (launcherRebuilt) {
                        obj = ScrollAnimationLauncher(scrollState, null)
                        impl.updateRememberedValue(obj)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val launchBlock = obj as Function2<Any?, Any?, Any?>
                    impl.endReplaceGroup()
                    // The launcher runs only in the composition that created it, so later
                    // recompositions with the same scroll state do not start it again.
                    if (launcherRebuilt) {
                        scope.launch(block = launchBlock)
                    }

                    // Scrollable column.
                    val modifier = Modifier
                    // The column node follows a fixed emission order: materialize the modifier,
                    // create or reuse the node, then set the measure policy, composition locals,
                    // compound key and modifier. The last endNode of the branch closes it.
                    val columnModifier = androidx.compose.foundation.layout.f_2.e(
                        H0.g0_2.l0(modifier, scrollState),
                        padding
                    )
                    val columnPolicy = E.E_2.a(Arrangement.Top, Alignment.Start, impl, 0)
                    val columnKey = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = dc.k_2.Q(impl, columnModifier)
                    val nodeFactory = G0.o_2.b
                    val hasApplier = impl.applier is Applier<*>
                    if (!hasApplier) {
                        A1.i_2.d0()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = G0.o_2.g
                    y0.c_2.x0(impl, columnPolicy, setMeasurePolicy)
                    val setLocals = G0.o_2.f
                    y0.c_2.x0(impl, columnLocals, setLocals)
                    val setCompositeKey = G0.o_2.j
                    // The compound key is written only when the node is new or the key differs
                    // from the remembered one, so an unchanged key is not applied again.
                    if (impl.inserting || impl.rememberedValue() != columnKey) {
                        impl.updateRememberedValue(columnKey); impl.apply(columnKey, setCompositeKey)
                    }
                    val setModifier = G0.o_2.d
                    y0.c_2.x0(impl, columnMaterialized, setModifier)

                    // Built on each run of the body from the remembered scope and the scroll
                    // state, then passed to Y5.c_2.y below.
                    val scrollAction = C.S(6, scope as kotlinx.coroutines.CoroutineScope, scrollState)

                    // Box holding the map.
                    val boxModifier = androidx.compose.foundation.layout.f_2.h(
                        modifier,
                        B8.k_2.f(modifier, Z6.ThemeDimens.a(impl).C, impl, impl).v,
                        0.0F,
                        2
                    )
                    // The box repeats the column's node sequence with its own policy, key, locals
                    // and modifier, reusing the same node factory and setters. The first endNode
                    // below closes it.
                    val boxPolicy = E.v_2.e(Alignment.TopStart, false)
                    val boxKey = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = dc.k_2.Q(impl, boxModifier)
                    if (!hasApplier) {
                        A1.i_2.d0()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    y0.c_2.x0(impl, boxPolicy, setMeasurePolicy)
                    y0.c_2.x0(impl, boxLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKey) {
                        impl.updateRememberedValue(boxKey); impl.apply(boxKey, setCompositeKey)
                    }
                    y0.c_2.x0(impl, boxMaterialized, setModifier)

                    val bottomSheetState = target as BottomSheetState
                    val serviceType = bottomSheetState.serviceType
                    val details = bottomSheetState.locationDetails
                    val coordinates: GeoLocationCoordinates
                    // Pickup uses the details' coordinates directly, with 0.0 for each one when
                    // details is null.
                    if (serviceType == ServiceType.PICKUP) {
                        coordinates = GeoLocationCoordinates(details?.lat ?: 0.0, details?.lng ?: 0.0)
                    } else if (details?.lat != 0.0 && details?.lng != 0.0) {
                        // A null details also lands here for other service types, since both null
                        // comparisons are true, and gives (0.0, 0.0). The lookup is reached only
                        // when details exists and its lat or lng equals 0.0. Example: a delivery
                        // with lat 40.5 and lng 0.0 is geocoded.
                        coordinates = GeoLocationCoordinates(details?.lat ?: 0.0, details?.lng ?: 0.0)
                    } else {
                        // Looks up the coordinates of the address once per address, off the main
                        // thread, in the composition's scope.
                        val address1 = details!!.address1 ?: ""
                        // details is non-null on this path, because a null details took the branch
                        // above.
                        impl.startReplaceGroup(-1254872411)
                        val addressChanged = impl.changed(address1)
                        var lookup = impl.rememberedValue()
                        // Each change of address1 creates a new state and starts a new lookup.
                        // Each coroutine writes only to the state created with it, so a result for
                        // an old address never reaches the new state.
                        if (addressChanged || lookup === empty) {
                            val found = mutableStateOf<GeoLocationCoordinates?>(null)
                            lookup = found
                            impl.updateRememberedValue(found)
                            scope.launch(Dispatchers.IO) {
                                var geocoded: GeoLocationCoordinates? = null
                                try {
                                    // Geocoder with a limit of 1 returns at most one match. An
                                    // empty or null list leaves geocoded null.
                                    val list = Geocoder(context, Locale.US).getFromLocationName(address1, 1)
                                    if (list != null && !list.isEmpty()) {
                                        val address = list.first()
                                        geocoded = GeoLocationCoordinates(
                                            address.latitude,
                                            address.longitude
                                        )
                                    }
                                } catch (e: IOException) {
                                }
                                // Writing the state from the IO coroutine makes a later
                                // recomposition read the found coordinates.
                                found.value = geocoded
                            }
                        }
                        impl.endReplaceGroup()
                        // A pending or failed lookup falls back to (0.0, 0.0), the same value as
                        // missing details.
                        @Suppress("UNCHECKED_CAST")
                        coordinates = (lookup as MutableState<GeoLocationCoordinates?>).value
                            ?: GeoLocationCoordinates(0.0, 0.0)
                    }
                    // Receives the resolved coordinates, the context and the service type inside
                    // the box; the endNode that follows closes the box.
                    dc.g_2.o(coordinates, context, bottomSheetState.serviceType, impl, 64)
                    impl.endNode()
                    // The calls from here on place content in the column after the box.
                    ld.a_2.t(impl, androidx.compose.foundation.layout.g_2.d(modifier, Z6.ThemeDimens.a(impl).C))
                    val onClose = bottomSheetState.onClose
                    Y5.c_2.y(
                        bottomSheetState.locationDetails,
                        bottomSheetState.summary,
                        onClose,
                        bottomSheetState.serviceType,
                        bottomSheetState.extras,
                        scrollAction,
                        impl,
                        70
                    )
                    A.y_2.r(modifier, Z6.ThemeDimens.a(impl).q, impl, true)
                    // Closes the column opened at the start of this branch. The two endNode calls
                    // must match the two startReusableNode calls.
                    impl.endNode()
                }
            }
        }
        return Unit
    }
}
