package app.ui.lambdas2

import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.base.BaseFragment

/*
 * The order details' members FlowRowContentLambda's location choice reads (the location, then two flags, as the first
 * commit's app.checkout.compose.ActionLambda hands them to setFirst and setSecond): each hands on to the running member.
 */

/** The chosen address can be delivered to (kept under "isDeliveryLocationServiceAble"). */
fun ReorderViewModel.setSelected(value: Boolean) = setFirst(value)

/** Delivery is paused at the chosen restaurant (kept under "isDeliveryPaused"). */
fun ReorderViewModel.setVisible(value: Boolean) = setSecond(value)

/** The fragment's loader shown or hidden. */
fun BaseFragment.showProgress(show: Boolean) = setOverlayVisible(show)
