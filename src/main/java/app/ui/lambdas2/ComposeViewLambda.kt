package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderContent
import runtime.inComposition

/**
 * The menu builder's screen content inside BaseFragment's frame (RegistrationFormLambda case 0, the
 * MenuBuilderFragment body): the builder screen of [fragment] in [composeView] (the first commit's, AuthFormsKt.MenuBuilderScreen,
 * is out: see the README).
 */
class ComposeViewLambda(val kind: Int, val fragment: BaseFragment, val composeView: ComposeView) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        inComposition(composer) { MenuBuilderContent(fragment as MenuBuilderFragment, composeView) }
    }
}
