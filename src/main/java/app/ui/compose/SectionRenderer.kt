/*
 * Emits one layout node for a y0_2 state inside a restart group, and uses the Composer's
 * changed-flag pairs so that a call with unchanged inputs is skipped. renderSectionWithDefaults
 * resolves a default modifier and remembers one y0_2 per slot. It then forwards to renderSection
 * with its flags shifted up by one pair. After endRestartGroup, each function registers a replay
 * object on the scope it gets back, so a recomposition repeats the same call.
 */
package app.ui.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import A5.D0
import E0.c0_2
import E0.s0_2
import E0.y0_2

object SectionRenderer {
    @JvmField
    val defaultLambda = s0_2(0)

    @JvmStatic
    fun renderSection(state: y0_2, modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-511989831)
        var flags: Int
        // Each input has a two-bit pair: mask 6 for state, 0x30 for modifier and 0x180 for
        // content. A zero pair means the caller did not report anything, so the Composer is asked,
        // which gives 4, 32 or 256 on change and 2, 16 or 128 otherwise.
        if ((changed and 6) == 0) {
            flags = changed or (if (impl.changedInstance(state)) 4 else 2)
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (impl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (impl.changedInstance(content)) 256 else 128)
        }
        // Skip when every input is known to be unchanged
        if ((flags and 0x93) == 146 && impl.skipping) {
            // Example: flags 0x92 (2+16+128, every pair unchanged, bit 0 clear) passes the 0x93
            // test. A state pair of 4 leaves the 2 bit clear and forces a full run.
            impl.skipToGroupEnd()
        } else {
            val keyHash = impl.compoundKeyHash
            val parentRef = A1.i_2.g0(impl)
            val materialized = dc.k_2.Q(impl, modifier)
            val locals = impl.currentCompositionLocalMap
            val factory = G0.L_2.h
            if (impl.applier !is Applier<*>) { A1.i_2.d0(); throw NullPointerException() }
            impl.startReusableNode()
            // The node is created on first insertion and reused on later recompositions.
            if (impl.inserting) { impl.createNode(factory) } else { impl.useNode() }
            // state, parentRef and content are each passed to y0.c_2.x0 together with a member of
            // state, and then locals and the materialized modifier together with members of
            // G0.o_2.
            y0.c_2.x0(impl, state, state.c)
            y0.c_2.x0(impl, parentRef, state.d)
            y0.c_2.x0(impl, content, state.e)
            y0.c_2.x0(impl, locals, G0.o_2.f)
            y0.c_2.x0(impl, materialized, G0.o_2.d)
            val setHash = G0.o_2.j
            // The compound key hash is written only on insertion or when the remembered value
            // differs from it.
            if (impl.inserting || impl.rememberedValue() != keyHash) { A.G_2.q(keyHash, impl, keyHash, setHash) }
            impl.endNode()
            if (impl.skipping) {
                // In the skipping case, a replace group with a different key is opened and closed
                // empty, so the remembered D0 is neither read nor written.
                impl.startReplaceGroup(-26502501)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-26580342)
                val stateChanged = impl.changedInstance(state)
                var cached = impl.rememberedValue()
                // The D0 is rebuilt only when state compares changed or the slot still holds
                // Composer.Empty; otherwise the stored one is reused.
                if (stateChanged || cached == Composer.Empty) {
                    cached = D0(state, 3)
                    impl.updateRememberedValue(cached)
                }
                U.V_2.i(cached as Function0<Unit>, impl)
                impl.endReplaceGroup()
            }
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The replay object keeps the original changed value rather than the computed flags,
            // so the next call compares its inputs again.
            scope.d = DeferredRenderWithBinding(state, modifier, content, changed, 0)
        }
    }

    @JvmStatic
    fun renderSectionWithDefaults(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1298353104)
        val flags: Int
        var resolvedModifier = modifier
        // Bit 0 of defaults means the modifier is replaced by Modifier, so its pair is forced to 6
        // and never compared.
        if ((defaults and 1) != 0) {
            flags = changed or 6
        } else {
            // Without the default, the modifier pair (mask 6) is filled from impl.changed in the
            // same way as in renderSection.
            if ((changed and 6) == 0) {
                flags = changed or (if (impl.changed(resolvedModifier)) 4 else 2)
            } else {
                flags = changed
            }
        }
        var allFlags = flags
        // Here pair 1 (mask 0x30) holds content, one pair lower than its position in
        // renderSection.
        if ((changed and 0x30) == 0) {
            allFlags = allFlags or (if (impl.changedInstance(content)) 32 else 16)
        }
        // Mask 0x13 tests bit 0 and the low bit of both pairs, and 18 (2+16) passes only when both
        // pairs report unchanged. A forced default pair of 6 includes 2, so a default modifier
        // never blocks skipping.
        if ((allFlags and 0x13) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            if ((defaults and 1) != 0) {
                resolvedModifier = Modifier
            }
            // The y0_2 is created only while the slot holds Composer.Empty and is kept for later
            // recompositions; nothing here replaces it.
            var cached = impl.rememberedValue()
            if (cached == Composer.Empty) {
                cached = y0_2(c0_2.a)
                impl.updateRememberedValue(cached)
            }
            // Shifting left by 3 moves pair 0 to 0x30 and pair 1 to 0x180, which matches
            // renderSection's modifier and content pairs. Masking with 0x3f0 drops bit 0 and
            // leaves the state pair at zero, so renderSection checks state itself. Example: 0x12
            // becomes 0x90.
            renderSection(cached as y0_2, resolvedModifier, content, impl, (allFlags shl 3) and 0x3f0)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The replay object receives the original changed and defaults values, so the default
            // bit is applied again on the next call.
            scope.d = DeferredRender(resolvedModifier, content, changed, defaults)
        }
    }
}
