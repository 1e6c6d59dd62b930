/*
 * Fetches the pending cart items and reports to submitStatus whether the status was SUCCESS.
 */
package app.cart5

import app.network3.ResultStatus

internal suspend fun submitResultCoroutine(
    viewModel: MenuViewModel2
) {
    val result = viewModel.fetchMenuItems(
        items = viewModel.pendingCartItems.value
    )
    viewModel.submitStatus.update(result.status == ResultStatus.SUCCESS)
}
