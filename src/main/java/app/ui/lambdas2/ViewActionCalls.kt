@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas2

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsicInfo
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.lifecycle.ViewModelProvider
import app.cart5.MenuViewModel
import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment

/** Members that ViewAction reads under names the running classes don't hold, written from its calls. */

/** The full menu's action (ViewAction kind 2, kind 0: the menu items loaded again). */
typealias FragmentAction = fragments.FragmentAction

/** Runs the action once a connection is there (else the fragment's offline state). */
fun BaseFragment.runAction(action: () -> Any?) = requireNetworkThen { action() }

/** The builder's menu loaded again (ViewAction kind 1). */
fun MenuViewModel.refresh() = loadMenuAndLocationStores()

/** Contact support's loader (ViewAction kind 11). */
fun BaseFragment.showLoading(show: Boolean) = setOverlayVisible(show)

/** The order details' view model (the fragment's own, from its store). */
val OrderDetailsFragment.viewModel: ReorderViewModel get() = ViewModelProvider(this)[ReorderViewModel::class.java]

/** The order loaded again (ViewAction's last kind, online): the order history the details read from, refreshed. */
@Suppress("UNUSED_PARAMETER")
fun ReorderViewModel.loadOrder(orderId: Any?, refresh: Boolean) = refreshOrderHistory()

/** The number of items in the chosen category (the full menu's, ViewAction kind 5). */
val MenuViewModel.itemCount: State<Int> get() = derivedStateOf { categoryItems.value.size }

/** The paragraphs' intrinsics of a text (ViewAction kind 9, the widest of them). */
internal val MultiParagraphIntrinsics.e: List<ParagraphIntrinsicInfo> get() = infoList

internal val ParagraphIntrinsicInfo.a: ParagraphIntrinsics get() = component1()

fun ParagraphIntrinsics.a(): Float = maxIntrinsicWidth

/** A response's headers, which its cache control is parsed from (ViewAction kind 16). */
val okhttp3.Response.f: okhttp3.Headers get() = headers
