/**
 * Bridge: the shrunk name of androidx.compose.runtime.ComposerImpl (internal; every member called is on Composer).
 * Its shrunk members are the extensions below (tools/obfuscated-compose.md gives the evidence of each).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package U

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope

typealias s_2 = androidx.compose.runtime.Composer

/** startRestartGroup(key) */
fun Composer.X(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup() */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceGroup(key) */
fun Composer.V(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup(key) (the inline layouts' groups) */
@Suppress("DEPRECATION")
fun Composer.W(key: Int) = startReplaceableGroup(key)

/** end(isNode): endNode() for a node opened by Z(), else endReplaceGroup() */
fun Composer.s(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** ComposerImpl's private end(isNode) under its own name, as lowered layouts call it on a Composer: as `s` above */
fun Composer.end(isNode: Boolean) = s(isNode)

/** getSkipping() */
fun Composer.A(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.P() = skipToGroupEnd()

/** getCompoundKeyHash() */
val Composer.P: Int get() = compoundKeyHash

/** getInserting() */
val Composer.O: Boolean get() = inserting

/** getApplier() */
val Composer.a: Applier<*> get() = applier

/** rememberedValue() */
fun Composer.K(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.f0(value: Any?) = updateRememberedValue(value)

/** changed(Object) */
fun Composer.h(value: Any?): Boolean = changed(value)

/** changedInstance(Object) */
fun Composer.j(value: Any?): Boolean = changedInstance(value)

/** changed(Boolean) */
fun Composer.i(value: Boolean): Boolean = changed(value)

/** changed(Int) */
fun Composer.f(value: Int): Boolean = changed(value)

/** getDefaultsInvalid() */
fun Composer.z(): Boolean = defaultsInvalid

/** endDefaults() */
fun Composer.t() = endDefaults()

/** startReusableNode() */
fun Composer.Z() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.n(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.i0() = useNode()

/** getCurrentCompositionLocalMap() */
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

/** consume(local) */
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)

/** getRecomposeScope() */
fun Composer.y(): RecomposeScope? = recomposeScope

/** the block of a restart scope: `scope.d = block` = updateScope(block) */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart block is only set")
    set(block) = updateScope(block)
