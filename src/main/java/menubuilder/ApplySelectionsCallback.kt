package menubuilder

import bag.BagItem
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderLoadListener
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import inventory.UnavailableEntry

/**
 * Handed to the builder's dressing step with the item's working sections. Called with what the
 * location can't serve, it applies the item's selections to the builder, builds the display
 * sections and tells the listener.
 */
class ApplySelectionsCallback(
    private val viewModel: MenuBuilderViewModel,
    private val originalProduct: BagItem?,
    private val wasGuest: Boolean,
    private val selectedProduct: BagItem?,
    private val listener: MenuBuilderLoadListener?,
) : (List<UnavailableEntry>?) -> Unit {

    override fun invoke(unavailable: List<UnavailableEntry>?) {
        viewModel.selectedProduct = selectedProduct ?: originalProduct
        // A guest's model already holds the stored options, so only a signed-in user's are
        // counted here for the first time.
        viewModel.applyOptionSelections(unavailable, wasGuest)
        viewModel.buildDisplaySections(true)
        listener?.onSelectionsApplied()
    }
}
