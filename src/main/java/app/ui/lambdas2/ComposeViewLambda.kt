package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderRoot
import runtime.inComposition

/**
 * The menu builder's screen content inside BaseFragment's frame (RegistrationFormLambda case 0, the
 * MenuBuilderFragment body): the builder screen of [fragment] in [composeView].
 */
class ComposeViewLambda(val kind: Int, val fragment: BaseFragment, val composeView: ComposeView) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        inComposition(composer) { MenuBuilderRoot(fragment as MenuBuilderFragment, composeView) }
    }
}
