/*
 * Paged order list state: loaded orders, current page, and whether another page exists.
 */
package com.welriro.welriro.android.app.ui.reorder.models

data class OrderHistoryUIModel(
    var orders: List<Order> = emptyList(),
    var currentPage: Int = 1,
    var isNextPageAvailable: Boolean = false
)
