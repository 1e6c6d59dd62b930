package app.ui.lambdas2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * Written from `MenuFilterKeys`' calls (no file holds them): the shared contents it builds once, each one icon.
 * A and B are the menu filter's selected and unselected marks (as `ProfileFilterLambda` kind 0 draws them); the
 * dressing button's content (`ContentSlotLambda` kind 0, an IconButton of a dressing row) is the info icon.
 */
open class MenuFilterIcon(private val drawable: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = inComposition(composer) {
        Icon(painterResource(drawable), contentDescription = null)
    }
}

object FilterAContent : MenuFilterIcon(R.drawable.ic_menu_filter_selected)

object FilterBContent : MenuFilterIcon(R.drawable.ic_menu_filter_un_selected)

object DressingButtonContent : MenuFilterIcon(R.drawable.ic_info)
