package menubuilder

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menumodel.MenuSection

/** Steps on a builder section (app/welriro/functions/ComposeLambdaWrapper kind 2; written from that call). */
object SectionActions {
    /** The section (your ingredients, after an option changed) shows its count again and its free-item limits. */
    fun onSectionSelected(section: MenuSection) {
        MenuBuilderViewModel.updateCountText(section)
        MenuBuilderViewModel.updateSectionLimit(section)
    }
}
