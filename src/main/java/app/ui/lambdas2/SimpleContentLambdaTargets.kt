package app.ui.lambdas2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import runtime.inComposition

/*
 * The names SimpleContentLambda calls, in no file under them. It is the menu filter screen's top bar: kind 0 the
 * toolbar (the scaffold's top bar, which ListItemsContent names LeadingSlotLambda(0, back)), kind 1 the toolbar's
 * back button (ListItemsContent's `E.a0_2(back, 1)`).
 */

/** The filter screen's lowered composables (its scaffold, toolbar, apply button and list). */
typealias DietaryScreens = ListItemsContent

/** The back button's content (MenuSearchKeys.searchKey): the back arrow, as the top bars' back slot draws it. */
object SearchContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = inComposition(composer) {
        Icon(painterResource(R.drawable.ic_back_button_shadow), contentDescription = stringResource(R.string.label_back_button))
    }
}
