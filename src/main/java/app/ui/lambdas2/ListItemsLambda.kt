/*
 * Composes either a divider from a list of item groups (kind 0) or a full item group card (kind
 * 1). It takes the Composer from p1 and the changed flags from p2. Kind 0 passes the last group of
 * a two-entry list to Divider, together with dressingText built from that group and the
 * ItemGroupsState. Kind 1 emits a column whose background depends on the group's selection, then a
 * spacer, the header, the badge and the options in that order. onSelect and onRetry are forwarded
 * unchanged to Divider or GroupHeader.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.menu.ui.dressingText
import app.ui.compose4.Divider
import app.ui.itemgroup.GroupBadge
import app.ui.itemgroup.GroupHeader
import app.ui.itemgroup.GroupOptions
import app.ui.menu.model.ItemGroup
import app.ui.menu.model.ItemGroupsState
import app.ui.options.OptionsState
import app.dimens.AppColors
import app.dimens.AppThemeDimens as Dimens
import kotlin.collections.last

/**
 * items and section are stored untyped and cast back per kind. Kind 0 holds a List and an
 * ItemGroupsState; kind 1 holds an ItemGroup and an OptionsState.
 */
internal class ListItemsLambda private constructor(
    private val kind: Int,
    private val items: Any,
    private val section: Any,
    private val onSelect: (Any?) -> Unit,
    private val onRetry: () -> Unit
) : (Any?, Any?) -> Unit {

    constructor(group: ItemGroup, onSelect: (Any?) -> Unit, onRetry: () -> Unit, options: OptionsState) : this(
        1, group, options, onSelect, onRetry
    )

    constructor(p1: List<*>, p2: ItemGroupsState, p3: (Any?) -> Unit, p4: () -> Unit) : this(
        0, p1, p2, p3, p4
    )

    override fun invoke(p1: Any?, p2: Any?) {
        // The composer is cast before the branch, so p1 must be a Composer for both kinds.
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                val flags = (p2 as Number).toInt()
                // Skips only when the flags masked with 11 equal 2 and the composer is skipping.
                // For example, 6 may skip, but 3 never does.
                if ((flags and 11) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = items as List<*>
                    // Only a list of exactly two entries draws anything; empty and other sizes
                    // leave nothing. Both arguments are built from list.last().
                    if (list.size == 2) {
                        val first = list.last() as ItemGroup
                        val state = section as ItemGroupsState
                        val selectedOptions = state.selectedOptions
                        Divider(
                            first,
                            dressingText((list.last() as ItemGroup).id, state.itemId, selectedOptions),
                            onSelect,
                            onRetry,
                            composer,
                            72
                        )
                    }
                }
            }

            else -> {
                val flags = (p2 as Number).toInt()
                if ((flags and 11) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val group = items as ItemGroup
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        N0.l.b(modifier, true, ItemSemanticsLambda(group, 3)),
                        if ((group.selectedCount.value as Number).toInt() > 0 && group.highlightWhenSelected) {
                            AppColors.highlightColor
                        } else {
                            AppColors.defaultBackgroundColor
                        },
                        J.g_2.a(Dimens.current(composer).cardCornerRadius)
                    )
                    // The column stacks its children from the top and aligns them to the start.
                    val measurePolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = dc.k_2.Q(composer, backgroundModifier)
                    val constructor = G0.o_2.b
                    // If the applier is not an Applier, emission stops with a NullPointerException
                    // before the node is started.
                    if (composerImpl.applier !is Applier<*>) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // Emits the column layout node and sets its measure policy, locals and modifier
                    composerImpl.startReusableNode()
                    // Inserting creates the node from constructor; otherwise the existing node is
                    // reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composer, localMap, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    // The key hash is applied only on insert or when it differs from the
                    // remembered value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, materialized, G0.o_2.d)
                    val spacerHeight: Float
                    // A subtitle with nothing selected, or without highlighting, gives
                    // compactSpacing. Any other case gives regularSpacing. For example, subtitle
                    // "x" with count 0 is compact. An empty subtitle is regular. Count 2 with
                    // highlightWhenSelected true is regular.
                    if (group.subtitle.length > 0 &&
                        ((group.selectedCount.value as Number).toInt() == 0 || !group.highlightWhenSelected)
                    ) {
                        // Each branch opens its own replace group key, and both are closed by the
                        // shared endReplaceGroup below.
                        composerImpl.startReplaceGroup(1627483109)
                        spacerHeight = Dimens.current(composer).compactSpacing
                    } else {
                        composerImpl.startReplaceGroup(1627484266)
                        spacerHeight = Dimens.current(composer).regularSpacing
                    }
                    composerImpl.endReplaceGroup()
                    // The height chosen above goes into the modifier passed here, before the
                    // header is emitted.
                    ld.a_2.t(composer, androidx.compose.foundation.layout.g_2.d(modifier, spacerHeight))
                    val fullWidth = androidx.compose.foundation.layout.g_2.c(modifier, 1.0f)
                    val start = Alignment.CenterHorizontally
                    // The header, badge and options follow in this order inside the column. The
                    // header spans the full width and is centred horizontally.
                    GroupHeader(A.D_2.b(start, fullWidth), group, onSelect, onRetry, composer, 64)
                    GroupBadge(64, group, composer, E.H_2.c().then(HorizontalAlignElement(start)))
                    GroupOptions(group, section as OptionsState, composer, 72)
                    // Closes the column node opened by startReusableNode.
                    composerImpl.endNode()
                }
            }
        }
    }
}
