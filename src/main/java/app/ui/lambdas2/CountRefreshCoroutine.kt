package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel

internal class CountRefreshCoroutine(
    private val listState: F.J_2,
    private val itemsModel: MenuBuilderViewModel,
) {
    suspend operator fun invoke() {
        // scrollIndex is read when the coroutine runs, not when it was created.
        F.J_2.g(itemsModel.scrollIndex, listState)
    }
}
