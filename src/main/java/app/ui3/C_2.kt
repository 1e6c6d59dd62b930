/**
 * Bridge: the shrunk name of androidx.activity.OnBackPressedDispatcher (c = the callback of the back
 * gesture in progress, b = the callbacks added; both private in the library, so read by reflection;
 * d = onBackPressed; a(owner, callback) = addCallback, as BackHandler's effect adds its callback).
 */
package app.ui3

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

typealias C_2 = OnBackPressedDispatcher

private fun C_2.field(name: String): Any? =
    OnBackPressedDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val C_2.c: OnBackPressedCallback? get() = field("inProgressCallback") as OnBackPressedCallback?

@Suppress("UNCHECKED_CAST")
val C_2.b: MutableList<OnBackPressedCallback> get() = field("onBackPressedCallbacks") as MutableList<OnBackPressedCallback>

fun OnBackPressedDispatcher.d() = onBackPressed()

fun OnBackPressedDispatcher.a(owner: androidx.lifecycle.LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)
