/*
 * Dispatches one of eight cart and menu callbacks chosen by variant, each reading its inputs from
 * the untyped target and extra fields. Most branches only perform side effects and return Unit.
 * Variant 2 returns an AnnotatedString and variant 6 returns a view model provider factory, so
 * callers must know which variant they hold before using the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas2

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.cart2.CategorySelectCoroutine
import app.constants.CartNavigationEvent
import app.ui.compose3.ObserveStateCoroutine
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.CartAction
import menu.MenuItemUIModel
import A0.s
import K.a
import K.c
import K.d
import P.a
import P.b
import P.c
import P.p
import androidx.compose.foundation.text.TextLinkScope

class CartCallbackAction(
    private val variant: Int,
    private val target: Any?,
    private val extra: Any?,
): Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val item = target as MenuItemUIModel
                // Out-of-stock items are ignored, and the call returns Unit without invoking the
                // cart handler.
                if (item.inStock) {
                    val onCartAction = extra as Function2<MenuItemUIModel, CartAction, Unit>
                    onCartAction.invoke(item, CartAction.ADD)
                }
            }
            1 -> {
                val fragment = target as CartFragment
                // The flag is set before either navigation path runs.
                fragment.menuNavigationRequested = true
                val view = extra as ComposeView
                if (app.menu.ui.MoneyFormatter.isOnDestination(A0.r_2.y(view), R.id.menuItemsFragment)) {
                    com.bumptech.glide.d_2.v(view).s()
                    // This is a standalone main-thread scope, so the coroutine is not tied to the
                    // fragment's lifecycle.
                    CoroutineScope(Dispatchers.Main).launch(block = CategorySelectCoroutine(fragment, null))
                } else {
                    // Otherwise MainActivity navigates to the full menu with
                    // MOVE_TO_FIRST_SIMPLE_ITEM_CATEGORY set to true; a fragment with no activity
                    // makes the cast throw.
                    val bundle = Bundle()
                    bundle.putBoolean("MOVE_TO_FIRST_SIMPLE_ITEM_CATEGORY", true)
                    (fragment.getActivity() as MainActivity).navigate(CartNavigationEvent.CART_TO_FULL_MENU, bundle, fragment)
                }
                // Runs after either path: a() is called on the launcher result only when that
                // result is non-null.
                val currentData = fragment.permissionLauncher.a()
                currentData?.a()
            }
            2 -> {
                // Applies the pending annotators to the initial text and caches the result.
                val cache = target as TextLinkScope?
                if (cache != null) {
                    val entries = cache.d
                    // With no entries in d, the value already held in c is reused. Otherwise the
                    // text is rebuilt from a by running every entry, in order, against one scope
                    // over a single builder.
                    val text = if (entries.isEmpty()) {
                        cache.c
                    } else {
                        val builder = AnnotatedString.Builder()
                        builder.append(cache.a)
                        val scope = K.F0_2(builder)
                        for (index in 0 until entries.size) {
                            entries[index].invoke(scope)
                        }
                        builder.toAnnotatedString()
                    }
                    cache.c = text
                    // A null result, or a null target, falls through to the AnnotatedString passed
                    // as extra.
                    if (text != null) {
                        return text
                    }
                }
                return extra as AnnotatedString
            }
            3 -> {
                // a() runs only for a non-null controller, and always before the confirm callback.
                val nextAction = target as androidx.compose.ui.platform.SoftwareKeyboardController?
                nextAction?.a()
                val onConfirm = extra as Function0<*>
                onConfirm.invoke()
            }
            4 -> {
                // Once an item that is no longer current finishes, drop it and request recomposition.
                val cartState = extra as P.S1_2
                val current = cartState.a
                val newAddress = target as androidx.compose.material.SnackbarData
                // The comparison uses equals, so an item equal to a leaves the list and c
                // untouched.
                if (newAddress != current) {
                    cartState.b.removeAll(A.P_2(newAddress, 11))
                    val result = cartState.c
                    if (result != null) {
                        // The p call is skipped when c or its b is null.
                        result.b?.p(result, null)
                    }
                }
            }
            5 -> {
                val scope = target as CoroutineScope
                // The coroutine is a child of the caller's scope and is cancelled with it.
                scope.launch(block = ObserveStateCoroutine(extra as androidx.compose.material.BottomSheetScaffoldState, null))
            }
            6 -> {
                // Prefers the owner's default factory, else the fragment's.
                val candidate = (extra as Lazy<*>).value
                val owner = if (candidate is HasDefaultViewModelProviderFactory) candidate else null
                val hasFactory = owner?.defaultViewModelProviderFactory
                if (hasFactory != null) {
                    return hasFactory
                }
                val fragment = target as Fragment
                return fragment.defaultViewModelProviderFactory
            }
            else -> {
                // Every variant above 6 passes the extra string to the target function.
                val block = target as Function1<String, Unit>
                val query = extra as String
                block.invoke(query)
            }
        }
        return Unit
    }
}
