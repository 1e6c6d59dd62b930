package app.content

import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import runtime.inComposition

/**
 * The content that a lowered fragment body (app.checkout.support.ComposeLambda) hands to the fragment's frame (in no
 * file; written from its calls): kind 2 is [MyItemsFragment]'s screen.
 */
class FragmentContent(val fragment: BaseFragment, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            2 -> inComposition(composer) { (fragment as MyItemsFragment).Content() }
            else -> throw IllegalArgumentException("No fragment content of kind $kind")
        }
    }
}
