package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

/**
 * Where a page of the order history stands; nextPageUrl is empty on the last page.
 */
data class Pagination(
    @SerializedName("current_page") var currentPage: Int? = null,
    @SerializedName("next_page_url") var nextPageUrl: String? = null
)
