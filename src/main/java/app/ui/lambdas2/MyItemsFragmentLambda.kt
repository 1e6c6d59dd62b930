package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment

/**
 * My items' step once the saved location is set on its view model after a location change (the first commit's
 * MyItemsRefreshCollector hands it to the location read): the cart's check at that location and the recent
 * items load again (MyItemsFragment.refreshItems). Written from that call.
 */
class MyItemsFragmentLambda(private val fragment: MyItemsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(location: Any?) {
        when (kind) {
            else -> fragment.refreshItems()
        }
    }
}
