/**
 * Bridge: the shrunk name of an R8-merged class of library statics (f = the lowered LazyColumn call, with its default
 * mask, or as source calls it with named arguments, `app/cart2/CartSectionContent.kt`; N = rememberSaveable(inputs, saver,
 * key, init), lowered or as source calls it; S(modifier, z) = Modifier.zIndex,
 * a selection badge drawn over an item's image).
 */
package com.bumptech.glide

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import runtime.inComposition

object d_2 {
    @JvmStatic
    fun S(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)

    /** v(view) = Navigation.findNavController(view) (the empty cart's browse button steps back with it). */
    @JvmStatic
    fun v(view: android.view.View): androidx.navigation.NavController = androidx.navigation.Navigation.findNavController(view)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
          verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
          userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        inComposition(composer) {
            val reverse = if (given(3)) reverseLayout else false
            LazyColumn(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && state != null) state else rememberLazyListState(),
                if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                reverse,
                if (given(4) && verticalArrangement != null) verticalArrangement else if (!reverse) Arrangement.Top else Arrangement.Bottom,
                if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
                if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                if (given(7)) userScrollEnabled else true,
                content as LazyListScope.() -> Unit)
        }
    }

    /** f as source calls it (its JVM shape is the lowered f's, so another JVM name): LazyColumn with its defaults, e.g. `f(modifier, horizontalAlignment = CenterHorizontally) { ... }`. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @JvmName("lazyColumn")
    fun f(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(),
          contentPadding: PaddingValues = PaddingValues(0.dp), reverseLayout: Boolean = false,
          verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
          horizontalAlignment: Alignment.Horizontal = Alignment.Start,
          flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(), userScrollEnabled: Boolean = true,
          content: LazyListScope.() -> Unit) =
        LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, content)

    /** A button whose content is [label], enabled while [enabled] (PhoneNumberFieldContent's continue button). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun d(label: @androidx.compose.runtime.Composable () -> Unit, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
        androidx.compose.material.Button(onClick = onClick, modifier = modifier, enabled = enabled) { label() }
    }

    /** rememberSaveable(*inputs, saver, key, init) lowered: composer, change flags and default mask (2 saver, 4 key). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun N(inputs: Array<*>, saver: Any?, key: String?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any =
        inComposition(composer) {
            androidx.compose.runtime.saveable.rememberSaveable(
                *inputs, saver = (saver ?: androidx.compose.runtime.saveable.autoSaver<Any>()) as androidx.compose.runtime.saveable.Saver<Any, out Any>,
                key = key, init = { init() as Any }
            )
        }

    /** The same call as a composable source calls it. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun N(inputs: Array<*>, saver: Any?, key: String?, init: Function0<*>): Any =
        N(inputs, saver, key, init, androidx.compose.runtime.currentComposer, 0, 0)
}
