/*
 * Measures and emits a wrapping flow layout in Compose. flowLayout remembers, in order, an
 * overflow state, a FlowMeasurePolicy built on that state, the list of content lambdas with
 * optional expand and collapse indicators, and a measure policy wrapping the FlowMeasurePolicy,
 * then emits one layout node whose children come from that list. measureLinesSize walks
 * measurables line by line with a LineBreaker to total the cross-axis size and count the items
 * that fit, measureItemSize sizes one item, and nextMeasurableOrNull pulls the next item from an
 * ItemIterator or a plain iterator. Because rememberedValue reads slots in sequence, the order of
 * the remember steps must stay the same between compositions.
 */
package app.checkout.support

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LayoutHelper {
    /**
     * Shared by every FlowMeasurePolicy that flowLayout creates, as its cross-axis alignment.
     */
    @JvmField
    val DefaultSpec = CrossAxisAlignment(Alignment.Top)

    // Lays out the content in wrapping lines; every optional parameter is taken as defaulted.
    @JvmStatic
    fun flowLayout(
        modifier: Modifier?,
        horizontalArrangement: HorizontalArrangement?,
        verticalArrangement: VerticalArrangement?,
        maxItemsInMainAxis: Int,
        maxLines: Int,
        overflow: FlowOverflow?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(437853230)
        // Fixed bits are ORed into changed for every parameter except content; content's bits
        // under 0x180000 are filled only when the caller left them zero, with 1048576 when
        // changedInstance reports a new lambda and 524288 when it is the same.
        var dirty = changed or 0x36db6
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (impl.changedInstance(content)) 1048576 else 524288
        }
        val resolvedModifier: Modifier?
        val resolvedHorizontal: HorizontalArrangement?
        val resolvedVertical: VerticalArrangement?
        val resolvedOverflow: FlowOverflow?
        var maxItems = maxItemsInMainAxis
        var lines = maxLines
        // Masking with 0x92493 gives 599186 (0x92492) only when no parameter bit reports a change
        // and no forced recomposition is asked; with skipping allowed the group is skipped and the
        // incoming arguments go to the restart lambda unchanged.
        if ((0x92493 and dirty) == 599186 && impl.skipping) {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedHorizontal = horizontalArrangement
            resolvedVertical = verticalArrangement
            resolvedOverflow = overflow
        } else {
            val defaultModifier = Modifier
            val horizontal = Arrangements.rowDefault
            val vertical = Arrangements.columnDefault
            val overflowConfig = FlowOverflow.DEFAULT
            resolvedHorizontal = horizontal
            resolvedVertical = vertical
            resolvedOverflow = overflowConfig
            val overflowChanged = dirty and 0x70000
            val empty = Composer.Empty
            var stateSlot = impl.rememberedValue()
            // Overflow bits equal to 131072 mark the overflow argument as changed, which rebuilds
            // the state; otherwise the state from the first composition is kept.
            if (overflowChanged == 131072 || stateSlot === empty) {
                stateSlot = FlowOverflowState(overflowConfig.mode, overflowConfig.minCount)
                impl.updateRememberedValue(stateSlot)
            }
            val state = stateSlot as FlowOverflowState
            val shifted = dirty shr 3
            // Each test calls impl.changed only when the caller's bits for that slot depart from
            // the fixed pattern; with just the bits from 0x36db6, shifted and 0xe is 6 and 6 xor 6
            // is 0, so no such call runs and only impl.changed(state) decides whether the policy
            // is rebuilt.
            val arrangementsChanged = (((shifted and 0xe) xor 6) > 4 && impl.changed(horizontal)) or
                (((shifted and 0x70) xor 0x30) > 32 && impl.changed(vertical)) or
                (((shifted and 0x380) xor 0x180) > 256 && impl.changed(Int.MAX_VALUE))
            val policyChanged = (((shifted and 0x1c00) xor 0xc00) > 2048 && impl.changed(Int.MAX_VALUE)) or
                arrangementsChanged or impl.changed(state)
            var policySlot = impl.rememberedValue()
            if (policyChanged || policySlot === empty) {
                // Spacings are read once here and stored in the policy, so changed spacing values
                // reach measurement only when the policy is rebuilt.
                val horizontalSpacing = horizontal.spacing()
                val verticalSpacing = vertical.spacing()
                policySlot = FlowMeasurePolicy(
                    horizontal, vertical, horizontalSpacing, DefaultSpec, verticalSpacing,
                    Int.MAX_VALUE, Int.MAX_VALUE, state
                )
                impl.updateRememberedValue(policySlot)
            }
            val policy = policySlot as FlowMeasurePolicy
            // Contents are rebuilt when content bits are 1048576, meaning a new content lambda, or
            // when the overflow changed, since the indicator entries are made from the overflow
            // state.
            val contentChanged = ((dirty and 0x380000) == 1048576) or (overflowChanged == 131072)
            var contentSlot = impl.rememberedValue()
            if (contentChanged || contentSlot === empty) {
                val contents = ArrayList<Any?>()
                contentSlot = contents
                // The wrapped content always sits first in the list, followed by at most an expand
                // and a collapse indicator.
                val wrapped = FlowContentLambda(content, 0)
                contents.add(androidx.compose.runtime.internal.composableLambdaInstance(-139531073, true, wrapped))
                val expandProvider = overflowConfig.expandIndicator
                val expandContent = if (expandProvider != null) {
                    expandProvider.invoke(state) as kotlin.Function2<*, *, *>?
                } else {
                    null
                }
                val collapseProvider = overflowConfig.collapseIndicator
                val collapseContent = if (collapseProvider != null) {
                    collapseProvider.invoke(state) as kotlin.Function2<*, *, *>?
                } else {
                    null
                }
                // A mapped value of 1 adds only the expand indicator, 2 adds the expand then the
                // collapse indicator, and any other value adds neither; a null indicator is never
                // added.
                when (FlowWhenMappings.`$EnumSwitchMapping$0`[z.k_2.a(2)]) {
                    1 -> {
                        if (expandContent != null) {
                            contents.add(expandContent)
                        }
                    }
                    2 -> {
                        if (expandContent != null) {
                            contents.add(expandContent)
                        }
                        if (collapseContent != null) {
                            contents.add(collapseContent)
                        }
                    }
                    else -> {}
                }
                impl.updateRememberedValue(contentSlot)
            }
            val contents = contentSlot as List<*>
            // measureContent is created on each composition but reads the remembered contents
            // list, so it sees the same entries until they are rebuilt.
            val measureContent = androidx.compose.runtime.internal.composableLambdaInstance(-1953651383, true, E0.B_2(contents, 0))
            val measurePolicyChanged = impl.changed(policy)
            var measurePolicySlot = impl.rememberedValue()
            if (measurePolicyChanged || measurePolicySlot === empty) {
                measurePolicySlot = E0.b0_2(policy)
                impl.updateRememberedValue(measurePolicySlot)
            }
            val measurePolicy = measurePolicySlot as E0.V_2
            val compositeKeyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val materialized = dc.k_2.Q(impl, defaultModifier)
            val factory = G0.o_2.b
            if (impl.applier !is Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            impl.startReusableNode()
            // A new node is created with factory only while inserting, otherwise the existing node
            // is reused; the steps that follow run against that node in a fixed order: measure
            // policy, locals, key hash, modifier, then the content.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            y0.c_2.x0(impl, measurePolicy, G0.o_2.g)
            y0.c_2.x0(impl, locals, G0.o_2.f)
            val setKeyHash = G0.o_2.j
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged hash causes no update.
            if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                impl.updateRememberedValue(compositeKeyHash); impl.apply(compositeKeyHash, setKeyHash)
            }
            y0.c_2.x0(impl, materialized, G0.o_2.d)
            // Content runs between startReusableNode and endNode so that the children it emits
            // belong to this node.
            measureContent.invoke(impl, 0)
            impl.endNode()
            // These resolved values, not the caller's arguments, go to the restart lambda: the
            // default modifier and Int.MAX_VALUE for both limits.
            resolvedModifier = defaultModifier
            lines = Int.MAX_VALUE
            maxItems = Int.MAX_VALUE
        }
        // endRestartGroup returns null when the group needs no restart; otherwise
        // FlowLayoutRestart keeps the resolved arguments and the original changed mask.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.d = FlowLayoutRestart(
                resolvedModifier, resolvedHorizontal, resolvedVertical, maxItems, lines,
                resolvedOverflow, content, changed
            )
        }
    }

    // Returns the packed total cross-axis size and the number of items that fit.
    @JvmStatic
    fun measureLinesSize(
        measurables: List<*>,
        mainAxisSize: kotlin.Function3,
        crossAxisSize: kotlin.Function3,
        mainAxisAvailable: Int,
        mainAxisSpacing: Int,
        crossAxisSpacing: Int,
        maxItemsInMainAxis: Int,
        maxLines: Int,
        overflowState: FlowOverflowState
    ): Long {
        // An empty list returns zero size and zero items without creating a LineBreaker.
        if (measurables.isEmpty()) {
            return w.l.a(0, 0)
        }
        val constraints = T2.f_2.d(0, mainAxisAvailable, 0, Int.MAX_VALUE)
        val breaker = LineBreaker(
            maxItemsInMainAxis, overflowState, constraints, maxLines, mainAxisSpacing, crossAxisSpacing
        )
        // The first item's cross size is found with the full available main axis, then its main
        // size with that cross size; the loop repeats this for each later item.
        val first = measurables.getOrNull(0) as E0.U_2?
        var crossSize = if (first != null) {
            (crossAxisSize.invoke(first, 0, mainAxisAvailable) as Number).toInt()
        } else {
            0
        }
        var mainSize = if (first != null) {
            (mainAxisSize.invoke(first, 0, crossSize) as Number).toInt()
        } else {
            0
        }
        val hasMore = measurables.size > 1
        val firstRemaining = w.l.a(mainAxisAvailable, Int.MAX_VALUE)
        val firstSize = if (first == null) null else w.l(w.l.a(mainSize, crossSize))
        // If the breaker reports overflow before any item is placed, the result carries only the
        // low 32 bits of indicatorSize.a, or 0 when there is no indicator, with a count of 0.
        if (breaker.nextBreak(hasMore, 0, firstRemaining, firstSize, 0, 0, 0, false, false).isOverflow) {
            val indicatorSize = overflowState.indicatorSize(0, 0, first != null)
            return w.l.a(if (indicatorSize != null) (indicatorSize.a and 0xffffffffL).toInt() else 0, 0)
        }
        val count = measurables.size
        var remaining = mainAxisAvailable
        var index = 0
        var lastIndex = 0
        var lineStart = 0
        var lineIndex = 0
        var totalCross = 0
        var lineCross = 0
        while (true) {
            // Once all items are consumed the loop stops, and index becomes the item count in the
            // result.
            if (index >= count) {
                index = lastIndex
                break
            }
            // remaining drops by each item's main size, which from the second item on includes
            // mainAxisSpacing; with 100 available, spacing 10 and items of 30, remaining goes to
            // 70, then to 30 after the second item.
            remaining -= mainSize
            val next = index + 1
            lineCross = Math.max(lineCross, crossSize)
            val nextItem = measurables.getOrNull(next) as E0.U_2?
            crossSize = if (nextItem != null) {
                (crossAxisSize.invoke(nextItem, next, mainAxisAvailable) as Number).toInt()
            } else {
                0
            }
            mainSize = if (nextItem != null) {
                (mainAxisSize.invoke(nextItem, next, crossSize) as Number).toInt() + mainAxisSpacing
            } else {
                0
            }
            val hasNext = next + 1 < measurables.size
            val itemsInLine = next - lineStart
            val remainingSize = w.l.a(remaining, Int.MAX_VALUE)
            val nextSize = if (nextItem == null) null else w.l(w.l.a(mainSize, crossSize))
            index = next
            val lineBreak = breaker.nextBreak(
                hasNext, itemsInLine, remainingSize, nextSize, lineIndex, totalCross, lineCross, false, false
            )
            if (lineBreak.isNewLine) {
                // Each finished line adds its tallest cross size plus crossAxisSpacing, and the
                // single trailing spacing is taken off at the return; for lines of 20 and 15 with
                // spacing 8, totalCross goes to 28, then 51, and 43 is returned.
                totalCross = lineCross + crossAxisSpacing + totalCross
                val overflowInfo = breaker.overflowInfo(
                    lineBreak, nextItem != null, lineIndex, totalCross, remaining, itemsInLine
                )
                // The next item opens a new line, so the leading spacing that was added to its
                // main size is removed.
                mainSize -= mainAxisSpacing
                lineIndex++
                if (lineBreak.isOverflow) {
                    // On overflow, a shown indicator adds its low 32 bits plus one more
                    // crossAxisSpacing; a hidden or missing indicator adds nothing before the loop
                    // stops.
                    totalCross = if (overflowInfo != null && !overflowInfo.hidden) {
                        totalCross + ((overflowInfo.size and 0xffffffffL).toInt() + crossAxisSpacing)
                    } else {
                        totalCross
                    }
                    break
                }
                remaining = mainAxisAvailable
                lineStart = index
                lineCross = 0
            }
            lastIndex = index
        }
        return w.l.a(totalCross - crossAxisSpacing, index)
    }

    @JvmStatic
    fun measureItemSize(
        measurable: E0.U_2,
        policy: FlowMeasurePolicy,
        constraints: Long,
        onMeasured: Function1<E0.k0_2, *>
    ): Long {
        val size: Long
        // Only when this value is exactly 0.0f is the item measured with constraints; onMeasured
        // receives the placeable before the size is built from its m0() and l0().
        if (H0.g0_2.W(H0.g0_2.U(measurable)) == 0.0f) {
            H0.g0_2.U(measurable)
            val placeable = measurable.a(constraints)
            onMeasured.invoke(placeable)
            size = w.l.a(placeable.m0(), placeable.l0())
        } else {
            // Weighted items are sized from their intrinsics instead of being measured.
            val width = measurable.Y(Int.MAX_VALUE)
            size = w.l.a(width, measurable.f0(width))
        }
        return size
    }

    @JvmStatic
    fun nextMeasurableOrNull(iterator: Iterator<*>, lineInfo: FlowLineInfo?): E0.U_2? {
        var measurable: E0.U_2? = null
        try {
            // An ItemIterator supplies its next item for the line that lineInfo describes.
            if (iterator is ItemIterator) {
                return iterator.getNext(lineInfo)
            }
            // A plain iterator's next element is cast to E0.U_2; only IndexOutOfBoundsException
            // becomes null, and any other exception from next() or from the cast propagates.
            measurable = iterator.next() as E0.U_2
        } catch (e: IndexOutOfBoundsException) {
            // No further item: null is returned.
        }
        return measurable
    }
}
