/**
 * Bridge: the shrunk name of androidx.compose.material.FadeInFadeOutState, the snackbar host's fade state (private to
 * its library file, read by reflection): a = current (the snackbar now shown), b = items (the fading ones),
 * c = the recompose scope. On that scope, b stands for its owner and b.p(scope, null) invalidates the scope.
 */
package P

import androidx.compose.runtime.RecomposeScope

typealias S1_2 = Any

private fun fadeField(name: String) =
    Class.forName("androidx.compose.material.FadeInFadeOutState").getDeclaredField(name).apply { isAccessible = true }
private val currentField by lazy { fadeField("current") }
private val itemsField by lazy { fadeField("items") }
private val scopeField by lazy { fadeField("scope") }
private val keyField by lazy {
    Class.forName("androidx.compose.material.FadeInFadeOutAnimationItem").getDeclaredField("key").apply { isAccessible = true }
}

val S1_2.a: Any? get() = currentField.get(this)

@Suppress("UNCHECKED_CAST")
val S1_2.b: MutableList<Any?> get() = itemsField.get(this) as MutableList<Any?>

val S1_2.c: RecomposeScope? get() = scopeField.get(this) as RecomposeScope?

/** The key of one of the fading items (FadeInFadeOutAnimationItem.key). */
fun fadeItemKey(item: Any?): Any? = keyField.get(item)

val RecomposeScope.b: RecomposeScope? get() = this

fun RecomposeScope.p(scope: RecomposeScope, instance: Any?) = scope.invalidate()
