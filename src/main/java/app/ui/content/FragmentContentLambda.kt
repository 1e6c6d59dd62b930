package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.AddIngredientsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.AddIngredientsScreen
import runtime.inComposition

/**
 * The content a lowered fragment body hands to the fragment's themed frame (in no file; written from its one call):
 * kind 1, from AddIngredientsContent case 0, is [AddIngredientsFragment]'s screen.
 */
class FragmentContentLambda(val kind: Int, val fragment: BaseFragment, val composeView: ComposeView) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> inComposition(composer) { AddIngredientsScreen(fragment as AddIngredientsFragment) }
            else -> throw IllegalArgumentException("No fragment content of kind $kind")
        }
    }
}
