package app.cart2

import app.home.HomeReorderTileUIModel
import app.home2.HomeViewModel
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

// LaunchAction kind 1's names for home's sheet state, reset as the running sheet's hidden step
// (app.greetings.SheetHiddenCoroutine) resets it: no new order, not loading, no reorder tile picked.

fun GreetingsFragment.dismissGreetings() = homeViewModel.setNewOrder(false)

val HomeViewModel.isGreetingVisible get() = ordersLoading

fun HomeViewModel.selectGreeting(tile: HomeReorderTileUIModel?) { reorderCard = tile }
