package fragmentcallbacks

import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

/** Fragment callbacks by kind. 15: the profile's nutrition and allergens link. */
class EditCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> (target as ProfileFragment).openSocialMediaLink("https://www.restaurant.example/nutrition-and-allergens")
        }
    }
}
