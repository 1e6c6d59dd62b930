package app.cart5

import app.location2.LocationUtils
import app.menuhelper.MenuHelper
import menu.MenuApiResponse

/**
 * Fetches the selected location's menu, keeps it in the menu cache and the view model, and hands
 * it on; a failed call hands on null and leaves the menu in its error state. With no location
 * selected yet (the view model's start may still be reading it), the saved location is read first.
 */
class MenuFetchCoroutine(
    private val viewModel: MenuViewModel,
    private val onMenuFetchFinished: (MenuApiResponse?) -> Unit
) {
    suspend operator fun invoke() {
        if (viewModel.locationId == 0) LocationUtils.readSavedLocation(viewModel.dataStore)?.let { viewModel.onLocationSelected(it) }
        val result = viewModel.useCase.repository.postLocationUpdate(viewModel.locationId)
        viewModel.menuState = viewModel.dataMapper.toMenu(result)
        // The menu comes back as the reply's list, as MenuMapper reads it.
        val menu = result.listData?.firstOrNull()
        viewModel.menuData = menu
        viewModel.menuHelper.cacheMenu(
            viewModel.locationId,
            menu,
            MenuHelper.getOrderType(viewModel.isPickup ?: true)
        )
        if (menu == null) viewModel.menuErrors.tryEmit(result.message)
        // A fetched menu is loaded as the menu screen shows it: promotions marked, totals following the cart.
        else viewModel.loadMenu()
        onMenuFetchFinished(menu)
    }
}
