package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.ItemContent
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import runtime.inComposition

/**
 * The item content in the fragment's frame (RewardScreenLambda kind 1, the MenuItemContentFragment body; in no file,
 * written from that call): kind 0 is the item content screen of [fragment] in [composeView].
 */
class MenuItemContentLambda(val kind: Int, val fragment: BaseFragment, val composeView: ComposeView) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> inComposition(composer) { ItemContent(fragment as MenuItemContentFragment, composeView) }
            else -> throw IllegalArgumentException("No item content of kind $kind")
        }
    }
}
