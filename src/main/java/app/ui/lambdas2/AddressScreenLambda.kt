package app.ui.lambdas2

import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.UserListItem

/**
 * The add-address screen's content, which the AddAddressFragment body (ScreenLambda kind 4) hands
 * the fragment's frame as AddressScreenLambda(fragment, 2): no file holds it, so it is written from
 * that call, the join to the screen the fragment shows (the place chosen and the default address
 * read from its arguments).
 */
class AddressScreenLambda(private val target: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val fragment = target as AddAddressFragment
        runtime.inComposition(composer) { UserListItem(fragment.viewModel, fragment.selectedPlace, fragment.defaultAddress) }
    }
}
